/*
 * Holds the views of a layout with a guideline, a GIF image, a container, and title and
 * description texts, and binds no variables, so every rebind only clears the dirty flag. The
 * constructor finds the views through sViewsWithIds and hands them to GifGuidelineBinding, which
 * owns their fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

import pl.droidsonroids.gif.GifImageView;

public class GuidedContentBinding extends GifGuidelineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // Maps each view's resource id to its slot in the array from mapBindings; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.giv_content, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    public GuidedContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every id without storing anything, as there are no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists: 1 means a rebind is pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private GuidedContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The description (slot 5) is passed before the title (slot 4), so keep this order
        // matching the superclass constructor.
        super(dataBindingComponent, view, 0, (GifImageView) objArr[2], (Guideline) objArr[1], (LinearLayout) objArr[3], (HeyDealerTextView) objArr[5], (HeyDealerTextView) objArr[4]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
