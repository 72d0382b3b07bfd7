/*
 * Creates coroutines from suspend functions without interception, reaching internal continuation
 * classes through the suppressions. A compiled suspend lambda is a BaseContinuationImpl and builds
 * its own coroutine through create. Any other suspend function is wrapped in a one-shot state
 * machine that calls it on the first resume. intercepted() lets a ContinuationImpl route through
 * its context's interceptor and leaves other continuations unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * The returned continuation does nothing until it is resumed with Unit, and completion receives
 * the body's result. probeCoroutineCreated lets debug probes wrap completion first.
 */
fun <T> (suspend () -> T).createCoroutineUnintercepted(completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(probeCompletion)
    }
    val context = probeCompletion.context
    // Wraps a plain suspend function into a continuation that runs it once on the first resume
    return if (context === EmptyCoroutineContext) {
        // The restricted base class only accepts an empty context, which is why this branch is
        // chosen by an identity check on EmptyCoroutineContext.
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            /**
             * 0 means not started, 1 means the body was invoked and its result is pending, and 2
             * means finished.
             */
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        // A failure passed to the starting resume is rethrown here, so the body
                        // never runs.
                        result.getOrThrow()
                        (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>)
                            .invoke(this as Continuation<T>)
                    }
                    // Reached when a body that returned the suspension marker later resumes this
                    // continuation with its final result, which is then passed on to completion.
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    } else {
        // This base class keeps the context so intercepted() can find a dispatcher in it.
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>)
                            .invoke(this as Continuation<T>)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    }
}

/**
 * Same construction as createCoroutineUnintercepted, except that the receiver is captured and
 * passed on every invocation.
 */
fun <R, T> (suspend R.() -> T).createCoroutineWithReceiver(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        // Compiled lambdas with a receiver provide a two-argument create overload.
        return create(receiver, probeCompletion)
    }
    val context = probeCompletion.context
    // Wraps a plain suspend function into a continuation that runs it once on the first resume
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutineWithReceiver as Function2<R, Continuation<T>, Any?>)
                            .invoke(receiver, this as Continuation<T>)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    } else {
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutineWithReceiver as Function2<R, Continuation<T>, Any?>)
                            .invoke(receiver, this as Continuation<T>)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    }
}

/**
 * Only ContinuationImpl carries an interceptable context, so any other continuation is returned
 * unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
