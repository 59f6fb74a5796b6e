package com.zalronia.doudou.base.event

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * In-process event bus on RxJava: post(o) reaches every current toFlowable(o's class) subscriber.
 */
class RxBus private constructor() {

    /**
     * Serialized so that post() may be called from several threads. A PublishSubject replays
     * nothing, so late subscribers miss earlier posts.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun <T> toFlowable(c: Class<T>): Flowable<T> {
        return bus.toFlowable(BackpressureStrategy.BUFFER).ofType(c)
    }

    companion object {
        private val INSTANCE by lazy { RxBus() }

        @JvmStatic
        fun get(): RxBus = INSTANCE
    }
}
