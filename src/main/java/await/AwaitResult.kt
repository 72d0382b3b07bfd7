/*
 * Turns an Rx observable into a suspending call that returns the observable's first item.
 */
package await

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Suspends until the observable's first item; completing without one is an error. */
suspend fun <T : Any> Observable<T>.awaitResult(): T = suspendCancellableCoroutine { cont ->
    var disposable: Disposable? = null
    // take(1) ends the subscription after the first item, and the isActive checks keep a cancelled
    // coroutine from being resumed.
    disposable = take(1).subscribe(
        { if (cont.isActive) cont.resume(it) },
        { if (cont.isActive) cont.resumeWithException(it) },
        { if (cont.isActive) cont.resumeWithException(NoSuchElementException("completed without a result")) },
    )
    // Cancelling the caller disposes the subscription.
    cont.invokeOnCancellation { disposable?.dispose() }
}
