/*
 * Binds a dealer-gift animation screen's views to a DealerGiftAnimationViewModel. The view model's
 * gift sets the title text, its opening StateFlow sets the action button's visibility, and a click
 * on the button calls openGift. A bit mask of dirty flags records what changed, and
 * executeBindings snapshots and clears that mask, then updates only the views that depend on the
 * set bits. setViewModel and changes to the observed flow both set bits and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.adapter.ViewExtensionKt;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationViewModel;
import model.dealer.DealerGift;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerGiftAnimationBinding2 extends DealerGiftAnimationBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the player view is found by id; it lands in slot 3 of the four-slot bindings array,
     * while slots 0 to 2 come from the tagged root, title and button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 3);
    }
    private final HeyDealerButton actionButton;
    private final HeyDealerTextView titleView;
    private final ConstraintLayout mboundView0;

    // view listener
    private final View.OnClickListener clickListener;
    // dirty flags: 0x1 viewModel.openingFlow, 0x2 viewModel, 0x4 all bindings
    private long mDirtyFlags = -1L;

    public DealerGiftAnimationBinding2(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DealerGiftAnimationBinding2(final DataBindingComponent bindingComponent,
            final View root_, final Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which holds the opening StateFlow.
        super(bindingComponent, root_, 1
            ,(PlayerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag after mapping leaves the views untagged once mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[1];
        this.titleView.setTag(null);
        this.actionButton = (HeyDealerButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root_);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // The first pass must run every branch, including attaching the click listener, so all
        // bindings start dirty.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 selects every branch in executeBindings, not just the title and visibility
            // updates.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onFlowChanged((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFlowChanged(StateFlow<Boolean> FlowOpeningFlow, int fieldId) {
        // The flag is set only for field id 0; any other id leaves the bindings clean.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DealerGiftAnimationViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.openGift();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change made during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DealerGiftAnimationViewModel viewModel = mViewModel;
        long ___state___difference_and_dirty_flags = dirtyFlags & 7;
        boolean aBooleanViewModelOpeningFlowGetValueJavaLangObjectNullViewVISIBLEViewGONE = false;
        java.lang.Boolean openingFlowGetValue = null;
        java.lang.String viewModelGetGiftDealerNameJavaLangStringViewTitleViewAndroidContentResResString = null;
        if (___state___difference_and_dirty_flags != 0) {
            // The title depends only on the view model, so a bare flow change (flags 1) skips it.
            // Flags 2 or 4 recompute it.
            if ((dirtyFlags & 6) != 0) {
                // viewModel.getGift()
                DealerGift viewModelGetGift;
                if (viewModel != null) {
                    viewModelGetGift = viewModel.getGift();
                } else {
                    viewModelGetGift = null;
                }
                // viewModel.getGift().getDealerName()
                java.lang.String giftDealerName = viewModelGetGift != null ? viewModelGetGift.getDealerName() : null;
                viewModelGetGiftDealerNameJavaLangStringViewTitleViewAndroidContentResResString = titleView.getResources().getString(R.string.dealer_gift_title_fmt, giftDealerName);
            } else {
                viewModelGetGiftDealerNameJavaLangStringViewTitleViewAndroidContentResResString = null;
            }
            // viewModel.getOpeningFlow()
            StateFlow<java.lang.Boolean> viewModelOpeningFlow;
            if (viewModel != null) {
                viewModelOpeningFlow = viewModel.getOpeningFlow();
            } else {
                viewModelOpeningFlow = null;
            }
            // This re-points observation at the current flow. A null flow stops observing, and
            // each emission sets bit 1 through onFlowChanged.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOpeningFlow);
            // true while the opening flow holds false or no value
            aBooleanViewModelOpeningFlowGetValueJavaLangObjectNullViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelOpeningFlow != null ? viewModelOpeningFlow.getValue() : openingFlowGetValue));
        }

        // batch bindings
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelGetGiftDealerNameJavaLangStringViewTitleViewAndroidContentResResString);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (___state___difference_and_dirty_flags != 0) {
            // Visibility is recomputed whenever any bit is set, because every branch above
            // re-reads the flow.
            ViewExtensionKt.setVisible(this.actionButton, aBooleanViewModelOpeningFlowGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // 154 is the only variable id accepted; any other id returns false and leaves the view
        // model unchanged.
        if (154 == variableId) {
            setViewModel((DealerGiftAnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable DealerGiftAnimationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 refreshes both the title and the flow registration on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

}
