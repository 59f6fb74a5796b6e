/*
 * Base ViewModel that exposes one LiveData through which subclasses publish a LoadState to
 * observers.
 */
package com.zalronia.doudou.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalronia.doudou.base.net.LoadState

abstract class BaseViewModel : ViewModel() {

    val loadState = MutableLiveData<LoadState>()

}
