/*
 * Data binding for the my cars screen. The root layout, toolbar and paged list are picked out by
 * id, and the only variable, the view model, is stored in the inherited viewModel field. No
 * expression reads it, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.BR;
import app.databinding.MyCarsBinding;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.mycars.MyCarsViewModel;
import kr.mimevik.library.pagination.PaginationRecyclerView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

/**
 * Binding of activity_my_cars: the toolbar and the paged car list, found by id. The view model is
 * held for the screen; no view is bound to an expression.
 */
public class ActivityMyCarsBindingImpl extends MyCarsBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public ActivityMyCarsBindingImpl(final DataBindingComponent component, final View view) {
        // There are 3 slots: the root, the toolbar and the list.
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private ActivityMyCarsBindingImpl(final DataBindingComponent component, final View view,
                                      final Object[] bindings) {
        // The base class receives the list before the toolbar, matching its own parameter order.
        super(component, view, 0, (PaginationRecyclerView) bindings[2], (HeyDealerToolbar) bindings[1]);

        // Starts with every flag dirty; invalidateAll below narrows this to the single flag.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    public void setViewModel(MyCarsViewModel viewModel) {
        // The view model is only stored: no dirty flag is set and no rebind is requested, because
        // no expression reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read here and written in invalidateAll and executeBindings under the same
        // lock.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (variableId == BR.viewModel) {
            setViewModel((MyCarsViewModel) object);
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
        synchronized (this) {
            // There is nothing to bind, so a rebind only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    static {
        includes = null;
        // Slot 0 is the root layout; the toolbar and the list take slots 1 and 2, the indexes the
        // constructor casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }
}
