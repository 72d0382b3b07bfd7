/*
 * Data binding for a bottom-sheet layout whose root FrameLayout and expandable view are mapped,
 * but which binds no values. setVariable accepts one variable id, and executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel;

public class SelectBottomSheetBinding extends FrameOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_expand has no binding expression, so it is found through this id and placed at slot
        // 1, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.view_expand, 1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final FrameLayout rootLayout;

    public SelectBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout, and 1 is view_expand.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(RegisterSelectBottomViewModel val) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is accepted. The cast throws ClassCastException if an object of another type
        // is passed under that id.
        if (154 == variableId) {
            setModel((RegisterSelectBottomViewModel) variable);
        }
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views depend on variables, so a pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SelectBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        invalidateAll();
    }
}
