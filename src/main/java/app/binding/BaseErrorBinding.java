/*
 * Abstract base for error-view bindings that holds the bindable ErrorViewModel, which subclasses
 * read when binding and on clicks. It also exposes the message text view publicly, so subclasses
 * and callers can reach it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.error.ErrorViewModel;

public abstract class BaseErrorBinding extends ViewDataBinding {

    @Bindable
    protected ErrorViewModel errorViewModel;

    public final HeyDealerTextView textView;


    protected BaseErrorBinding(Object object, View root, int localFieldCount,
                               HeyDealerTextView textView,
                               LinearLayout retryButton,
                               LinearLayout closeButton) {
        super(object, root, localFieldCount);

        this.textView = textView;

    }
}
