/*
 * Supplies CreationExtras. It uses the producer's result if that is non-null. Otherwise it uses
 * the owner's default extras when the owner implements HasDefaultViewModelProviderFactory, and
 * falls back to CreationExtras.Empty.
 */
package com.zalronia.doudou.room.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producerResult = extrasProducer?.invoke()
        if (producerResult != null) {
            return producerResult
        }

        // The lazy owner is read only when there is no producer or the producer returns null.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
