// Stand-in for com.uber.autodispose:autodispose-coroutines-interop (not served for AutoDispose 1.x):
// a CoroutineScope as AutoDispose's ScopeProvider, whose scope completes when the scope's Job ends.
package com.uber.autodispose.coroutinesinterop

import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.asScopeProvider(): ScopeProvider = ScopeProvider {
    // A scope without a Job (GlobalScope) never ends.
    val job = coroutineContext[Job] ?: return@ScopeProvider Completable.never()
    Completable.create { emitter ->
        val handle = job.invokeOnCompletion { emitter.onComplete() }
        emitter.setCancellable(handle::dispose)
    }
}
