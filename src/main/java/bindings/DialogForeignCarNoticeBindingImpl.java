/*
 * Holds the two text views and the root of a dialog whose layout binds no variable. The superclass
 * takes the two texts from slots 1 and 2, and the root is slot 0. With nothing to bind, a rebind
 * only clears the dirty flag.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.TextPairBinding;
import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Binding of dialog_foreign_car_notice: the confirm and chat texts, found by their binding tags.
 * The layout binds no variable.
 */
public class DialogForeignCarNoticeBindingImpl extends TextPairBinding {

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public DialogForeignCarNoticeBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private DialogForeignCarNoticeBindingImpl(final DataBindingComponent component, final View view,
                                              final Object[] bindings) {
        // Slot 1 becomes the first text and slot 2 the second; swapping them in the layout swaps
        // the fields.
        super(component, view, 0, (HeyDealerTextView) bindings[1], (HeyDealerTextView) bindings[2]);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);

        setRootTag(view);

        invalidateAll();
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
            // The single bit only marks the binding pending until the next pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // No variable is accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag is what makes hasPendingBindings return false after
        // the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
