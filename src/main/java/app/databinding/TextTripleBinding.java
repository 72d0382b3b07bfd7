/*
 * Concrete binding over a layout with several root views. It maps a progress view and two text
 * views into the parent's fields and binds no variables. Because it has no included layouts and
 * observes no fields, its dirty flag only records that the first pass is still due, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public class TextTripleBinding extends ReviewProgressBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TextTripleBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches all roots together and fills three slots: the progress view, the
        // title text and the value text.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private TextTripleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (View) bindings[0]
                , (HeyDealerTextView) bindings[1]
                , (HeyDealerTextView) bindings[2]
        );
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Passing the whole root array tags every root with this binding, so the binding can be
        // found from any of them.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int componentId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
