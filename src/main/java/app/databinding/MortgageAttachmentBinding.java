/*
 * Turns an AttachmentMortgageViewModel into screen state: counts with fallback labels, a warning
 * block, click targets and an overlay driven by an observed loading flag. setViewModel and the
 * loading observer each set their own bit and request a rebind. executeBindings then copies and
 * clears the bits and reruns only the blocks whose mask they hit. Click handlers read the view
 * model at click time, so a click while it is null does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.AttachmentMortgageModel;
import kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the attachment and mortgage counts, the warning block, three buttons and a processing
 * overlay to an AttachmentMortgageViewModel. mDirtyFlags holds which inputs changed since the last
 * executeBindings() pass.
 */
public class MortgageAttachmentBinding extends AttachmentMortgageBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    private final HeyDealerTextView mAttachmentCountText;

    @NonNull
    private final HeyDealerTextView mAttachmentLabel;

    @NonNull
    private final HeyDealerTextView mMortgageCountText;

    @NonNull
    private final HeyDealerTextView mMortgageLabel;

    @NonNull
    private final LinearLayout mWarningLayout;

    @NonNull
    private final HeyDealerTextView mWarningTitleText;

    @NonNull
    private final HeyDealerTextView mWarningDescriptionText;

    @NonNull
    private final HeyDealerButton mWarningButton;

    @NonNull
    private final HeyDealerButton mLookupButton;

    @NonNull
    private final HeyDealerButton mConfirmButton;

    @NonNull
    private final ProcessingView mProcessingView;

    /**
     * The three listeners are ClickHandlers with source ids that come back in
     * _internalCallbackOnClick. Id 1 goes on the lookup button, 2 on the confirm button and 3 on
     * the warning button.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener3;

    @Nullable
    private final View.OnClickListener mOnClickListener2;

    @Nullable
    private final View.OnClickListener mOnClickListener1;

    // bit 0: loading state, bit 1: view model, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public MortgageAttachmentBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Collects 12 views by their layout tags. With no id map, slots 0 to 11 hold every view
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MortgageAttachmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 reserves one observed-field slot, which updateLiveDataRegistration(0, ...) uses
        // for the loading LiveData.
        super(bindingComponent, root, 1);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view, so it does not
        // stay on the view.
        this.mRoot.setTag(null);
        this.mAttachmentCountText = (HeyDealerTextView) bindings[1];
        this.mAttachmentCountText.setTag(null);
        this.mAttachmentLabel = (HeyDealerTextView) bindings[2];
        this.mAttachmentLabel.setTag(null);
        this.mMortgageCountText = (HeyDealerTextView) bindings[3];
        this.mMortgageCountText.setTag(null);
        this.mMortgageLabel = (HeyDealerTextView) bindings[4];
        this.mMortgageLabel.setTag(null);
        this.mWarningLayout = (LinearLayout) bindings[5];
        this.mWarningLayout.setTag(null);
        this.mWarningTitleText = (HeyDealerTextView) bindings[6];
        this.mWarningTitleText.setTag(null);
        this.mWarningDescriptionText = (HeyDealerTextView) bindings[7];
        this.mWarningDescriptionText.setTag(null);
        this.mLookupButton = (HeyDealerButton) bindings[8];
        this.mLookupButton.setTag(null);
        this.mConfirmButton = (HeyDealerButton) bindings[9];
        this.mConfirmButton.setTag(null);
        this.mWarningButton = (HeyDealerButton) bindings[10];
        this.mWarningButton.setTag(null);
        this.mProcessingView = (ProcessingView) bindings[11];
        this.mProcessingView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener3 = new ClickHandler(this, 3);
        mOnClickListener2 = new ClickHandler(this, 2);
        mOnClickListener1 = new ClickHandler(this, 1);
        // Runs only after all views and listeners exist, because it schedules the first
        // executeBindings pass, which touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the initial-binding bit is left. Every mask in executeBindings()
            // includes 0x4, so the next pass runs every block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings. No other slot is
                // watched.
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(
            LiveData<Boolean> Data,
            int fieldId
    ) {
        // Only field id 0, the id reported for a LiveData value change, marks the loading bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        boolean chgViewModel = true;
        // 154 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (154 != variableId) {
            chgViewModel = false;
        } else {
            setViewModel(((AttachmentMortgageViewModel) variable));
        }
        return chgViewModel;
    }

    public void setViewModel(
            @Nullable
            AttachmentMortgageViewModel viewModel
    ) {
        // Marks only bit 1. The next pass recomputes texts and visibility and re-reads the loading
        // LiveData, but it does not reassign click listeners.
        this.mortgageModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AttachmentMortgageViewModel viewModel = this.mortgageModel;
        boolean attachmentCountVisible = false;
        boolean attachmentLabelVisible = false;
        boolean mortgageCountVisible = false;
        boolean mortgageLabelVisible = false;
        boolean warningVisible = false;
        boolean loading = false;
        String attachmentCountText = null;
        String mortgageCountText = null;
        String warningTitle = null;
        String warningDescription = null;
        // Mask 0x7 matches any of the three bits, so this block runs on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Values taken from the model are recomputed only when the view model changed (bit 1)
            // or on the initial pass (bit 2). A change to loading alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                AttachmentMortgageModel attachmentMortgage = null;
                if (viewModel != null) {
                    attachmentMortgage = viewModel.getAttachmentMortgage();
                }
                AttachmentMortgageModel.Warning warning = null;
                Integer attachmentCount = null;
                Integer mortgageCount = null;
                if (attachmentMortgage != null) {
                    warning = attachmentMortgage.getWarning();
                    attachmentCount = attachmentMortgage.getAttachmentCount();
                    mortgageCount = attachmentMortgage.getMortgageCount();
                }
                // Each count and its label are opposites. With attachmentCount 3 the count text
                // shows and the label hides; with null the label shows instead.
                warningVisible = warning != null;
                attachmentCountVisible = attachmentCount != null;
                attachmentCountText = this.mAttachmentCountText.getResources().getString(R.string.str_count, attachmentCount);
                attachmentLabelVisible = attachmentCount == null;
                mortgageLabelVisible = mortgageCount == null;
                mortgageCountText = this.mMortgageCountText.getResources().getString(R.string.str_count, mortgageCount);
                mortgageCountVisible = mortgageCount != null;
                if (warning != null) {
                    warningDescription = warning.getDescription();
                    warningTitle = warning.getTitle();
                }
            }
            // This is re-resolved on every pass, so a new view model's loading LiveData replaces
            // the old registration in slot 0.
            LiveData<Boolean> data = null;
            if (viewModel != null) {
                data = viewModel.getLoading();
            }

            // Observing only takes effect once a lifecycle owner is set on this binding.
            this.updateLiveDataRegistration(0, data);

            // safeUnbox turns a missing LiveData or a null value into false, so the overlay stays
            // hidden until loading reports true.
            loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        }
        // Example: a change to loading alone leaves 0x1, which fails 0x6 here, so the counts and
        // warning views keep their current text and visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mAttachmentCountText, attachmentCountText);
            ViewExtensionKt.setVisibleNullable(this.mAttachmentCountText, attachmentCountVisible);
            ViewExtensionKt.setVisibleNullable(this.mWarningButton, warningVisible);
            ViewExtensionKt.setVisibleNullable(this.mAttachmentLabel, attachmentLabelVisible);
            TextViewBindingAdapter.setText(this.mMortgageCountText, mortgageCountText);
            ViewExtensionKt.setVisibleNullable(this.mMortgageCountText, mortgageCountVisible);
            ViewExtensionKt.setVisibleNullable(this.mMortgageLabel, mortgageLabelVisible);
            ViewExtensionKt.setVisibleNullable(this.mWarningLayout, warningVisible);
            TextViewBindingAdapter.setText(this.mWarningTitleText, warningTitle);
            TextViewBindingAdapter.setText(this.mWarningDescriptionText, warningDescription);
        }
        // Listeners are set only on the initial pass. They dispatch through the view model field
        // at click time, so swapping view models needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mWarningButton.setOnClickListener(mOnClickListener3);
            this.mLookupButton.setOnClickListener(mOnClickListener1);
            this.mConfirmButton.setOnClickListener(mOnClickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the widest mask, so every pass refreshes the overlay, including a pass caused
            // only by the loading flag.
            ViewExtensionKt.setVisible(this.mProcessingView, loading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case rereads mortgageModel and does nothing if it is null.
        switch (sourceId) {
            case 3: {
                AttachmentMortgageViewModel mortgageModel2 = this.mortgageModel;
                if (mortgageModel2 != null) {
                    mortgageModel2.skip();
                }
                break;
            }
            case 2: {
                AttachmentMortgageViewModel mortgageModel1 = this.mortgageModel;
                if (mortgageModel1 != null) {
                    mortgageModel1.confirm();
                }
                break;
            }
            case 1: {
                AttachmentMortgageViewModel mortgageModel = this.mortgageModel;
                if (mortgageModel != null) {
                    mortgageModel.openWebUrl();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears it, including the
            // initial-pass bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
