/*
 * Abstract binding base for an address search screen that keeps a search input and a results
 * recycler view, and holds a SelectAddressViewModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.address.SelectAddressViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class SelectAddressBinding2 extends ViewDataBinding
{
  public final HeyDealerEditText searchInput;

  protected SelectAddressViewModel selectAddressViewModel;
  public final RecyclerView recyclerView;

  /**
   * The search input and recycler view are the first two view arguments; the toolbar and text view
   * that follow are not stored as fields.
   */
  protected SelectAddressBinding2(Object paramObject, View paramView, int paramInt, HeyDealerEditText paramHeyDealerEditText, RecyclerView paramRecyclerView, HeyDealerToolbar paramHeyDealerToolbar, HeyDealerTextView paramHeyDealerTextView)
  {
    super(paramObject, paramView, paramInt);
    this.searchInput = paramHeyDealerEditText;
    this.recyclerView = paramRecyclerView;
  }
}
