/*
 * Abstract base for a car-meta dialog layout that holds four recycler views and a bindable view
 * model; a concrete subclass binds them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;

public abstract class PriceCarMetaBinding3 extends ViewDataBinding {
    // views
    @NonNull public final RecyclerView secondList;
    @NonNull public final RecyclerView fourthList;
    @NonNull public final RecyclerView thirdList;
    @NonNull public final RecyclerView firstList;
    // variables
    @Bindable
    protected PriceCarMetaViewModel viewModel;

    /**
     * All four arguments share the RecyclerView type, so the compiler cannot catch a swapped
     * order; each one is stored in the field of the same name.
     */
    protected PriceCarMetaBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView firstList
        , RecyclerView secondList
        , RecyclerView thirdList
        , RecyclerView fourthList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondList = secondList;
        this.fourthList = fourthList;
        this.thirdList = thirdList;
        this.firstList = firstList;

    }
}
