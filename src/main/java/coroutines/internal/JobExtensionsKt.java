/*
 * Static entry points for job and coroutine-context helpers. Each method passes its arguments
 * unchanged to a method of w1_2, or v1_2 for the Future case, and returns that result when there
 * is one. The class holds no state, so calls need no set order.
 */
package coroutines.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import coroutines.internal.j_2;
import coroutines.internal.r1_2;
import coroutines.internal.s_2;
import coroutines.internal.v1_2;
import coroutines.internal.w1_2;
import coroutines.internal.x0_2;

import wg.g_2;

public final class JobExtensionsKt {
  
  /**
   * Returns whatever w1_2.a produces for the job, with no extra processing here.
   */
  public static final s_2 attachDisposableHandle(r1_2 $this$attachDisposableHandle) {
    return w1_2.a($this$attachDisposableHandle);
  }
  
  /**
   * The mask and marker follow Kotlin's default-argument convention, in which mask bits mark which
   * parameters fall back to defaults; they are passed on untouched.
   */
  public static s_2 attachDisposableHandle$default(r1_2 job, int mask, Object marker) {
    return w1_2.b(job, mask, marker);
  }
  
  public static final void cancelCoroutine(g_2 $this$cancelCoroutine, CancellationException cause) {
    w1_2.c($this$cancelCoroutine, cause);
  }
  
  /**
   * Same convention as above: the mask and marker go to w1_2.d with the context and cause.
   */
  public static void cancelCoroutine$default(g_2 context, CancellationException cause, int mask, Object marker) {
    w1_2.d(context, cause, mask, marker);
  }

  /**
   * The only method that forwards to v1_2 rather than w1_2.
   */
  public static final void cancelFutureOnCompletion(j_2<?> $this$cancelFutureOnCompletion, Future<?> future) {
    v1_2.a($this$cancelFutureOnCompletion, future);
  }

  /**
   * The handler is passed in and a value of the same type is returned, both as w1_2.e gives them.
   */
  public static final x0_2 registerCompletionHandler(r1_2 $this$registerCompletionHandler, x0_2 handler) {
    return w1_2.e($this$registerCompletionHandler, handler);
  }

  public static final void cancelChildren(r1_2 $this$cancelChildren) {
    w1_2.f($this$cancelChildren);
  }

  /**
   * Forwards the context to w1_2.g, whose outcome decides whether the caller carries on.
   */
  public static final void ensureActive(g_2 $this$ensureActive) {
    w1_2.g($this$ensureActive);
  }
}
