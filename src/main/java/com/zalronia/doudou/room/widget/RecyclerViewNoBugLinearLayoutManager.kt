package com.zalronia.doudou.room.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager for lists whose data changes very often (the room's public chat): the
 * "Inconsistency detected" IndexOutOfBoundsException RecyclerView throws when the adapter changed
 * between a notify and the layout pass is swallowed, and the next layout pass catches up.
 */
open class RecyclerViewNoBugLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only logged; this pass's layout is left as it was.
            e.printStackTrace()
        }
    }

    /**
     * With predictive animations off, RecyclerView skips the pre-layout pass, so one fewer pass
     * can meet stale adapter positions.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
