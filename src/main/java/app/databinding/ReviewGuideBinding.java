/*
 * Binds a static layout of two text views inside a frame. It declares no variables and observes
 * nothing, so a rebind only clears the pending flag. The two text views are located by id and
 * handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class ReviewGuideBinding extends TextPairBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // These become slots 1 and 2 of the mapped array, which are passed to the superclass in
        // reverse order.
        sViewsWithIds.put(R.id.tv_goto_review, 1);
        sViewsWithIds.put(R.id.tv_after_time, 2);
    }


    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ReviewGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewGuideBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 means no observable slots are reserved, since nothing is observed.
        super(bindingComponent, root, 0, (HeyDealerTextView) objects[2], (HeyDealerTextView) objects[1]);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks a pending first pass; executeBindings clears it without
            // touching any view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
