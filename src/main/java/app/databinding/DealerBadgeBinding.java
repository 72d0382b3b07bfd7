/*
 * Abstract data-binding base for a dealer badge: a circular image, an image view and two text
 * views, all kept as public fields from the constructor. Subclasses implement setBadge, and
 * getBadge reads back the protected mBadge field, so it returns whatever a subclass has stored
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;

public abstract class DealerBadgeBinding extends ViewDataBinding {
  public final BaseCircleImageView circleImage;

  public final ImageView imageView;

  public final HeyDealerTextView firstTextView;

  public final HeyDealerTextView secondTextView;

  protected DealerModel.Badge mBadge;

  protected DealerBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCircleImageView circleImage, ImageView imageView, HeyDealerTextView firstTextView,
      HeyDealerTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setBadge(DealerModel.Badge badge);

  public DealerModel.Badge getBadge() {
    return mBadge;
  }
}
