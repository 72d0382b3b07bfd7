/*
 * Abstract data-binding holder for a card-style edit layout. It keeps references to an edit field,
 * two cards and a label, and binds a selected flag, a title and a subtitle through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class EditCardBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once, in the order the constructor receives them.
   */
  public final HeyDealerEditText input;

  public final MaterialCardView leftCard;

  public final MaterialCardView rightCard;

  public final HeyDealerTextView label;

  /**
   * A primitive boolean, so it reads false until setSelected stores a value.
   */
  protected boolean selected;

  protected String title;

  protected String subtitle;

  /**
   * Each view argument is copied to the public field of the same name; no argument is checked for
   * null.
   */
  protected EditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerEditText input, MaterialCardView leftCard, MaterialCardView rightCard,
      HeyDealerTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.label = label;
  }

  /**
   * The abstract setters leave to the concrete binding how each value reaches the views.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
