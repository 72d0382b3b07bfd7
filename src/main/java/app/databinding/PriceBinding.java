/*
 * Abstract data-binding holder for a price screen; it exposes the app bar and the RecyclerView and
 * holds a PriceViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kr.mimevik.heydealer.ui.price.PriceViewModel;

public abstract class PriceBinding extends ViewDataBinding {
  /**
   * Public so callers can listen to the app bar's offset or change it.
   */
  public final AppBarLayout appBar;

  /**
   * Public so callers can attach an adapter and layout manager.
   */
  public final RecyclerView recyclerView;

  /**
   * No setter is declared here, so this stays null unless a subclass assigns it.
   */
  protected PriceViewModel mViewModel;

  protected PriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
