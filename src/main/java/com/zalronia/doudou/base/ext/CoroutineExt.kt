package com.zalronia.doudou.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs tryBlock in the viewModelScope (main thread); a failure goes to catchBlock, and
 * finallyBlock runs at the end either way. Cancellation is not reported as a failure.
 */
fun ViewModel.launch(
    tryBlock: suspend () -> Unit,
    catchBlock: suspend (Throwable) -> Unit = {},
    finallyBlock: suspend () -> Unit = {},
): Job {
    return viewModelScope.launch(EmptyCoroutineContext) {
        try {
            tryBlock()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            catchBlock(e)
        } finally {
            // Also runs on cancellation. A suspending call here that checks for cancellation then
            // throws, because the job is already cancelled.
            finallyBlock()
        }
    }
}

/**
 * Runs block in this scope; a failure goes to error, and cancel runs when the job is cancelled.
 */
fun CoroutineScope.launch(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit,
    cancel: () -> Unit,
): Job {
    val job = launch(EmptyCoroutineContext) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(e)
        }
    }
    // A failure handled by error completes the job normally, so cancel runs only when the job or
    // its scope was cancelled.
    job.invokeOnCompletion { if (it is CancellationException) cancel() }
    return job
}

/**
 * The same as CoroutineScope.launch, in the owner's lifecycleScope.
 */
fun LifecycleOwner.launch(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit,
    cancel: () -> Unit,
): Job = lifecycleScope.launch(block, error, cancel)
