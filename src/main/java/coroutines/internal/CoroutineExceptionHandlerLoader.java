/*
 * Supplies coroutine exception handlers from a fixed list instead of looking them up at run time.
 * The list holds only an AndroidExceptionPreHandler, and any failure while building it is reported
 * as a ServiceConfigurationError.
 */
package coroutines.internal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import coroutines.internal.c0_2;

public final class CoroutineExceptionHandlerLoader {

  /**
   * Each call builds a new one-element list and returns a fresh iterator over it.
   */
  public static Iterator loadHandlers() {
    try {
      Iterable services = Arrays.asList(new c0_2[] {new AndroidExceptionPreHandler()});
      return services.iterator();
    }
    catch (Throwable ex) {
      // Keeps the original throwable as the cause, so its message and stack trace are not lost.
      throw new ServiceConfigurationError(ex.getMessage(), ex);
    }
  }
}
