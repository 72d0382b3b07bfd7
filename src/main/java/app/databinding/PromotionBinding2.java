/*
 * Abstract binding base for a promotion screen that keeps an edit text and a recycler view, and
 * holds a PromotionViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.promotion.PromotionViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class PromotionBinding2 extends ViewDataBinding
{
  public final EditText editText;

  protected PromotionViewModel promotionViewModel;
  public final RecyclerView recyclerView;

  /**
   * The edit text and the recycler view are taken by position as the first two view arguments.
   */
  protected PromotionBinding2(Object paramObject, View paramView, int paramInt, EditText paramEditText, RecyclerView paramRecyclerView, HeyDealerToolbar paramHeyDealerToolbar)
  {
    super(paramObject, paramView, paramInt);
    this.editText = paramEditText;
    this.recyclerView = paramRecyclerView;
  }
}
