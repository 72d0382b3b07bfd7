/*
 * Base binding that holds the header text view a subclass passes to its constructor, next to the
 * standard binding state set up by ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class HeaderTextBinding extends ViewDataBinding {

    public final HeyDealerTextView headerTextView;

    protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount, HeyDealerTextView headerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTextView = headerTextView;
    }
}
