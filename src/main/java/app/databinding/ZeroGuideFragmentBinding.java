/*
 * Binds the zero guide screen. Five step sections and a review shimmer come from included layouts,
 * while a toolbar title, a review list and two buttons are driven by a ZeroGuideViewModel. Changes
 * are recorded as bits in mDirtyFlags: setViewModel sets 256, invalidateAll sets 512, and updates
 * from the view model's review and title StateFlows set 2 and 64 through onFieldChange.
 * executeBindings takes and clears those bits, refreshes only the views whose mask matches, then
 * runs the included bindings. Button clicks come back through _internalCallbackOnClick, which
 * calls showReviewListTop or showReviewListBottom on the view model.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.common.ButtonKt;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.model.ZeroReviewModel;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideViewModel;
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ZeroGuideFragmentBinding extends ZeroGuideBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout containerFrame;
    @NonNull
    private final HeyDealerButton primaryButton;
    @NonNull
    private final HeyDealerButton secondaryButton;
    @NonNull
    private final LinearLayout bottomContainer;

    static {
        // Slots 2 to 6 each hold one section header include (slots 11 to 15), and slot 7 holds the
        // shimmer include (slot 16); the array has 22 slots because the highest index used is 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[]{"layout_register_guide_section_header"}, new int[]{11}, new int[]{R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(3, new String[]{"layout_register_guide_section_header"}, new int[]{12}, new int[]{R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(4, new String[]{"layout_register_guide_section_header"}, new int[]{13}, new int[]{R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(5, new String[]{"layout_register_guide_section_header"}, new int[]{14}, new int[]{R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(6, new String[]{"layout_register_guide_section_header"}, new int[]{15}, new int[]{R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(7, new String[]{"layout_register_guide_review_shimmer"}, new int[]{16}, new int[]{R.layout.layout_register_guide_review_shimmer});
        // Id-bearing views take slots 17 to 21; slots 0, 1, 8, 9 and 10 are found through the
        // layout tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.nsv_content, 18);
        sViewsWithIds.put(R.id.iv_step_2, 19);
        sViewsWithIds.put(R.id.viv_zero_consignment, 20);
        sViewsWithIds.put(R.id.container_bottom, 21);
    }

    public ZeroGuideFragmentBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    private ZeroGuideFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 8 passed on sizes the observed-field table to local ids 0 to 7, the cases handled by
        // onFieldChange.
        super(component, root, 8, (FrameLayout) bindings[21], (ImageView) bindings[19], (PlainBinding) bindings[16], (FlowTextBinding) bindings[11], (FlowTextBinding) bindings[12], (FlowTextBinding) bindings[13], (FlowTextBinding) bindings[14], (FlowTextBinding) bindings[15], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ShownDetectNestedScrollView) bindings[18], (RecyclerView) bindings[9], (HeyDealerToolbar) bindings[17], (HeyDealerTextView) bindings[8], (VideoImageView) bindings[20]);
        // Registers each included binding as a child so a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepTwo);
        setContainedBinding(this.stepThree);
        setContainedBinding(this.stepFour);
        setContainedBinding(this.stepFive);
        // Clears the tags mapBindings matched on, here and for each tagged view below, now that
        // the references are held.
        this.stepOneLayout.setTag(null);
        this.stepTwoLayout.setTag(null);
        this.stepThreeLayout.setTag(null);
        this.stepFourLayout.setTag(null);
        this.stepFiveLayout.setTag(null);
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.primaryButton = (HeyDealerButton) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (HeyDealerButton) bindings[10];
        this.secondaryButton.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[7];
        this.bottomContainer.setTag(null);
        this.listView.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Callback id 2 is attached to the secondary button and id 1 to the primary button in
        // executeBindings; _internalCallbackOnClick branches on these ids.
        this.mCallback3 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces every pending bit with 512, which makes executeBindings
            // run all masked blocks, since each mask includes 512.
            this.mDirtyFlags = 512;
        }
        // Children are invalidated too, so their own texts rebind in the same pass.
        this.stepOne.invalidateAll();
        this.stepTwo.invalidateAll();
        this.stepThree.invalidateAll();
        this.stepFour.invalidateAll();
        this.stepFive.invalidateAll();
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then asked in turn, stopping at the
        // first with pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (((this.stepOne.hasPendingBindings() || this.stepTwo.hasPendingBindings()) || this.stepThree.hasPendingBindings()) || this.stepFour.hasPendingBindings()) || this.stepFive.hasPendingBindings() || this.emptyBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 1 is the review-list flow and 6 the title flow,
        // both registered in executeBindings. Each case turns a notification into its own dirty
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeStep1Binding((FlowTextBinding) object, fieldId);
            case 1:
                return onChangeReviewList((StateFlow) object, fieldId);
            case 2:
                return onChangeHeaderBinding((PlainBinding) object, fieldId);
            case 3:
                return onChangeStepBinding((FlowTextBinding) object, fieldId);
            case 4:
                return onChangeShimmerBinding((FlowTextBinding) object, fieldId);
            case 5:
                return onChangeStep2Binding((FlowTextBinding) object, fieldId);
            case 6:
                return onChangeReviewTitle((StateFlow) object, fieldId);
            case 7:
                return onChangeStep5Binding((FlowTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStep1Binding(FlowTextBinding object, int fieldId) {
        // Only field id 0, a change of the whole observed object, marks the binding dirty;
        // notifications for single properties return false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeReviewList(StateFlow<List<ZeroReviewModel>> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is part of mask 770, so a new review list value reruns the list block in
            // executeBindings.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(PlainBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStepBinding(FlowTextBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeShimmerBinding(FlowTextBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeStep2Binding(FlowTextBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeReviewTitle(StateFlow<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 is part of mask 832, which refreshes the toolbar title.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeStep5Binding(FlowTextBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observations follow the same
        // lifecycle as this binding's StateFlow registrations.
        super.setLifecycleOwner(lifecycleOwner);
        this.stepOne.setLifecycleOwner(lifecycleOwner);
        this.stepTwo.setLifecycleOwner(lifecycleOwner);
        this.stepThree.setLifecycleOwner(lifecycleOwner);
        this.stepFour.setLifecycleOwner(lifecycleOwner);
        this.stepFive.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 154 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (154 == variableId) {
            setViewModel((ZeroGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ZeroGuideViewModel viewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 256 appears in masks 768, 770 and 832, so a new view model refreshes the button
            // label, the review list and the title.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String string = null;
        float zeroShort = 0.0f;
        StateFlow<String> title = null;
        List<ZeroReviewModel> reviews = null;
        StateFlow<List<ZeroReviewModel>> reviewList = null;
        ZeroGuideViewModel viewModel = this.mViewModel;
        String star3Label = null;
        // 770 is 512 | 256 | 2: a full invalidate, a new view model, or a new review list value.
        if ((dirtyFlags & 770) != 0) {
            if (viewModel != null) {
                reviewList = viewModel.getReviews();
            }
            // Registering on slot 1 on every pass moves the observation to the current view
            // model's flow; later emissions come back through onChangeReviewList.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, reviewList);
            if (reviewList != null) {
                // reviews stays null when there is no view model or flow, and that null is then
                // handed to the list adapter.
                reviews = (List) reviewList.getValue();
            }
        }
        // 832 is 512 | 256 | 64, adding the title flow's bit.
        if ((dirtyFlags & 832) != 0) {
            if (viewModel != null) {
                title = viewModel.getTitle();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, title);
            if (title != null) {
                string = (String) title.getValue();
            }
        }
        // 768 is 512 | 256. The review count info is read directly, not observed, so its changes
        // reach the label only when the view model is set again or everything is invalidated.
        if ((dirtyFlags & 768) != 0) {
            RegisterCarEtcModel.ReviewCountInfo reviewCountInfo = null;
            if (viewModel != null) {
                reviewCountInfo = viewModel.getReviewCountInfo();
            }
            if (reviewCountInfo != null) {
                // zeroShort stays 0.0 when the view model or its count info is null, so the label
                // is still formatted, with 0.0 in place of a value such as 4.5.
                zeroShort = reviewCountInfo.getZeroShort();
            }
            star3Label = this.primaryButton.getResources().getString(R.string.guide_show_review_fmt, Float.valueOf(zeroShort));
        }
        // Static texts and click listeners, bound once after invalidateAll
        if ((dirtyFlags & 512) != 0) {
            this.stepOne.setTitle(getRoot().getResources().getString(R.string.zero_guide_step1_description));
            // Subtitles carry the step number as a literal string, 1 through 5.
            this.stepOne.setSubtitle("1");
            this.stepOne.setDetail(getRoot().getResources().getString(R.string.zero_guide_step1_subtitle));
            this.stepOne.setFooter(getRoot().getResources().getString(R.string.zero_guide_step1_title));
            // Steps two and four get no title here, only a subtitle, detail and footer.
            this.stepTwo.setSubtitle("2");
            this.stepTwo.setDetail(getRoot().getResources().getString(R.string.zero_guide_step2_subtitle));
            this.stepTwo.setFooter(getRoot().getResources().getString(R.string.zero_guide_step2_title));
            this.stepThree.setTitle(getRoot().getResources().getString(R.string.zero_guide_step3_description));
            this.stepThree.setSubtitle("3");
            this.stepThree.setDetail(getRoot().getResources().getString(R.string.zero_guide_step3_subtitle));
            this.stepThree.setFooter(getRoot().getResources().getString(R.string.zero_guide_step3_title));
            this.stepFour.setSubtitle("4");
            this.stepFour.setDetail(getRoot().getResources().getString(R.string.zero_guide_step4_subtitle));
            this.stepFour.setFooter(getRoot().getResources().getString(R.string.zero_guide_step4_title));
            this.stepFive.setTitle(getRoot().getResources().getString(R.string.zero_guide_step5_description));
            this.stepFive.setSubtitle("5");
            this.stepFive.setDetail(getRoot().getResources().getString(R.string.zero_guide_step5_subtitle));
            this.stepFive.setFooter(getRoot().getResources().getString(R.string.zero_guide_step5_title));
            // Listeners are set only in this 512 block, since the callbacks never change after
            // construction.
            this.primaryButton.setOnClickListener(this.mCallback2);
            this.secondaryButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 768) != 0) {
            // star3Label was built earlier in this pass under the same 768 mask, so this block
            // never sees an unset label.
            ButtonKt.setButtonText(this.primaryButton, star3Label);
        }
        if ((dirtyFlags & 770) != 0) {
            // The review rows use item_zero_review and receive the view model alongside the list.
            RecyclerBindingAdapter.setItems(this.listView, reviews, R.layout.item_zero_review, null, viewModel, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, (String) string);
        }
        // Children run last so the setters called on them above are applied within this same pass.
        ViewDataBinding.executeBindingsOn(this.stepOne);
        ViewDataBinding.executeBindingsOn(this.stepTwo);
        ViewDataBinding.executeBindingsOn(this.stepThree);
        ViewDataBinding.executeBindingsOn(this.stepFour);
        ViewDataBinding.executeBindingsOn(this.stepFive);
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        // sourceId 1 comes from the primary button and 2 from the secondary button; any other id
        // reaches the return and does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ZeroGuideViewModel viewModel = this.mViewModel;
                // A click made while no view model is set is ignored.
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.showReviewListBottom();
                }
            }
            return;
        }
        ZeroGuideViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
            viewModelNotNull = true;
        }
        if (viewModelNotNull) {
            viewModel2.showReviewListTop();
        }
    }
}
