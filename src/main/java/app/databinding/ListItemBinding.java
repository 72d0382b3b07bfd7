/*
 * Abstract data-binding holder for a list row with a left and a right area, a label and a
 * description. It keeps the row's bound state in protected fields: label and description strings,
 * a selected flag and two separate click listeners. No setters for these fields appear in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class ListItemBinding
  extends ViewDataBinding
{
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final TextView label;
  public final HeyDealerTextView description;
  
  protected String descriptionText;
  protected View.OnClickListener clickListener;
  protected String labelText;
  protected boolean selected;
  protected View.OnClickListener secondClickListener;
  
  /**
   * The icon ImageView is accepted but not stored. Only the two side layouts, the label and the
   * description are kept.
   */
  protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout leftLayout, LinearLayout rightLayout, TextView label, HeyDealerTextView description)
  {
    super(bindingComponent, root, localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.label = label;
    this.description = description;
  }
}
