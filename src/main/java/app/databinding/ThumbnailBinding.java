/*
 * Abstract data-binding holder for a thumbnail image. It keeps a binding index, a bid model and a
 * DateValidator view model in protected fields, with no setters in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.date.DateValidator;
import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.model.BidModel;

public abstract class ThumbnailBinding
  extends ViewDataBinding
{
  public final HumanThumbnailImageView thumbnail;
  
  /**
   * A primitive int, so it defaults to 0 until a subclass assigns it.
   */
  protected int bindingIndex;
  protected BidModel bid;
  protected DateValidator viewModel;
  
  protected ThumbnailBinding(Object bindingComponent, View root, int localFieldCount, HumanThumbnailImageView thumbnail)
  {
    super(bindingComponent, root, localFieldCount);
    this.thumbnail = thumbnail;
  }
}
