/*
 * Binds the repair-selection screen whose root LinearLayout includes the content layout first and
 * the button layout second, and shares one view model between them. A new view model is stored,
 * flagged dirty and scheduled for a rebind. The next executeBindings hands it to both included
 * bindings and then runs their pending bindings, content first. hasPendingBindings, invalidateAll
 * and setLifecycleOwner reach into both includes as well as into this binding's own locked
 * mDirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.LayoutIds;

// 사고부위 정비 선택 화면
public class SelectSelreNixBinding2 extends SelreNixSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts SELECT_REPAIR_INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray SELECT_REPAIR_SPARSE;
    static {
        // There are three bound views: slot 0 is the root layout that holds the includes, and
        // slots 1 and 2 are the included bindings in the order listed below.
        SELECT_REPAIR_INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        SELECT_REPAIR_INCLUDES.setIncludes(0,
            new String[] {"layout_select_accident_repair_content", "layout_select_accident_repair_btn"},
            new int[] {1, 2},
            new int[] {LayoutIds.layout_select_accident_repair_content, LayoutIds.layout_select_accident_repair_btn});
        SELECT_REPAIR_SPARSE = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final SelectSelreNixBindingBase buttonView;
    // variables
    private long mDirtyFlags = -1;

    public SelectSelreNixBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, SELECT_REPAIR_INCLUDES, SELECT_REPAIR_SPARSE));
    }

    private SelectSelreNixBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The content include from slot 1 becomes selreNixSelectView in the parent. The 1
        // matches the single local field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (PagerViewModelBinding) bindings[1]
        );
        setContainedBinding(this.selreNixSelectView);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to locate the view, so the view is left
        // untagged once it is bound.
        this.contentLayout.setTag(null);
        this.buttonView = (SelectSelreNixBindingBase) bindings[2];
        setContainedBinding(this.buttonView);
        setRootTag(root);
        // The full-invalidate bit set here is inside the 0x6 mask, so the very first pass hands
        // the view model, possibly null, to both includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selreNixSelectView.hasPendingBindings()) {
            return true;
        }
        if (buttonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are replaced rather than ORed, and then each include is invalidated so
                // that it rebinds too.
                mDirtyFlags = 0x4L;
        }
        selreNixSelectView.invalidateAll();
        buttonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; any other id returns false.
        if (app.BR.viewModel == variableId) {
            setViewModel((kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentView((PagerViewModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentView(PagerViewModelBinding ContentView, int fieldId) {
        // Bit 0x1 is set only on a whole-object notice from the content include. It is outside the
        // 0x6 mask, so executeBindings then hands nothing down.
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share this binding's lifecycle owner, so any LiveData they observe follows
        // the same lifecycle.
        this.selreNixSelectView.setLifecycleOwner(lifecycleOwner);
        this.buttonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so changes made during this pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel viewModel = this.viewModel;
        // Example: a full invalidate gives 0x4 and setViewModel gives 0x2; either one passes the
        // 0x6 test, while 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.selreNixSelectView.setViewModel(viewModel);
            this.buttonView.setViewModel(viewModel);
        }
        executeBindingsOn(selreNixSelectView);
        executeBindingsOn(buttonView);
    }
    /* flag mapping
        flag 0 (0x1L): contentView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
