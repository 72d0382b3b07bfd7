/*
 * Abstract binding base for a review-writing screen. It exposes the content editor, image, rating
 * bar, scroll view and switch, with protected slots for the hosting ReviewWriteActivity and a
 * ReviewWriteViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity;
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteViewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;

public abstract class ReviewWriteBinding extends ViewDataBinding {
  public final LineHeightEditText contentEdit;

  public final ImageView image;

  public final ReviewRatingBar ratingBar;

  public final NestedScrollView scrollView;

  public final Switch toggle;

  protected ReviewWriteActivity activity;

  protected ReviewWriteViewModel viewModel;

  protected ReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineHeightEditText contentEdit, ImageView image, LinearLayout mainLayout,
      ReviewRatingBar ratingBar, NestedScrollView scrollView, Switch toggle) {
    // mainLayout is accepted but not kept in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.image = image;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.toggle = toggle;
  }
}
