/*
 * Abstract data-binding holder for a review detail screen that binds a ReviewDetailViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class ReviewDetailBinding extends ViewDataBinding {
  /**
   * Typed as an AuctionReviewBinding, a nested binding rather than a widget, so its views are
   * reached through that binding.
   */
  public final AuctionReviewBinding toolbar;

  protected ReviewDetailViewModel viewModel;

  /**
   * The HeyDealerToolbar argument is accepted but not stored.
   */
  protected ReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuctionReviewBinding toolbar, HeyDealerToolbar some) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
