/*
 * Binds a list of AdvancedOptionModel items into a RecyclerView inside a LinearLayout root.
 * setOptions stores the list and marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads and clears these flags: either bit re-submits the items with the item_info_option layout,
 * and only bit 0x2 applies the fixed 12dp spacing. Flags change only under the instance lock, so a
 * change made while a pass runs stays marked for the next pass.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.library.model.AdvancedOptionModel;

public class AdvancedOptionListBinding2 extends AdvancedOptionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout container;
    private final RecyclerView optionList;

    /**
     * Starts at -1, with every bit set, so the instance reports pending work until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = -1L;
    public AdvancedOptionListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, 0 for the root LinearLayout and 1 for the RecyclerView, with no
        // includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdvancedOptionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared; setRootTag below then tags the root with this
        // binding.
        this.container.setTag(null);
        this.optionList = (RecyclerView) bindings[1];
        this.optionList.setTag(null);

        setRootTag(root);
        // Schedules the first full pass, so items and spacing are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x2 alone satisfies both checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 105 is handled, and any other id returns false.
        if (105 == variableId) {
            setOptions((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable List<AdvancedOptionModel> Options) {
        this.mOptions = Options;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. With 0x1 alone, only the items are
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no field change ever dirties this
        // binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter that runs during this pass re-marks
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AdvancedOptionModel> Options = mOptions;

        // Mask 0x3 joins the options bit and the full-invalidate bit. For example, flags 0x1 after
        // setOptions rebind the items but skip the spacing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The list is passed as is, even when null, and every other adapter argument is passed
            // as null.
            RecyclerBindingAdapter.setItems(this.optionList, Options, R.layout.item_info_option, null,
                null, null, null,
                null, null,
                null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Spacing does not depend on the options, so it is set only on a full invalidate.
            RecyclerBindingAdapter.setItemSpacing(this.optionList, "12dp", false);
        }
    }
}
