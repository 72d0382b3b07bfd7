/*
 * Abstract base that exposes two text views of a layout, with no bindable variables, for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TextPairBinding2 extends ViewDataBinding {
    // views
    @NonNull public final HeyDealerTextView firstTextView;
    @NonNull public final HeyDealerTextView textView;

    /**
     * The first text argument goes to textView and the second to firstTextView; they share a type,
     * so the compiler cannot catch a swap.
     */
    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , HeyDealerTextView textView
        , HeyDealerTextView firstTextView
        , HeyDealerTextView secondTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.textView = textView;

    }
}
