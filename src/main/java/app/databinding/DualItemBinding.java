/*
 * Binding base for a layout with a title and two included TwoStringBinding2 items, exposed as
 * nested bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualItemBinding extends ViewDataBinding {

    public final app.databinding.TwoStringBinding2 firstItemView;
    public final app.databinding.TwoStringBinding2 secondItemView;
    public final kr.mimevik.design.component.text.HeyDealerTextView titleView;

    /**
     * The title comes first in the argument list although it is declared last; firstItemView and
     * secondItemView share a type, so their order decides which is which.
     */
    protected DualItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.mimevik.design.component.text.HeyDealerTextView titleView
        , app.databinding.TwoStringBinding2 firstItemView
        , app.databinding.TwoStringBinding2 secondItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
    }
}
