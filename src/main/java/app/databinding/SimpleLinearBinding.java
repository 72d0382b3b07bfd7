/*
 * Binds a layout with a single linear root and no variables or observed data. Construction marks
 * everything dirty and invalidateAll sets bit 1, and executeBindings only clears the flags, so a
 * pending binding resolves without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class SimpleLinearBinding extends PlaceholderBinding {

    // For the IDs
    private static final SparseIntArray viewsWithIds;
    // For the included views
    private static final IncludedLayouts includes;

    // Views
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public SimpleLinearBinding(final DataBindingComponent component, final View view) {
        // One slot, the root layout.
        this(component, view, mapBindings(component, view, 1, includes, viewsWithIds));
    }

    private SimpleLinearBinding(final DataBindingComponent component, final View view,
                                final Object[] bindings) {
        super(component, view, 0);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // Returns true for every id even though nothing is stored, so any variable set on this
        // binding counts as handled and is then dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No snapshot is taken because no view depends on the flags; clearing them makes
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

}
