/*
 * Abstract binding base for a dealer review header that keeps a profile image, a rating bar and
 * three text views, and holds a DealerViewModel set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;

public abstract class DealerReviewBinding extends ViewDataBinding
{
  public final HeyDealerTextView countText;
  public final HeyDealerTextView dateText;
  public final ImageView profileImage;
  public final ReviewRatingBar ratingBar;
  public final HeyDealerTextView nameText;

  protected DealerViewModel mDealerViewModel;

  /**
   * Text arguments map by position: the first goes to nameText, the second to countText and the
   * third to dateText, so a call site that reorders them swaps what each field shows.
   */
  protected DealerReviewBinding(Object paramObject, View paramView, int paramInt, View paramView1, ImageView paramImageView, ReviewRatingBar paramReviewRatingBar, HeyDealerTextView paramHeyDealerTextView1, HeyDealerTextView paramHeyDealerTextView2, HeyDealerTextView paramHeyDealerTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.profileImage = paramImageView;
    this.ratingBar = paramReviewRatingBar;
    this.nameText = paramHeyDealerTextView1;
    this.countText = paramHeyDealerTextView2;
    this.dateText = paramHeyDealerTextView3;
  }

  public abstract void setDealerViewModel(DealerViewModel paramDealerViewModel);
}
