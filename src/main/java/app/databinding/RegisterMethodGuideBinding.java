/*
 * Binds a layout to a RegisterPriceViewModel. Four LiveData values from the view model control
 * which views are visible, two review texts and a progress button's text, and five click handlers
 * send taps back to the view model. LiveData observers and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose masks match. An included layout's binding in slot 11 is kept in step by
 * forwarding invalidation, pending checks, the lifecycle owner and execution to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.model.ZeroPolicyModel;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import app.databinding.common.ButtonKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterMethodGuideBinding extends RegisterPriceBinding6 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView1;
    private final HeyDealerButton mboundView10;
    private final HeyDealerTextView mboundView2;
    private final ConstraintLayout mboundView4;
    private final EmptyBinding selfGuideVideo;
    private final HeyDealerTextView mboundView5;
    private final HeyDealerButton mboundView6;
    private final HeyDealerButton mboundView7;
    private final LinearLayout mboundView8;
    private final HeyDealerButton mboundView9;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback5;
    // Bits 0x1-0x8: the view model's LiveData, 0x10: the view model, 0x20: full rebind.
    private long mDirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        includes = includedLayouts;
        // Declares that the view in slot 4 contains one included layout, whose binding is stored
        // in slot 11.
        includedLayouts.setIncludes(4, new String[] { "layout_register_method_self_guide_video" }, new int[] { 11 }, new int[] { R.layout.layout_register_method_self_guide_video });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have ids but no binding expressions get slots 12 to 15 so the constructor can
        // pass them to the superclass.
        sparseIntArray.put(R.id.viv_register_zero, 12);
        sViewsWithIds.put(R.id.view_register_zero_description, 13);
        sViewsWithIds.put(R.id.view_register_self_description, 14);
        sViewsWithIds.put(R.id.view_register_self_btn, 15);
    }

    public RegisterMethodGuideBinding(DataBindingComponent dataBindingComponent, View view) {
        // Sixteen slots cover indexes 0 to 15, which the static tables and the private constructor
        // use.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so a clean outer binding can still
        // report true.
        return this.selfGuideVideo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit 0x20 instead of ORing it in. Every mask
            // tested in executeBindings includes 0x20, so the next pass recomputes every value and
            // reattaches the click listeners.
            this.mDirtyFlags = 0x20L;
        }

        this.selfGuideVideo.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids passed to updateLiveDataRegistration in executeBindings.
        // Each handler sets only its own dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets
        // 0x8, so only that value's views are refreshed.
        switch(localFieldId) {
        case 0: {
            return this.onZeroPolicyChanged(((LiveData)object), fieldId);
        }
        case 1: {
            return this.onReviewCountChanged(((LiveData)object), fieldId);
        }
        case 2: {
            return this.onSelfProgressChanged(((LiveData)object), fieldId);
        }
        case 3: {
            return this.onAvailabilityChanged(((LiveData)object), fieldId);
        }
        default: {
            return false;
        }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Callback ids come from the ClickHandler instances built in the constructor: 1 is the
        // superclass button, 2 is mboundView6, 3 is mboundView7, 4 is mboundView9 and 5 is
        // mboundView10. Ids 2 and 3 call the same method. A tap while no view model is set does
        // nothing.
        boolean hasViewModel = false;
        switch(callbackId) {
        case 1: {
            RegisterPriceViewModel viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onZeroRegisterClick();
                return;
            }
            break;
        }
        case 2: {
            RegisterPriceViewModel viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onSelfRegisterClick();
                return;
            }
            break;
        }
        case 3: {
            RegisterPriceViewModel viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onSelfRegisterClick();
                return;
            }
            break;
        }
        case 4: {
            RegisterPriceViewModel viewModel = this.viewModel;
            if(viewModel != null) {
                hasViewModel = true;
            }
            if(hasViewModel) {
                viewModel.onZeroUnavailableClick();
                return;
            }
            break;
        }
        case 5: {
            RegisterPriceViewModel viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onZeroPendingClick();
                return;
            }
            break;
        }
        default: {
            return;
        }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers use the same owner as this
        // binding's observers.
        this.selfGuideVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 154 is the variable id for the view model; any other id is refused with false.
        if(154 != variableId) {
            return false;
        }
        this.setViewModel(((RegisterPriceViewModel)value));
        return true;
    }

    @Override
    public void setViewModel(RegisterPriceViewModel viewModel) {
        // The model is stored before the dirty bit is set, so the rebind reads the new model. Bit
        // 0x10 is in all four data masks, so swapping the model re-registers and re-reads every
        // LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets a fresh bit and requests another pass instead
            // of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterPriceViewModel registerPriceViewModel = this.viewModel;
        boolean zeroAvailable = false;
        String zeroReviewText;
        String selfReviewText;
        String selfProgressText;
        boolean showProgress;
        boolean zeroUnavailable;
        boolean hideProgress;
        boolean zeroPending;
        boolean zeroNotAvailable;
        // Each inner block re-reads one LiveData only when its own bit, the view model bit 0x10 or
        // the full bit 0x20 is set. For example, flags of 0x2 after a review-count change pass
        // only the 0x32 test, so only the two review texts are rebuilt.
        if((0x3FL & dirtyFlags) != 0L) {
            if((dirtyFlags & 0x31L) != 0L) {
                LiveData<ZeroPolicyModel> zeroPolicyData;
                if(registerPriceViewModel != null) {
                    zeroPolicyData = registerPriceViewModel.getZeroPolicy();
                }
                else {
                    zeroPolicyData = null;
                }
                // Registers slot 0 against the current model's LiveData, so later value changes
                // reach onZeroPolicyChanged through onFieldChange.
                this.updateLiveDataRegistration(0, zeroPolicyData);
                ZeroPolicyModel zeroPolicyModel = zeroPolicyData == null ? null : zeroPolicyData.getValue();
                if(zeroPolicyModel != null) {
                    zeroPending = zeroPolicyModel.isPending();
                    zeroUnavailable = zeroPolicyModel.isUnavailable();
                    zeroAvailable = zeroPolicyModel.isAvailable();
                }
                else {
                    // With no model or no value, all three flags are false, which makes
                    // zeroNotAvailable true. Of the four views toggled below, only mboundView8 is
                    // then shown.
                    zeroAvailable = false;
                    zeroPending = false;
                    zeroUnavailable = false;
                }
                zeroNotAvailable = !zeroAvailable;
            }
            else {
                zeroAvailable = false;
                zeroPending = false;
                zeroUnavailable = false;
                zeroNotAvailable = false;
            }
            if((dirtyFlags & 0x32L) != 0L) {
                LiveData<RegisterCarEtcModel.ReviewCountInfo> reviewCountData;
                if(registerPriceViewModel != null) {
                    reviewCountData = registerPriceViewModel.getReviewCountInfo();
                }
                else {
                    reviewCountData = null;
                }
                this.updateLiveDataRegistration(1, reviewCountData);
                RegisterCarEtcModel.ReviewCountInfo reviewCountInfo = reviewCountData == null ? null : reviewCountData.getValue();
                // A missing ReviewCountInfo leaves both scores at 0.0, so the texts are still
                // formatted instead of cleared.
                float selfShort = 0.0f;
                float zeroShort;
                if(reviewCountInfo != null) {
                    selfShort = reviewCountInfo.getSelfShort();
                    zeroShort = reviewCountInfo.getZeroShort();
                }
                else {
                    zeroShort = 0.0f;
                }
                // Both texts use the same format string, with mboundView5 getting the self score
                // and mboundView2 the zero score.
                selfReviewText = this.mboundView5.getResources().getString(R.string.register_method_guide_review_fmt, new Object[]{Float.valueOf(selfShort)});
                zeroReviewText = this.mboundView2.getResources().getString(R.string.register_method_guide_review_fmt, new Object[]{Float.valueOf(zeroShort)});
            }
            else {
                zeroReviewText = null;
                selfReviewText = null;
            }
            if((dirtyFlags & 0x34L) != 0L) {
                LiveData<Integer> selfProgressData;
                if(registerPriceViewModel != null) {
                    selfProgressData = registerPriceViewModel.getSelfProgress();
                }
                else {
                    selfProgressData = null;
                }
                this.updateLiveDataRegistration(2, selfProgressData);
                Integer selfProgress = selfProgressData == null ? null : selfProgressData.getValue();
                // selfProgress is null when there is no model or no value, and it is passed to the
                // format string unchanged.
                selfProgressText = this.mboundView7.getResources().getString(R.string.register_method_guide_self_progress, new Object[]{selfProgress});
            }
            else {
                selfProgressText = null;
            }
            if((dirtyFlags & 0x38L) != 0L) {
                LiveData<Boolean> progressVisibleData;
                if(registerPriceViewModel != null) {
                    progressVisibleData = registerPriceViewModel.getSelfProgressVisible();
                }
                else {
                    progressVisibleData = null;
                }
                this.updateLiveDataRegistration(3, progressVisibleData);
                // safeUnbox turns a missing Boolean into false, so with no value mboundView6 is
                // shown and mboundView7 is hidden. Whenever this block runs, the two flags are
                // opposite.
                showProgress = ViewDataBinding.safeUnbox(progressVisibleData == null ? null : progressVisibleData.getValue());
                hideProgress = ViewDataBinding.safeUnbox(!showProgress);
            }
            else {
                hideProgress = false;
                showProgress = false;
            }
        }
        else {
            zeroPending = false;
            zeroNotAvailable = false;
            zeroUnavailable = false;
            hideProgress = false;
            showProgress = false;
            zeroReviewText = null;
            selfReviewText = null;
            selfProgressText = null;
        }
        // mboundView1 and mboundView9 follow the available and unavailable states, mboundView10
        // follows the pending state, and mboundView8 follows zeroNotAvailable.
        if((dirtyFlags & 0x31L) != 0L) {
            ViewExtensionKt.setVisible(this.mboundView1, zeroAvailable);
            ViewExtensionKt.setVisible(this.mboundView10, zeroPending);
            ViewExtensionKt.setVisible(this.mboundView8, zeroNotAvailable);
            ViewExtensionKt.setVisible(this.mboundView9, zeroUnavailable);
        }
        if((dirtyFlags & 0x20L) != 0L) {
            // The listeners depend on no data, so they are set only on a full rebind. Each
            // ClickHandler carries the id that _internalCallbackOnClick switches on.
            ViewExtensionKt.setThrottledClickListener(this.mboundView10, 0L, this.mCallback16);
            ViewExtensionKt.setThrottledClickListener(this.mboundView6, 0L, this.mCallback5);
            ViewExtensionKt.setThrottledClickListener(this.mboundView7, 0L, this.mCallback14);
            ViewExtensionKt.setThrottledClickListener(this.mboundView9, 0L, this.mCallback15);
            ViewExtensionKt.setThrottledClickListener(this.button, 0L, this.mCallback13);
        }
        if((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, zeroReviewText);
            TextViewBindingAdapter.setText(this.mboundView5, selfReviewText);
        }
        if((dirtyFlags & 0x38L) != 0L) {
            ViewExtensionKt.setVisible(this.mboundView6, hideProgress);
            ViewExtensionKt.setVisible(this.mboundView7, showProgress);
        }
        // Both this block and the visibility block touch mboundView7, but under different masks,
        // 0x34 for its text and 0x38 for its visibility.
        if((dirtyFlags & 0x34L) != 0L) {
            ButtonKt.setButtonText(this.mboundView7, selfProgressText);
        }
        // Runs on every pass whatever the flags, so pending work in the included binding is
        // carried out together with this one.
        ViewDataBinding.executeBindingsOn(this.selfGuideVideo);
    }

    /**
     * Handles slot 3, the progress-visible LiveData. A fieldId of 0 marks bit 0x8 and returns
     * true, and any other fieldId is ignored.
     */
    private boolean onAvailabilityChanged(LiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onReviewCountChanged(LiveData<RegisterCarEtcModel.ReviewCountInfo> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onSelfProgressChanged(LiveData<Integer> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onZeroPolicyChanged(LiveData<ZeroPolicyModel> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private RegisterMethodGuideBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 is the number of observable local fields, matching slots 0 to 3. The other arguments
        // pass the root, the views in slots 15, 14, 13 and 12, and the button in slot 3 to the
        // superclass.
        super(dataBindingComponent, view, 4, ((LinearLayout)bindings[0]), ((FrameLayout)bindings[15]), ((LinearLayout)bindings[14]), ((LinearLayout)bindings[13]), ((HeyDealerButton)bindings[3]), ((VideoImageView)bindings[12]));
        ConstraintLayout boundView1 = (ConstraintLayout)bindings[1];
        this.mboundView1 = boundView1;
        boundView1.setTag(null);
        HeyDealerButton boundView10 = (HeyDealerButton)bindings[10];
        this.mboundView10 = boundView10;
        boundView10.setTag(null);
        HeyDealerTextView boundView2 = (HeyDealerTextView)bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        ConstraintLayout boundView4 = (ConstraintLayout)bindings[4];
        this.mboundView4 = boundView4;
        boundView4.setTag(null);
        // Slot 11 holds the included layout's binding rather than a view, so it is registered with
        // setContainedBinding instead of having its tag cleared.
        EmptyBinding selfGuideVideoBinding = (EmptyBinding)bindings[11];
        this.selfGuideVideo = selfGuideVideoBinding;
        this.setContainedBinding(selfGuideVideoBinding);
        HeyDealerTextView boundView5 = (HeyDealerTextView)bindings[5];
        this.mboundView5 = boundView5;
        boundView5.setTag(null);
        HeyDealerButton boundView6 = (HeyDealerButton)bindings[6];
        this.mboundView6 = boundView6;
        boundView6.setTag(null);
        HeyDealerButton boundView7 = (HeyDealerButton)bindings[7];
        this.mboundView7 = boundView7;
        boundView7.setTag(null);
        LinearLayout boundView8 = (LinearLayout)bindings[8];
        this.mboundView8 = boundView8;
        boundView8.setTag(null);
        HeyDealerButton boundView9 = (HeyDealerButton)bindings[9];
        this.mboundView9 = boundView9;
        boundView9.setTag(null);
        this.layout.setTag(null);
        this.button.setTag(null);
        this.setRootTag(view);
        // The handlers are assigned before invalidateAll, so the rebind it requests with bit 0x20
        // set attaches non-null listeners.
        this.mCallback16 = new ClickHandler(this, 5);
        this.mCallback14 = new ClickHandler(this, 3);
        this.mCallback13 = new ClickHandler(this, 1);
        this.mCallback15 = new ClickHandler(this, 4);
        this.mCallback5 = new ClickHandler(this, 2);
        this.invalidateAll();
    }
}
