/*
 * Returns the reduction review view model name as a key and rejects a null value.
 */
package app.reduction.review;

import dagger.internal.Preconditions;

public final class ReductionReviewViewModelKeyProvider {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(ReductionReviewViewModelName.name());
  }
}
