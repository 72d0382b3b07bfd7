/*
 * Abstract data-binding base with no variables or stored view fields; it forwards the binding
 * component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TextOnlyBinding2 extends ViewDataBinding  {

    protected TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , 
        HeyDealerTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
