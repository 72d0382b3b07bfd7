/*
 * Binds a layout that has only its root view and no bound data. It accepts a view model and a
 * presenter through setVariable but stores neither, so executeBindings only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

public class EmptyViewBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mRootView;

    public EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, the root view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootView = (android.view.View) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, which keeps the binding pending until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both ids are accepted and cast to their types; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.mimevik.library.mvvm.LibraryViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((activity.BaseActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds neither variable to a view, so the setters keep nothing.
    public void setViewModel(kr.mimevik.library.mvvm.LibraryViewModel ViewModel) {
    }
    public void setPresenter(activity.BaseActivity2 Presenter) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the bits is all it takes to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
