/*
 * Abstract binding base that keeps a caption text view and a divider view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class SimpleTextBinding extends ViewDataBinding
{
  public final HeyDealerTextView captionText;
  public final View dividerView;

  /**
   * The caption comes first and the divider second in the argument list.
   */
  protected SimpleTextBinding(Object paramObject, View paramView, int paramInt, HeyDealerTextView paramHeyDealerTextView, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    this.captionText = paramHeyDealerTextView;
    this.dividerView = paramView1;
  }
}
