/*
 * Binds one string variable to the row's text view. setText and setVariable store the string and
 * mark bit 0x1, and invalidateAll marks 0x2. A pass that sees either bit pushes the string to the
 * view.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.databinding.TextInputBinding3;
import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Binding of item_question_list_two_text: the row's text. Bits: 0x1 text, 0x2 full rebind.
 */
public class ItemQuestionListTwoTextBindingImpl extends TextInputBinding3 {

    private final LinearLayout rootLayout;
    private final HeyDealerTextView textView;

    private long dirtyFlags;

    public ItemQuestionListTwoTextBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private ItemQuestionListTwoTextBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0);

        // All bits are set until the constructor's invalidateAll narrows them to 0x2.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textView = (HeyDealerTextView) bindings[1];
        textView.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void setText(final String text) {
        this.text = text;
        synchronized (this) {
            // ORed so that a pending full rebind is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full rebind also rewrites the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // text is the only accepted variable; an object that is not a String fails at the cast.
        if (variableId == BR.text) {
            setText((String) object);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Either bit triggers the write. The binding adapter skips setting the text when the view
        // already shows the same contents.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }
}
