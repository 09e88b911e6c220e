/*
 * Holds one parent Job that scope and unsubscribe share, so cancelling it stops every coroutine
 * started in scope.
 */
package com.telnonix.koenawin.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class BasePresenter {

    protected val parentJob = Job()
    /**
     * Recomputed on each read, but always from the same parentJob.
     */
    protected val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * Declared after parentJob because building it reads that job.
     */
    protected val scope = CoroutineScope(coroutineContext)

    protected fun subscribe() {

    }

    protected fun unsubscribe() {
        coroutineContext.cancel()
    }
}
