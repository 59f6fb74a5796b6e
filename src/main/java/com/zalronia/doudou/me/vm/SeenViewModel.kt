/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.zalronia.doudou.me.vm

import androidx.lifecycle.ViewModel

class SeenViewModel: ViewModel() {

}
