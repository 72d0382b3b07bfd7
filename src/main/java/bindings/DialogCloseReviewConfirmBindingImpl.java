/*
 * Attaches two click listeners, given as variables, to the two rows of a confirm dialog. Each
 * setter marks its own bit and schedules a rebind. executeBindings then re-sets only the rows
 * whose bit is marked.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.BR;
import app.databinding.ClickListenersBinding;

/**
 * Binding of dialog_close_review_confirm: the first listener goes to the "keep writing" row, the
 * second to the "close" row.
 */
public class DialogCloseReviewConfirmBindingImpl extends ClickListenersBinding {

    private final LinearLayout rootLayout;
    private final LinearLayout firstRow;
    private final LinearLayout secondRow;

    /**
     * 0x1 first listener, 0x2 second listener; invalidateAll sets both.
     */
    private long dirtyFlags;

    public DialogCloseReviewConfirmBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private DialogCloseReviewConfirmBindingImpl(final DataBindingComponent component, final View view,
                                                final Object[] bindings) {
        super(component, view, 0);

        // Every bit is set so that the view counts as pending until the constructor's
        // invalidateAll has narrowed this to 0x3.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstRow = (LinearLayout) bindings[1];
        firstRow.setTag(null);
        secondRow = (LinearLayout) bindings[2];
        secondRow.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void setFirstListener(final View.OnClickListener firstListener) {
        this.firstListener = firstListener;
        synchronized (this) {
            // Only the first row's bit is set, so the second row keeps its listener untouched on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstListener);
        requestRebind();
    }

    @Override
    public void setSecondListener(final View.OnClickListener secondListener) {
        this.secondListener = secondListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondListener);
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
            // 0x3 is both row bits, so a full rebind re-sets both listeners.
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // The two listener ids are the only variables accepted; an object that is not a
        // View.OnClickListener fails at the cast.
        if (variableId == BR.firstListener) {
            setFirstListener((View.OnClickListener) object);
            return true;
        }
        if (variableId == BR.secondListener) {
            setSecondListener((View.OnClickListener) object);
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
            // Read and cleared under the lock so that a listener set during the pass is applied on
            // the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // A null listener is passed to the row just as given.
        if ((flags & 0x1L) != 0) {
            firstRow.setOnClickListener(firstListener);
        }
        if ((flags & 0x2L) != 0) {
            secondRow.setOnClickListener(secondListener);
        }
    }
}
