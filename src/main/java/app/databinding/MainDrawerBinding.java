/*
 * Binding base holding a MainDrawerViewModel and exposing a RecyclerView; subclasses implement
 * setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainDrawerBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.main.MainDrawerViewModel mViewModel;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The text view argument is not stored, so only recyclerView is reachable as a field.
     */
    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , kr.mimevik.design.component.text.HeyDealerTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(kr.mimevik.heydealer.ui.main.MainDrawerViewModel viewModel);
}
