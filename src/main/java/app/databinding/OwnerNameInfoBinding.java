/*
 * Abstract binding base for an owner-name info row that keeps one text view and holds an
 * OwnerNameInfoCategory, which a subclass assigns through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.OwnerNameInfoCategory;

public abstract class OwnerNameInfoBinding extends ViewDataBinding
{

  /**
   * Holds null until setCategory stores a value.
   */
  protected OwnerNameInfoCategory category;
  public final HeyDealerTextView infoText;

  protected OwnerNameInfoBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, HeyDealerTextView paramHeyDealerTextView)
  {
    super(paramObject, paramView, paramInt);
    this.infoText = paramHeyDealerTextView;
  }

  public abstract void setCategory(OwnerNameInfoCategory paramOwnerNameInfoCategory);
}
