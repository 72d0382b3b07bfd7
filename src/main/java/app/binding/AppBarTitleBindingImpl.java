/*
 * Binds one title variable into an app bar whose collapsing toolbar includes a nested layout with
 * its own TextBinding. setTitle stores the text, sets bit 0x1 of dirtyFlags and asks for a rebind.
 * executeBindings later copies and clears the flags under the lock, pushes the title into the
 * nested binding, then runs that binding's own pending work. Bit 0x2 marks a full rebind.
 * invalidateAll sets it at the end of construction, so the first pass writes the title even if
 * setTitle was never called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppBarTitleBindingImpl extends AppBarTitleBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // Slot 1 of the binding array, the collapsing toolbar, includes the layout_title layout,
        // whose binding goes into slot 2; there are three slots in all.
        sIncludes.setIncludes(1, new String[] {"layout_title"}, new int[] {2}, new int[] {LayoutIds.layout_title});
        sViewsWithIds = null;
    }
    // views
    private final CollapsingToolbarLayout collapsingToolbar;
    private final TextBinding titleLayout;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;

    public AppBarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[0]);
        this.appBar.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.titleLayout = (TextBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can be dirty on its own, so pending work there counts as pending here
        // too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the nested binding as well makes the next pass rewrite every view inside
        // the included layout, not just the title.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((CharSequence) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(CharSequence titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence titleTextValue = this.titleText;
        // Mask 0x3 covers bit 0x1 (title set) and bit 0x2 (full rebind). Right after construction
        // the flags are 0x2, so 0x2 & 0x3 is non-zero and the title is written, even if it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setText(titleTextValue);
        }
        // Runs the nested binding's pending updates in this same pass, right after its text
        // changed, instead of leaving them for a later pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
}
