/*
 * Binds an owner-registration reissue screen: two buttons forward clicks to the view model, and an
 * arrow image follows whether the expandable layout is selected. Pending work is tracked in the
 * mDirtyFlags bitmask. Bit 0x1 marks a new view model, 0x2 a state change reported by the
 * expandable layout, and 0x4 a full invalidation. executeBindings copies and clears the mask under
 * the lock, then reapplies only the parts whose bits are set. Clicks go through ClickHandler
 * instances that carry a source id, and _internalCallbackOnClick reads the current view model at
 * click time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.adapter.ExpandableLayoutBindingAdapter;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationReissueViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ExpandableSectionBindingImpl extends OwnerRegistrationReissueBinding implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no binding tag, so mapBindings finds it through this map
        // and stores it at index 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final kr.mimevik.design.component.button.HeyDealerButton mboundView1;
    private final android.widget.ImageView mboundView3;
    // click listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener expandableLayoutsCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // expandableLayout.isSelected() changed, rebind the arrow icon
            synchronized(ExpandableSectionBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ExpandableSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpandableSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked, which matches the
        // empty onFieldChange. Index 4 is the finish button, 2 the expandable layout and 5 the
        // scroll view.
        super(bindingComponent, root, 0
            , (kr.mimevik.design.component.button.HeyDealerButton) bindings[4]
            , (kr.mimevik.library.ui.widget.ExpandableLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.button.setTag(null);
        this.expandableLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.mimevik.design.component.button.HeyDealerButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still reaches every block in executeBindings,
                // because the arrow block tests 0x6.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((OwnerRegistrationReissueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OwnerRegistrationReissueViewModel viewModel) {
        // Only bit 0x1 is set, and executeBindings has no block for it, so nothing is redrawn. The
        // click handlers still pick up the new view model because they read mViewModel when
        // clicked.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelPaperInfoArrow = null;

        // Example: with bit 0x2 set and a selected layout, this picks ic_arrow_up_16dp; an
        // unselected layout gets ic_arrow_down_16dp. A change of bit 0x1 alone skips this block
        // and leaves the current arrow.
        if ((dirtyFlags & 0x6L) != 0) {
            // read expandableLayout.isSelected()
            boolean expandableLayoutIsSelected = expandableLayout.isSelected();
            if ((dirtyFlags & 0x6L) != 0) {
                if(expandableLayoutIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            android.content.Context context;
            int arrowResId;
            if (expandableLayoutIsSelected) {
                context = mboundView3.getContext();
                arrowResId = R.drawable.ic_arrow_up_16dp;
            } else {
                context = mboundView3.getContext();
                arrowResId = R.drawable.ic_arrow_down_16dp;
            }
            viewModelPaperInfoArrow = AppCompatResources.getDrawable(context, arrowResId);
        }
        // Runs only after invalidateAll, so the listeners and auto-scroll are set once per full
        // invalidation rather than on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback4);
            this.expandableLayout.setAutoScroll(true);
            ExpandableLayoutBindingAdapter.setStateListener(this.expandableLayout, expandableLayoutsCallback);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 mask as the block above, so a drawable has always just been
            // resolved when it is applied here.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelPaperInfoArrow);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                OwnerRegistrationReissueViewModel viewModel = mViewModel;

                // A null view model makes the click do nothing.
                if (viewModel != null) {
                    viewModel.openReissueWeb();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                LibraryViewModel viewModel = mViewModel;

                // Declared as LibraryViewModel, so finish() is reached through that supertype of
                // OwnerRegistrationReissueViewModel.
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
        }
    }
}
