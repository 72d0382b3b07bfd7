/*
 * Abstract binding base for a review list item. It exposes the avatar, photo, name, date, content,
 * reply and rating views plus an included rating binding, and keeps protected model and listener
 * slots for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SelfReviewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.library.ui.widget.ReadMoreTextView;
import callback2.SelfReviewListener;

public abstract class ReviewItemBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ReadMoreTextView contentText;

  protected SelfReviewModel model;

  public final HeyDealerTextView dateText;
  public final ShapeableImageView photo;

  protected SelfReviewListener viewModel;

  public final SelfReviewBinding ratingContainer;

  public final ReviewRatingBar ratingBar;

  public final HeyDealerTextView nameText;

  public final HeyDealerTextView replyText;

  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView avatar, ShapeableImageView photo, SelfReviewBinding ratingContainer,
      ReviewRatingBar ratingBar, HeyDealerTextView nameText, HeyDealerTextView dateText,
      ReadMoreTextView contentText, HeyDealerTextView replyText) {
    // barrier is accepted but not stored. ratingContainer is a nested binding, while ratingBar is
    // a plain view; both are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentText = contentText;
    this.dateText = dateText;
    this.photo = photo;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.replyText = replyText;
  }
}
