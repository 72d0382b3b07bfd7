/*
 * Abstract data-binding base for an owner-name input card. It keeps the card, a frame, a
 * description text and three nested option bindings, and it declares abstract setters for four
 * boolean flags and the owning CarOwnerNameInputView. The flags live in protected fields that read
 * false until a subclass's setter stores a value, so each flag starts off. How each value reaches
 * the layout is left to the subclass that implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

public abstract class CarOwnerNameInputBinding5 extends ViewDataBinding
{
  public final CardView cardView;
  public final HeyDealerTextView descriptionText;
  /**
   * The option views are nested bindings with their own fields, not plain views; the first two
   * share a binding family, and the third uses a different binding type.
   */
  public final CarOwnerNameBinding firstOptionView;
  public final FrameLayout frameLayout;
  public final CarOwnerNameBinding2 secondOptionView;
  public final CarOwnerNameInputBinding4 thirdOptionView;

  /**
   * Like the other three flags below, this starts false until setShowDescription stores a value.
   */
  protected boolean mShowDescription;

  protected boolean mShowNameInput;

  protected boolean mShowWarning;

  protected boolean mShowButton;

  protected CarOwnerNameInputView mOwnerNameInputView;

  /**
   * Arguments map by position, so card, frame, the three option bindings and the description text
   * must be passed in this order; swapping the two bindings of differing types will not compile.
   */
  protected CarOwnerNameInputBinding5(Object paramObject, View paramView, int paramInt, CardView paramCardView, FrameLayout paramFrameLayout, CarOwnerNameBinding paramCarOwnerNameBinding, CarOwnerNameBinding2 paramCarOwnerNameBinding2, CarOwnerNameInputBinding4 paramCarOwnerNameInputBinding4, LinearLayout paramLinearLayout, HeyDealerTextView paramHeyDealerTextView)
  {
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.frameLayout = paramFrameLayout;
    this.firstOptionView = paramCarOwnerNameBinding;
    this.secondOptionView = paramCarOwnerNameBinding2;
    this.thirdOptionView = paramCarOwnerNameInputBinding4;
    this.descriptionText = paramHeyDealerTextView;
  }

  public abstract void setOwnerNameInputView(CarOwnerNameInputView paramCarOwnerNameInputView);

  public abstract void setShowButton(boolean paramBoolean);

  public abstract void setShowDescription(boolean paramBoolean);

  public abstract void setShowNameInput(boolean paramBoolean);

  public abstract void setShowWarning(boolean paramBoolean);
}
