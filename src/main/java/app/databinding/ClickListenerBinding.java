/*
 * Abstract data-binding base that pairs one text view with a bindable string and two bindable
 * click listeners, all changed through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class ClickListenerBinding extends ViewDataBinding {

    @Bindable
    protected String text;

    @Bindable
    protected View.OnClickListener onFirstClick;

    @Bindable
    protected View.OnClickListener onSecondClick;

    public final HeyDealerTextView textView;

    /**
     * The text view is fixed at construction, while the string and both listeners can change later
     * through the setters.
     */
    protected ClickListenerBinding(Object component, View root, int localFieldCount, HeyDealerTextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
    public abstract void setOnFirstClick(View.OnClickListener onNoticeClick);
    public abstract void setOnSecondClick(View.OnClickListener onNoticeClick);
}
