/*
 * Abstract data-binding holder for a selected-car price screen. It exposes filter and back images,
 * the grade, mileage, model and year text views, the grade and model frames, and a collapsible
 * toolbar. The price view model, set through setViewModel, is kept in a protected field for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.CollapsibleToolbar;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;

public abstract class PriceCarSelectedBinding2
  extends ViewDataBinding
{
  public final ImageView yearFilterImage;
  public final ImageView mileageFilterImage;
  public final ImageView backImage;
  public final HeyDealerTextView gradeTextView;
  public final HeyDealerTextView mileageTextView;
  public final HeyDealerTextView modelTextView;
  public final HeyDealerTextView yearTextView;
  public final FrameLayout gradeLayout;
  public final FrameLayout modelLayout;
  public final CollapsibleToolbar toolbar;
  
  protected PriceCarSelectedViewModel mViewModel;
  
  /**
   * The views are positional. The first, second and third images become the year filter, mileage
   * filter and back images. The first to fourth texts become grade, mileage, model and year. The
   * first and second frames become grade and model. The four spaces, the header text and the
   * divider are passed in but not stored.
   */
  protected PriceCarSelectedBinding2(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, Space firstSpace, Space secondSpace, Space thirdSpace, Space fourthSpace, HeyDealerTextView headerText, HeyDealerTextView firstText, HeyDealerTextView secondText, HeyDealerTextView thirdText, HeyDealerTextView fourthText, FrameLayout firstFrame, FrameLayout secondFrame, View divider, CollapsibleToolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.yearFilterImage = firstImage;
    this.mileageFilterImage = secondImage;
    this.backImage = thirdImage;
    this.gradeTextView = firstText;
    this.mileageTextView = secondText;
    this.modelTextView = thirdText;
    this.yearTextView = fourthText;
    this.gradeLayout = firstFrame;
    this.modelLayout = secondFrame;
    this.toolbar = toolbar;
  }
  
  public abstract void setViewModel(PriceCarSelectedViewModel viewModel);
}
