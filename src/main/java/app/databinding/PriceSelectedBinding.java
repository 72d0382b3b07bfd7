/*
 * Abstract data-binding base for a selected-cars screen that holds an app bar, a recycler view and
 * a bindable PriceCarSelectedViewModel. Both views are final and @NonNull and are assigned once in
 * the constructor. No setter is declared for the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;

public abstract class PriceSelectedBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView listView;

    @Bindable
    protected PriceCarSelectedViewModel viewModel;

    protected PriceSelectedBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppBarLayout appBar, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.listView = listView;
    }
}
