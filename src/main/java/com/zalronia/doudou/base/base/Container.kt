/*
 * A lifecycle owner that can also provide contexts, another lifecycle owner and a fragment
 * manager, each of which may be null.
 */
package com.zalronia.doudou.base.base

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface Container : LifecycleOwner {
    val applicationContext: Context?
    val containerContext: Context?
    val lifecycleOwner: LifecycleOwner?
    val containerFragmentManager: FragmentManager?
}
