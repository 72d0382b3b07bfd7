/*
 * Abstract binding base for the zero-registration title that keeps one title text view and holds a
 * RegisterZeroViewModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel;

public abstract class RegisterZeroTitleBinding extends ViewDataBinding
{

  protected RegisterZeroViewModel registerZeroViewModel;
  public final HeyDealerTextView titleText;

  protected RegisterZeroTitleBinding(Object paramObject, View paramView, int paramInt, HeyDealerTextView paramHeyDealerTextView)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramHeyDealerTextView;
  }
}
