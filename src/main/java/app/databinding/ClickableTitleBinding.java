/*
 * Concrete binding that tracks one dirty bit. The constructor and invalidateAll set the bit, and
 * setClickListener ORs it in. executeBindings clears the flags under the lock and then installs
 * the stored listener on clickableText. No variable is handled by id and nothing is observed, so
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Binding of layout_car_accident_repair_info_title: a title beside a text that runs the given
 * click listener.
 */
public class ClickableTitleBinding extends ClickableTextBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ClickableTitleBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ClickableTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields; bindings[1] and bindings[2] become the two text views held by the
        // base class.
        super(component, view, 0, (HeyDealerTextView) bindings[1], (HeyDealerTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((HeyDealerTextView) bindings[1]).setTag(null);
        ((HeyDealerTextView) bindings[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // View.setOnClickListener also makes the view clickable, even when the stored listener is
        // null.
        if ((flags & 1L) != 0) {
            clickableText.setOnClickListener(clickListener);
        }
    }
}
