/*
 * Declares the abstract data-binding base for a select screen: subclasses pass in the included
 * pager binding, kept in a public final field, and may set the protected view model.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;

public abstract class SelreNixSelectBinding extends ViewDataBinding {

    public final PagerViewModelBinding selreNixSelectView;
    protected SelectSelreNixViewModel viewModel;

    protected SelreNixSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PagerViewModelBinding selreNixSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selreNixSelectView = selreNixSelectView;
    }

}
