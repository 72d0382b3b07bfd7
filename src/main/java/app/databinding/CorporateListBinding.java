/*
 * Binds a card that holds a list view to two variables, a popup window used as the view model and
 * a list of corporate models, by passing both to RecyclerBindingAdapter.bindItems with the
 * item_corporate row layout. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and rebinds the list when
 * any bit is set.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class CorporateListBinding extends CorporatePopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public CorporateListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's two views into an array, with the card at slot 0 and
        // the list at slot 1, and the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CorporateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag each view was found by during mapping.
        this.cardView.setTag(null);
        this.corporateList.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the list even if neither variable is
        // ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setViewModel((app.ui.corporate.CorporatePopupWindow) variable);
        } else if (28 == variableId) {
            setCorporates((java.util.List<kr.mimevik.heydealer.model.CorporateModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.ui.corporate.CorporatePopupWindow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCorporates(@androidx.annotation.Nullable java.util.List<kr.mimevik.heydealer.model.CorporateModel> Corporates) {
        this.corporates = Corporates;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter running at the same
            // time either lands in this snapshot or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        app.ui.corporate.CorporatePopupWindow corporatesViewModelValue = viewModel;
        java.util.List<kr.mimevik.heydealer.model.CorporateModel> corporatesValue = this.corporates;

        // 0x7 covers the view model (0x1), the list (0x2) and the full rebind (0x4). For example,
        // setCorporates sets 0x2, and 0x2 & 0x7 is nonzero, so the list is rebound with both
        // current values.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindingAdapter.bindItems(this.corporateList, corporatesValue, R.layout.item_corporate,
                null, corporatesViewModelValue, null, null,
                null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
