/*
 * Binds a layout whose root FrameLayout holds a cash EditText and two text views, handing those
 * views to TextInputBinding2 and binding no variables or observed data. The dirty-flag word only
 * tracks whether a full rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * nothing else writes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class EditCashBinding extends TextInputBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public EditCashBinding(DataBindingComponent component, View view) {
        // Four slots cover the root and the three views that the static block maps by id into
        // slots 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private EditCashBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 3 (tv_done) comes before slot 2 (tv_manwon) because that is the order of the
        // superclass parameters.
        super(component, view, 0, (EditText) objects[1], (HeyDealerTextView) objects[3], (HeyDealerTextView) objects[2]);
        mDirtyFlags = -1L;
        mboundView0 = (FrameLayout) objects[0];
        // Clears the tag the layout used so mapBindings could locate the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any variable id as handled while storing nothing, so no variable ever reaches
        // the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.et_cash, 1);
        EditCashBinding.sViewsWithIds.put(R.id.tv_done, 3);
        EditCashBinding.sViewsWithIds.put(R.id.tv_manwon, 2);
    }
}
