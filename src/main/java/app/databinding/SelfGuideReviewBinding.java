/*
 * Binds the self-guide review screen: five numbered step sections built from included header
 * layouts, a loading placeholder include, a review list, a title and four clickable views. Data
 * comes from a view model passed to setViewModel or setVariable. executeBindings reads the view
 * model's review count info and subscribes to its review-info state flow as local field 3, so each
 * new flow value sets a dirty bit and schedules another pass that refreshes the list and the
 * title. Static step texts and click listeners are applied only on full rebinds, and every pass
 * ends by flushing the six included bindings. Dirty bits are read, set and reset only under this
 * binding's own lock.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.common.ButtonKt;


import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.model.SelfReviewInfoModel;
import kr.mimevik.heydealer.model.SelfReviewModel;
import kr.mimevik.heydealer.ui.register.guide.self.SelfGuideViewModel;
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;


/**
 * The class implements ClickHandler.Listener so that the four click listeners can route clicks
 * back to _internalCallbackOnClick with their source ids.
 */
public class SelfGuideReviewBinding extends SelfGuideBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 binding slots. Each setIncludes call names a parent slot (2 or 4 through 8)
        // that contains an included layout, and the slot (18 or 13 through 17) that the included
        // binding fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"layout_register_guide_review_shimmer"},
            new int[] {18},
            new int[] {kr.mimevik.heydealer.R.layout.layout_register_guide_review_shimmer});
        sIncludes.setIncludes(4, 
            new String[] {"layout_register_guide_section_header"},
            new int[] {13},
            new int[] {kr.mimevik.heydealer.R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(5, 
            new String[] {"layout_register_guide_section_header"},
            new int[] {14},
            new int[] {kr.mimevik.heydealer.R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(6, 
            new String[] {"layout_register_guide_section_header"},
            new int[] {15},
            new int[] {kr.mimevik.heydealer.R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(7, 
            new String[] {"layout_register_guide_section_header"},
            new int[] {16},
            new int[] {kr.mimevik.heydealer.R.layout.layout_register_guide_section_header});
        sIncludes.setIncludes(8, 
            new String[] {"layout_register_guide_section_header"},
            new int[] {17},
            new int[] {kr.mimevik.heydealer.R.layout.layout_register_guide_section_header});
        // Views found by id take slots 19 through 22. Slots 0 through 12 are tagged views, and
        // slots 13 through 18 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.ll_toolbar, 19);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.nsv_content, 20);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.iv_step_5, 21);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.container_bottom, 22);
    }


    // listeners
    private final View.OnClickListener clickListener1;
    /**
     * Each listener is a ClickHandler built with this binding and its own source id, 1 through 4.
     * Which view receives which listener is decided in executeBindings.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    // views
    private final ConstraintLayout rootLayout;
    private final ImageView imageView;
    private final HeyDealerButton actionButton;
    private final LinearLayout bottomLayout;
    private final HeyDealerButton secondaryButton;
    private final HeyDealerButton tertiaryButton;
    // dirty flag values
    private static final long DIRTY_STEP1HEADER = 0x1L;
    /**
     * Bits 0 through 6 match the local field ids in onFieldChange; for example, field 3 (the
     * review-info flow) is bit 0x8. Bit 7 marks a new view model, and bit 8 (0x100) marks a full
     * rebind, which has no named constant.
     */
    private static final long DIRTY_REVIEW = 0x2L;
    private static final long DIRTY_STEP2HEADER = 0x4L;
    private static final long DIRTY_REVIEWINFO = 0x8L;
    private static final long DIRTY_STEP3HEADER = 0x10L;
    private static final long DIRTY_STEP4HEADER = 0x20L;
    private static final long DIRTY_STEP5HEADER = 0x40L;
    private static final long DIRTY_VIEWMODEL = 0x80L;

    public SelfGuideReviewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 23-entry array from the tags, the include
        // table and the id table above. The private constructor then casts each slot to its view
        // or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SelfGuideReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local fields this binding can observe, ids 0 through 6 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[22]
            , (GifImageView) bindings[21]
            , (PlainBinding) bindings[18]
            , (FlowTextBinding) bindings[13]
            , (FlowTextBinding) bindings[14]
            , (FlowTextBinding) bindings[15]
            , (FlowTextBinding) bindings[16]
            , (FlowTextBinding) bindings[17]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[19]
            , (ShownDetectNestedScrollView) bindings[20]
            , (RecyclerView) bindings[11]
            , (HeyDealerTextView) bindings[10]
            );
        // Each included binding is registered as contained by this one, so rebind requests are
        // coordinated with this binding, which flushes all six at the end of executeBindings.
        this.setContainedBinding(progress);
        this.setContainedBinding(itemFirst);
        this.setContainedBinding(itemSecond);
        this.setContainedBinding(itemThird);
        this.setContainedBinding(itemFourth);
        this.setContainedBinding(itemFifth);
        // Tags that existed only so mapBindings could find these views are cleared once the views
        // are held in fields.
        this.sectionFirst.setTag(null);
        this.sectionSecond.setTag(null);
        this.sectionThird.setTag(null);
        this.sectionFourth.setTag(null);
        this.sectionFifth.setTag(null);
        // The root and the next five views are kept in this class; the parent class holds all the
        // other views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.actionButton = (HeyDealerButton) bindings[12];
        this.actionButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.secondaryButton = (HeyDealerButton) bindings[3];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (HeyDealerButton) bindings[9];
        this.tertiaryButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        this.setRootTag(root);
        // listeners
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 3);
        clickListener4 = new ClickHandler(this, 4);
        // invalidateAll must run last, after every field and listener is assigned, because the
        // first full pass attaches those listeners and sets the step texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any partial bits. 0x100 alone is enough because every mask
                // executeBindings tests (0x188, 0x100 and 0x180) includes that bit.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so they rebuild their own views when they are
        // flushed at the end of executeBindings.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        itemFourth.invalidateAll();
        itemFifth.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. Each included binding is
            // then asked in turn, so a pending change inside any header or the placeholder also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemFourth.hasPendingBindings()) {
            return true;
        }
        if (itemFifth.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The 154 is the view model's variable id, the same id that setViewModel notifies. Any
        // other id returns false.
        if (154 == variableId) {
            setViewModel((SelfGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelfGuideViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the scheduled pass reads the new
        // model. Only DIRTY_VIEWMODEL is set, so that pass skips the static texts and the listener
        // setup.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= DIRTY_VIEWMODEL;
        }
        // Observers of this binding's property 154 are told that the view model changed.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this binding, so any lifecycle-aware data
        // they observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
        itemFourth.setLifecycleOwner(lifecycleOwner);
        itemFifth.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 is the state flow that executeBindings registers. Cases 0 through 2 and 4 through
        // 6 are cast to the included binding types. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStep1Header((FlowTextBinding) object, fieldId);
            case 1 :
                return onChangeReviewShimmer((PlainBinding) object, fieldId);
            case 2 :
                return onChangeStep2Header((FlowTextBinding) object, fieldId);
            case 3 :
                return onChangeReviewInfo((StateFlow<SelfReviewInfoModel>) object, fieldId);
            case 4 :
                return onChangeStep3Header((FlowTextBinding) object, fieldId);
            case 5 :
                return onChangeStep4Header((FlowTextBinding) object, fieldId);
            case 6 :
                return onChangeStep5Header((FlowTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep1Header(FlowTextBinding StepIncludedItemStep1Header, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets the bit. Returning true asks
        // the base class to schedule a rebind, and returning false ignores single-property
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_STEP1HEADER;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep2Header(FlowTextBinding StepIncludedItemStep2Header, int fieldId) {
        // This method follows the same rule as the first header but sets DIRTY_STEP2HEADER (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_STEP2HEADER;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep3Header(FlowTextBinding StepIncludedItemStep3Header, int fieldId) {
        // This method follows the same rule as the first header but sets DIRTY_STEP3HEADER (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_STEP3HEADER;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep4Header(FlowTextBinding StepIncludedItemStep4Header, int fieldId) {
        // This method follows the same rule as the first header but sets DIRTY_STEP4HEADER (0x20).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_STEP4HEADER;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep5Header(FlowTextBinding StepIncludedItemStep5Header, int fieldId) {
        // This method follows the same rule as the first header but sets DIRTY_STEP5HEADER (0x40).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_STEP5HEADER;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewShimmer(PlainBinding ReviewShimmerIncludedReviewShimmer, int fieldId) {
        // For the loading placeholder include (local field 1), a whole-object change sets
        // DIRTY_REVIEW (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_REVIEW;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewInfo(StateFlow<SelfReviewInfoModel> mViewModelReviewInfoFlow, int fieldId) {
        // This runs when the flow registered as local field 3 emits. 0x8 lies in mask 0x188 but
        // not in mask 0x180, so the next pass rereads the flow value and refreshes the list and
        // the title without recomputing the review count.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_REVIEWINFO;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a skipped read (no view model, no flow or no value) binds
        // null rather than leftover data.
        String reviewCount = null;
        String title = null;
        List<SelfReviewModel> reviewList = null;
        StateFlow<SelfReviewInfoModel> viewModelReviewInfoFlow = null;
        RegisterCarEtcModel.ReviewCountInfo reviewCountInfo2 = null;
        SelfReviewInfoModel viewModelReviewInfoFlow_getValue = null;
        // The view model is read once, so every branch in this pass works with the same instance
        // even if setViewModel runs meanwhile.
        SelfGuideViewModel viewModel = this.viewModel;

        // 0x188 is the view model bit (0x80) plus the flow-value bit (0x8) plus the full-rebind
        // bit (0x100).
        if ((dirtyFlags & 0x188L) != 0) {

                // The count text depends only on the view model, so mask 0x180 leaves out the flow
                // bit. For example, with flags 0x8 this block is skipped and reviewCount stays
                // null.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReviewCountInfo()
                            reviewCountInfo2 = viewModel.getReviewCountInfo();
                        }

                    // With no view model or no count info, selfShort stays 0f and the format
                    // string is still filled in with zero.
                    float selfShort = 0f;
                    if (reviewCountInfo2 != null) {
                        // read viewModel.getReviewCountInfo().getSelfShort()
                        selfShort = reviewCountInfo2.getSelfShort();
                    }


                    // read secondaryButton.getResources().getString(kr.mimevik.heydealer.R.string.guide_show_review_fmt, selfShort)
                    reviewCount = secondaryButton.getResources().getString(kr.mimevik.heydealer.R.string.guide_show_review_fmt, selfShort);
                }

                if (viewModel != null) {
                    // read viewModel.getReviewInfoFlow()
                    viewModelReviewInfoFlow = viewModel.getReviewInfoFlow();
                }

                // observe the review info flow as local field 3
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelReviewInfoFlow);


                    // The flow's current value is read directly. A null flow leaves the value
                    // null, and with it the title and the review list.
                    if (viewModelReviewInfoFlow != null) {
                        // read viewModel.getReviewInfoFlow().getValue()
                        viewModelReviewInfoFlow_getValue = viewModelReviewInfoFlow.getValue();
                    }


                    // The title and the reviews come from the same value snapshot, so they always
                    // match each other within one pass.
                    if (viewModelReviewInfoFlow_getValue != null) {
                        // read viewModel.getReviewInfoFlow().getValue().getTitle()
                        title = viewModelReviewInfoFlow_getValue.getTitle();
                        // read viewModel.getReviewInfoFlow().getValue().getReviews()
                        reviewList = viewModelReviewInfoFlow_getValue.getReviews();
                    }
        }
        // Static texts and listeners are set only on a full rebind. Replacing the view model needs
        // no re-attach, because the callbacks read viewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

                // read itemFirst.setTitle(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_1_description))
                itemFirst.setTitle(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_1_description));
            // read itemFirst.setSubtitle("1")
            itemFirst.setSubtitle("1");
                // read itemFirst.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_1_subtitle))
                itemFirst.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_1_subtitle));
                // read itemFirst.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_1_title))
                itemFirst.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_1_title));
                // read itemSecond.setSubtitle("2")
                itemSecond.setSubtitle("2");
                // read itemSecond.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_2_subtitle))
                itemSecond.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_2_subtitle));
                // read itemSecond.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_2_title))
                itemSecond.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_2_title));
                // read itemThird.setTitle(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_3_description))
                itemThird.setTitle(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_3_description));
            // read itemThird.setSubtitle("3")
            itemThird.setSubtitle("3");
                // read itemThird.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_3_subtitle))
                itemThird.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_3_subtitle));
                // read itemThird.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_3_title))
                itemThird.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_3_title));
                // read itemFourth.setSubtitle("4")
                itemFourth.setSubtitle("4");
                // read itemFourth.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_4_subtitle))
                itemFourth.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_4_subtitle));
                // read itemFourth.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_4_title))
                itemFourth.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_4_title));
                // read itemFifth.setSubtitle("5")
                itemFifth.setSubtitle("5");
                // read itemFifth.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_5_subtitle))
                itemFifth.setDetail(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_5_subtitle));
                // read itemFifth.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_5_title))
                itemFifth.setFooter(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.self_guide_step_5_title));
                // read imageView.setOnClickListener(clickListener1)
                this.imageView.setOnClickListener(clickListener1);
                // read actionButton.setOnClickListener(clickListener4)
                this.actionButton.setOnClickListener(clickListener4);
                // read secondaryButton.setOnClickListener(clickListener2)
                this.secondaryButton.setOnClickListener(clickListener2);
                // read tertiaryButton.setOnClickListener(clickListener3)
                this.tertiaryButton.setOnClickListener(clickListener3);
        }
        // This uses the same 0x180 mask as the block that computed reviewCount. With flags 0x8
        // both are skipped, so the button keeps its text instead of being set to null.
        if ((dirtyFlags & 0x180L) != 0) {

                // read ButtonKt.setButtonText(secondaryButton, reviewCount)
                ButtonKt.setButtonText(this.secondaryButton, reviewCount);
        }
        // The recycler view gets the review list, the row layout for each review and the view
        // model. A null list is passed through as-is when there is no flow value.
        if ((dirtyFlags & 0x188L) != 0) {

                // read RecyclerBindingAdapter.setItems(reviewList, reviewList, kr.mimevik.heydealer.R.layout.item_self_review, null, viewModel, null, null, null, null, null, null)
                RecyclerBindingAdapter.setItems(this.recyclerView, reviewList, kr.mimevik.heydealer.R.layout.item_self_review, null, viewModel, null, null, null, null, null, null);
                // read TextViewBindingAdapter.setText(titleText, title)
                TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The included bindings are flushed last, so the titles, subtitles, details and footers
        // set above reach their views in this same pass.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(itemThird);
        executeBindingsOn(itemFourth);
        executeBindingsOn(itemFifth);
        executeBindingsOn(progress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SelfGuideViewModel viewModel = this.viewModel;



        // viewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids follow the listener numbers: 1 is the image view, 2 the secondary button, 3
        // the tertiary button and 4 the action button. With no view model, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1:{
                    viewModel.finishWithRegisterResult();
                    break;
                }
                case 2:{
                    viewModel.showReviewListTop();
                    break;
                }
                case 3:{
                    viewModel.showWebPage();
                    break;
                }
                case 4:{
                    viewModel.showReviewListBottom();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step1Header
        flag 1 (0x2L): reviewShimmer
        flag 2 (0x4L): step2Header
        flag 3 (0x8L): viewModel.reviewInfoFlow
        flag 4 (0x10L): step3Header
        flag 5 (0x20L): step4Header
        flag 6 (0x40L): step5Header
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
