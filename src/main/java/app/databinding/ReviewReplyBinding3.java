/*
 * Abstract binding base for a review reply row that keeps a person thumbnail image and holds a
 * ReviewReplyModel assigned through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.model.ReviewReplyModel;

public abstract class ReviewReplyBinding3 extends ViewDataBinding
{

  /**
   * Holds null until setReply stores a value.
   */
  protected ReviewReplyModel mReply;
  public final HumanThumbnailImageView thumbnailImage;

  protected ReviewReplyBinding3(Object paramObject, View paramView, int paramInt, HumanThumbnailImageView paramHumanThumbnailImageView)
  {
    super(paramObject, paramView, paramInt);
    this.thumbnailImage = paramHumanThumbnailImageView;
  }

  public abstract void setReply(ReviewReplyModel paramReviewReplyModel);
}
