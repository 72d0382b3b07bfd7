/*
 * Abstract binding base for a selected-car price row that keeps name and price text views. It
 * holds a PriceInfoModel and a PriceCarSelectedViewModel, each assigned through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PriceInfoModel;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;

public abstract class PriceCarSelectedBinding3 extends ViewDataBinding
{
  public final HeyDealerTextView nameText;

  protected PriceInfoModel priceInfo;
  public final HeyDealerTextView priceText;

  protected PriceCarSelectedViewModel viewModel;

  /**
   * Of the four text arguments, only the first and second are stored: the first becomes nameText
   * and the second becomes priceText.
   */
  protected PriceCarSelectedBinding3(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, HeyDealerTextView paramHeyDealerTextView1, HeyDealerTextView paramHeyDealerTextView2, HeyDealerTextView paramHeyDealerTextView3, HeyDealerTextView paramHeyDealerTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.nameText = paramHeyDealerTextView1;
    this.priceText = paramHeyDealerTextView2;
  }

  /**
   * Returns whatever setPriceInfo last stored, or null before any value is set.
   */
  public PriceInfoModel getPriceInfo()
  {
    return this.priceInfo;
  }

  public abstract void setPriceInfo(PriceInfoModel paramPriceInfoModel);

  public abstract void setViewModel(PriceCarSelectedViewModel paramPriceCarSelectedViewModel);
}
