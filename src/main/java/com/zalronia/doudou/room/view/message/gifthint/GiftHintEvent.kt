package com.zalronia.doudou.room.view.message.gifthint

/**
 * The text of one gift hint line ("xx 送给 yy ..."), posted on RxBus for the room message view.
 * Instances come from [GiftHintEventPool] and go back to it once shown.
 */
class GiftHintEvent internal constructor() {
    var charSequence: CharSequence? = null
        /**
         * Only code in this module can set it; the pool fills it on obtain and clears it on
         * release.
         */
        internal set
}
