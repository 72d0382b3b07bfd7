package app.reduction.review;

import view.ViewModelKeyed;
import util.Mapper;

/**
 * The key is exactly the string from ReductionReviewViewModelName, so the two always agree.
 */
public final class ReductionReviewViewModelKeyProvider implements ViewModelKeyed {
  public static String key() {
    return Mapper.checkNotNull(ReductionReviewViewModelName.name());
  }
}
