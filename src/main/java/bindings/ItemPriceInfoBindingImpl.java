/*
 * Shows the header text of the price list, built from an int index and a format string. setIndex
 * stores the value and marks the one dirty bit. executeBindings formats the string with that index
 * and sets it on the text view. The layout has two tagged views and no includes.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.IndexedBinding;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

/**
 * Binding of item_price_info, the header of the price list: its text shows the count of cars
 * (the index) through price_filter_car_count.
 */
public class ItemPriceInfoBindingImpl extends IndexedBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    private final HeyDealerTextView text;

    private long dirtyFlags;

    public ItemPriceInfoBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 2, includes, viewsWithIds));
    }

    private ItemPriceInfoBindingImpl(final DataBindingComponent component, final View view,
                                     final Object[] bindings) {
        // Slot 1 goes both to the superclass and to the local text field, so the two refer to the
        // same view.
        super(component, view, 0, (HeyDealerTextView) bindings[1]);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        text = (HeyDealerTextView) bindings[1];
        text.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            // One bit serves both the index and a full rebind, so any change rewrites the text.
            dirtyFlags |= 1L;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every id returns false, so setIndex is the only way the index is set.
     */
    @Override
    public boolean setVariable(final int variableId, final Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            // The index is the format argument: an index of 12 is placed into
            // price_filter_car_count to give the shown text. Resources are taken from the root
            // view's context.
            text.setText(getRoot().getResources().getString(R.string.price_filter_car_count, mIndex));
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}
