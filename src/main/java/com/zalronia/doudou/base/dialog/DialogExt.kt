package com.zalronia.doudou.base.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * show() that does not throw when the host has already saved its state.
 */
fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String? = null) {
    // commitAllowingStateLoss skips the state check that makes show() throw after
    // onSaveInstanceState.
    manager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}
