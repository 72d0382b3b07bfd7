/*
 * Exposes the suspension marker that suspending code returns to signal it will resume later.
 */
package coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

val coroutineSuspended: Any get() =
    COROUTINE_SUSPENDED
