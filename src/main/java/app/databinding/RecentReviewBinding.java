/*
 * Abstract data-binding holder for a recent-review header row; it binds a
 * RecentReviewInfoModel.Header item and a RecentReviewViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.review.RecentReviewInfoModel;
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel;

public abstract class RecentReviewBinding extends ViewDataBinding {
  /**
   * The header model for this row, which stays null until a subclass assigns it.
   */
  protected RecentReviewInfoModel.Header mItem;

  protected RecentReviewViewModel mViewModel;

  protected RecentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
