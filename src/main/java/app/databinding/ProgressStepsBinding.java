/*
 * Wires a ConstraintLayout of a bar, three points and three titles to its superclass, and binds no
 * data. The static table gives each of the seven id'd child views a fixed slot from 1 to 7.
 * mapBindings fills an eight-slot array with the root at 0, and the constructor hands slots 1 to 7
 * to the superclass. executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class ProgressStepsBinding extends GridBinding{
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        // These slot numbers must match the indices the private constructor reads; changing one
        // without the other casts the wrong view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_bar, 1);
        viewsWithIds.put(R.id.view_point_1, 2);
        viewsWithIds.put(R.id.tv_progress_title_1, 3);
        viewsWithIds.put(R.id.view_point_2, 4);
        viewsWithIds.put(R.id.tv_progress_title_2, 5);
        viewsWithIds.put(R.id.view_point_3, 6);
        viewsWithIds.put(R.id.tv_progress_title_3, 7);
    }
    
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProgressStepsBinding(DataBindingComponent bindingComponent, View view) {
        // The 8 is the root slot plus the seven slots in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    private ProgressStepsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass gets the three title views first (slots 3, 5, 7), then view_bar (1), then
        // the three points (2, 4, 6), not slot order.
        super(bindingComponent, view, 0, (HeyDealerTextView)bindings[3], (HeyDealerTextView)bindings[5], (HeyDealerTextView)bindings[7], (View)bindings[1], (View)bindings[2], (View)bindings[4], (View)bindings[6]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
