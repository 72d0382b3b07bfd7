/*
 * Binds a title text and a list of repair items from two plain variables, neither of which is
 * observable. setTitle and setRepairs each mark their own bit and request a rebind.
 * executeBindings then rewrites only the views whose mask contains that bit, and applies item
 * spacing only on a full rebind.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelreNixListBinding extends SelreNixBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final HeyDealerTextView titleText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemList;

    public SelreNixListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelreNixListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so the setters are the only way data changes reach the
        // views.
        super(bindingComponent, root, 0
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        this.itemList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.itemList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaving only the full rebind bit still refreshes both views, since 0x4 falls in the
            // 0x5, 0x6 and 0x4 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: 139 for the title and 3 for the repairs list. Any other id returns
        // false, and a value of the wrong type fails its cast.
        if (139 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setRepairs((java.util.List<kr.mimevik.library.model.SelreNixModel.Read>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairs(@Nullable java.util.List<kr.mimevik.library.model.SelreNixModel.Read> repairs) {
        this.repairs = repairs;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter called mid-pass queue
            // another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.util.List<kr.mimevik.library.model.SelreNixModel.Read> repairs = this.repairs;
        // For example, a lone setTitle call leaves the flags at 0x1, so only the title text is
        // rewritten and the list adapter is not called.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each repair is laid out with the accident item layout, and a null list is passed
            // through as it is.
            RecyclerBindingAdapter.setItems(this.itemList, repairs, kr.mimevik.heydealer.R.layout.item_car_info_accident, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The 12dp spacing is applied only on the full rebind bit, which only invalidateAll
            // sets, so list changes do not reapply it.
            RecyclerBindingAdapter.setItemSpacing(this.itemList, "12dp", false);
        }
    }
    // dirty flag bits: 0x1 title, 0x2 repairs, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
