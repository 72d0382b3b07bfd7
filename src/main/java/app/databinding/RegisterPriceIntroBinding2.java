/*
 * Abstract data-binding holder for a price-registration intro layout: a GIF view plus title and
 * description text views. The intro type chosen through setIntroType is kept in a protected field,
 * for a subclass to map onto these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.RegisterPriceIntroType;

import pl.droidsonroids.gif.GifImageView;

/**
 * All three views passed to the constructor are stored unchanged under the same names.
 */
public abstract class RegisterPriceIntroBinding2
  extends ViewDataBinding
{
  public final GifImageView introGif;
  public final HeyDealerTextView titleText;
  public final HeyDealerTextView descriptionText;
  
  protected RegisterPriceIntroType mIntroType;
  
  protected RegisterPriceIntroBinding2(Object bindingComponent, View root, int localFieldCount, GifImageView introGif, HeyDealerTextView titleText, HeyDealerTextView descriptionText)
  {
    super(bindingComponent, root, localFieldCount);
    this.introGif = introGif;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
  
  public abstract void setIntroType(RegisterPriceIntroType introType);
}
