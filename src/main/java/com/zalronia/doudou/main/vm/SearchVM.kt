package com.zalronia.doudou.main.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * An AndroidViewModel that declares no fields or methods of its own.
 */
class SearchVM(application: Application) : AndroidViewModel(application) {
}
