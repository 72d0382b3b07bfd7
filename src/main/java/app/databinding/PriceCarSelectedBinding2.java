package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.CollapsibleToolbar;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;

/**
 * Base for the selected-car price binding. The spaces, header text and divider passed to the
 * constructor are not kept as fields, so they are reached only through the view tree.
 */
public abstract class PriceCarSelectedBinding2
  extends ViewDataBinding
{
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final HeyDealerTextView firstText;
  public final HeyDealerTextView secondText;
  public final HeyDealerTextView thirdText;
  public final HeyDealerTextView fourthText;
  public final FrameLayout firstFrame;
  public final FrameLayout secondFrame;
  public final CollapsibleToolbar toolbar;
  
  protected PriceCarSelectedViewModel viewModel;
  
  protected PriceCarSelectedBinding2(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, Space firstSpace, Space secondSpace, Space thirdSpace, Space fourthSpace, HeyDealerTextView headerText, HeyDealerTextView firstText, HeyDealerTextView secondText, HeyDealerTextView thirdText, HeyDealerTextView fourthText, FrameLayout firstFrame, FrameLayout secondFrame, View divider, CollapsibleToolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.toolbar = toolbar;
  }
  
  /**
   * Implemented by the concrete subclass, which holds the model in viewModel.
   */
  public abstract void setViewModel(PriceCarSelectedViewModel viewModel);
}
