/*
 * Abstract binding for a single text view, exposed as a public final field, with a protected
 * CharSequence text field and an abstract setter for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TextBinding extends ViewDataBinding {
    public final HeyDealerTextView textView;
    protected CharSequence text;
    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount, HeyDealerTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setText(CharSequence text);
}
