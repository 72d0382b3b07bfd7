/*
 * Abstract data-binding holder for a layout with four text views arranged by a ConstraintLayout
 * Flow. It binds title, subtitle, detail and footer strings through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class FlowTextBinding extends ViewDataBinding {
  public final HeyDealerTextView first;

  public final HeyDealerTextView second;

  public final HeyDealerTextView third;

  public final HeyDealerTextView fourth;

  /**
   * The four strings stay null until the matching setter stores them.
   */
  protected String title;

  protected String subtitle;

  protected String detail;

  protected String footer;

  /**
   * Takes the Flow helper and the icon but does not store them, so only the four text views are
   * reachable through this class.
   */
  protected FlowTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flow,
      ShapeableImageView icon, HeyDealerTextView first, HeyDealerTextView second,
      HeyDealerTextView third, HeyDealerTextView fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Abstract: the concrete binding decides which of the four text views shows each string.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDetail(String detail);

  public abstract void setFooter(String footer);
}
