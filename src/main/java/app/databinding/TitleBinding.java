/*
 * Ties a LinearLayout root to a text view found by its title id, and binds no variables. The
 * static table places R.id.title at slot 1 of a two-slot array, with slot 0 being the root. The
 * constructor gives slot 1 to the superclass. invalidateAll marks bit 1, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

import kr.mimevik.design.component.text.HeyDealerTextView;

public class TitleBinding extends TextOnlyBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 must cover the root plus the highest slot in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id as handled without storing anything.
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

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the title view; the root stays private in rootLayout.
        super(bindingComponent, root, 0, (HeyDealerTextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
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
