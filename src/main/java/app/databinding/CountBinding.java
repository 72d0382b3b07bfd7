/*
 * Shows an optional integer count. A null value hides the layout and shows an empty label; any
 * non-null value shows the layout, and a formatted count appears above zero, a zero label at
 * exactly zero. setValue sets bit 1 and invalidateAll sets bit 2, and either bit makes
 * executeBindings recompute all five texts and visibilities. Nothing is observed, so onFieldChange
 * never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountBinding extends ValueBinding {

    // For the IDs
    private static final SparseIntArray viewsWithIds;
    // For the included views
    private static final IncludedLayouts includes;

    // Views
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final HeyDealerTextView countView;
    private final HeyDealerTextView zeroLabelView;
    private final HeyDealerTextView emptyLabelView;

    /**
     * Bit 1 means a new value and bit 2 a full invalidation; the flags are guarded by
     * synchronized(this) after construction.
     */
    private long dirtyFlags;

    public CountBinding(final DataBindingComponent component, final View view) {
        // The 5 slots are the frame root, linear layout, count view, zero label and empty label,
        // in that order.
        this(component, view, mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private CountBinding(final DataBindingComponent component, final View view,
                         final Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(component, view, 0);

        dirtyFlags = -1L;

        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);

        countView = (HeyDealerTextView) bindings[2];
        countView.setTag(null);

        zeroLabelView = (HeyDealerTextView) bindings[3];
        zeroLabelView.setTag(null);

        emptyLabelView = (HeyDealerTextView) bindings[4];
        emptyLabelView.setTag(null);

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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variable = true;
        switch (variableId) {
            // Only this id sets the value; the cast throws ClassCastException if a non-Integer
            // object is passed.
            case 29:
                setValue((Integer) object);
                break;
            default:
                variable = false;
                break;
        }
        return variable;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    public void setValue(final Integer value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Integer value = this.value;

        // Bit 1 and bit 2 lead to the same full recompute, so any pending change redraws
        // everything.
        final boolean valid1 = (dirtyFlags & 0x3L) != 0;

        final String countLabel;
        final boolean layoutVisible;
        final boolean countLabelVisible;
        final boolean zeroLabelVisible;
        final boolean emptyLabelVisible;
        if (valid1) {
            // safeUnbox turns null into 0, so value2 is 0 for both null and a real 0; the null
            // case is told apart by testing value itself.
            final int value2 = safeUnbox(value);
            countLabel = countView.getResources().getString(R.string.str_count, value);
            layoutVisible = value != null;
            emptyLabelVisible = value == null;
            // Worked cases: null hides the layout and count and shows the empty and zero labels; 0
            // shows the layout and zero label and hides the count; 5 shows the layout and the
            // count formatted with 5 and hides both labels; -2 shows the layout but hides the
            // count, zero and empty labels.
            countLabelVisible = value2 > 0;
            zeroLabelVisible = value2 == 0;
        } else {
            countLabel = null;
            layoutVisible = false;
            countLabelVisible = false;
            zeroLabelVisible = false;
            emptyLabelVisible = false;
        }

        if (valid1) {
            ViewExtensionKt.setVisible(linearLayout, layoutVisible);
            TextViewBindingAdapter.setText(countView, countLabel);
            ViewExtensionKt.setVisible(countView, countLabelVisible);
            ViewExtensionKt.setVisible(zeroLabelView, zeroLabelVisible);
            ViewExtensionKt.setVisible(emptyLabelView, emptyLabelVisible);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

}
