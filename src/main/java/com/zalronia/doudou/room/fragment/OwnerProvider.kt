/*
 * Calls ownerProducer afresh on every invoke and keeps no result of its own.
 */
package com.zalronia.doudou.room.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
