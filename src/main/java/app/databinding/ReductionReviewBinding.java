/*
 * Holds eight view references of the reduction review bottom sheet, among them a GifImageView, a
 * HumanThumbnailImageView and a CoordinatorLayout, plus a ReductionReviewViewModel variable. The
 * concrete binding supplies all eight views through the constructor, and each is kept in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel;
import pl.droidsonroids.gif.GifImageView;

/**
 * Base of the reduction review bottom sheet's binding (fragment_reduction_review_bottom_sheet);
 * ReductionReviewBottomSheetBinding implements it. bottomDivider is the view outside the sheet
 * (view_outside), whose touches collapse the expanded sheet.
 */
public abstract class ReductionReviewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final GifImageView givPrice;

  @NonNull
  public final HumanThumbnailImageView thumbnail;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final HeyDealerTextView titleText;

  @NonNull
  public final CoordinatorLayout viewContent;

  @NonNull
  public final View bottomDivider;

  /**
   * Starts null, and subclasses can write it.
   */
  @Bindable
  protected ReductionReviewViewModel viewModel;

  /**
   * Arguments map to fields by position only. A subclass that swaps two View-typed arguments, such
   * as shadow and bottomDivider, still compiles but wires the wrong views.
   */
  protected ReductionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flContainer, GifImageView givPrice, HumanThumbnailImageView thumbnail,
      ConstraintLayout rootLayout, View shadow, HeyDealerTextView titleText,
      CoordinatorLayout viewContent, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.givPrice = givPrice;
    this.thumbnail = thumbnail;
    this.rootLayout = rootLayout;
    this.shadow = shadow;
    this.titleText = titleText;
    this.viewContent = viewContent;
    this.bottomDivider = bottomDivider;
  }
}
