/*
 * Abstract data-binding base for a recent-reviews screen that exposes a recycler view and an image
 * view, and holds a RecentReviewViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class RecentReviewsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ImageView imageView;

  protected RecentReviewViewModel viewModel;

  /**
   * The toolbar argument is accepted but not kept, so only the image and recycler views are
   * reachable as fields.
   */
  protected RecentReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, HeyDealerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
