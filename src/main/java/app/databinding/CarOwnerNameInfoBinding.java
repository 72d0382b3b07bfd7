/*
 * Abstract binding for an owner-name info layout: keeps the view model in a protected field and
 * exposes the expandable section and the scroll view as public final fields, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.dialog.CarOwnerNameInfoViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;

public abstract class CarOwnerNameInfoBinding extends ViewDataBinding {
    protected CarOwnerNameInfoViewModel viewModel;
    public final ExpandableLayout expandable;
    public final NestedScrollView scrollView;
    protected CarOwnerNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLayout expandable, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandable = expandable;
        this.scrollView = scrollView;
    }
}
