/*
 * Binds a tutorial screen to a view model. A loading StateFlow drives a progress view and the next
 * button, and three views send clicks through numbered callbacks to the model. setViewModel and
 * changes to the observed flow each set a dirty bit and request a rebind. executeBindings clears
 * the bits and re-reads the flow; on a full refresh only, it also builds the agree text with a
 * clickable part and attaches the click listeners.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TutorialBinding2 extends TutorialBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 12. Slots 0 to 4 come from the layout without an id
        // entry, so 13 slots are mapped.
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.space_top, 6);
        sViewsWithIds.put(R.id.view_description, 7);
        sViewsWithIds.put(R.id.video_image_view, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.space_button, 10);
        sViewsWithIds.put(R.id.view_button, 11);
        sViewsWithIds.put(R.id.space_bottom, 12);
    }

    private final HeyDealerTextView agreeTextView;
    private final View.OnClickListener agreeClickListener;
    private final HeyDealerTextView nextButton;
    private final View.OnClickListener skipClickListener;
    private final View.OnClickListener nextClickListener;
    /**
     * Bits: 0x1 loading flow, 0x2 view model, 0x4 full refresh. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TutorialBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TutorialBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One local field is observed. The parent receives the motion layout (slot 0), the
        // progress view (slot 3), the message text (slot 4) and the id-mapped views from their
        // slots.
        super(bindingComponent, root, 1, (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0], (kr.mimevik.library.ui.widget.ProcessingView) bindings[3], (android.widget.Space) bindings[12], (android.widget.Space) bindings[10], (android.widget.Space) bindings[6], (android.widget.LinearLayout) bindings[9], (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4], (kr.mimevik.heydealer.ui.base.view.VideoImageView) bindings[8], (android.view.View) bindings[5], (android.widget.LinearLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
        this.agreeTextView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.agreeTextView.setTag(null);
        this.nextButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.nextButton.setTag(null);
        this.motionLayout.setTag(null);
        this.processingView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Callback ids: 1 runs showTerms, 2 runs agreeTutorial, 3 runs emitAgreeEvent, as
        // _internalCallbackOnClick maps them.
        this.nextClickListener = new ClickHandler(this, 2);
        this.skipClickListener = new ClickHandler(this, 3);
        this.agreeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Called for local field 0, the loading flow. Only field id 0 marks bit 0x1; other ids return
     * false.
     */
    private boolean onAgreedChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // 0x4 alone suffices, since both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAgreedChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // A null view model makes each of the three clicks a no-op.
        switch (callbackId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = (tutorialViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    tutorialViewModel.showTerms();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull_1 = (tutorialViewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    tutorialViewModel.agreeTutorial();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull_2 = (tutorialViewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    tutorialViewModel.emitAgreeEvent();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is taken; any other id returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel viewModel) {
        this.tutorialViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean booleanFlowGetValueAgreedJavaLangBooleanValue = false;
        long dirtyFlags = 0;
        java.lang.Boolean booleanFlowGetValueAgreed = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel viewModel = tutorialViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> booleanFlow = null;
        // 0x7 covers every bit, so any change re-reads the flow from the current model.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                booleanFlow = viewModel.getLoadingState();
            }
            // Registering a null flow drops the collector on the previous model's flow under field
            // 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, booleanFlow);


            if (booleanFlow != null) {
                booleanFlowGetValueAgreed = booleanFlow.getValue();
            }


            // A null value becomes false, so the progress view gets false whenever the model, the
            // flow or its value is missing.
            booleanFlowGetValueAgreedJavaLangBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(booleanFlowGetValueAgreed);
        }
        // Only a full refresh builds the agree text and attaches listeners, since neither depends
        // on model data.
        if ((dirtyFlags & 0x4L) != 0) {

            kr.mimevik.design.component.text.HeyDealerTextView viewAgreeTextView = this.agreeTextView;
            java.lang.String viewAgreeTextViewGetResourcesGetStringR_stringTutorial_agree = viewAgreeTextView.getResources().getString(R.string.tutorial_agree);
            java.lang.String viewAgreeTextViewGetResourcesGetStringR_stringTutorial_agreeClickableText = this.agreeTextView.getResources().getString(R.string.tutorial_agree_clickable_text);
            // Clicking the clickable part of the agree text fires callback 1, which calls
            // showTerms.
            TextViewExtensionsKt.setClickableText(viewAgreeTextView, viewAgreeTextViewGetResourcesGetStringR_stringTutorial_agree, viewAgreeTextViewGetResourcesGetStringR_stringTutorial_agreeClickableText, agreeClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            // The message text from slot 4 fires callback 3, which calls emitAgreeEvent.
            this.messageText.setOnClickListener(skipClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The next button gets the raw Boolean, which may be null, while the progress view
            // gets the unboxed value. So the two inputs differ only when the value is null.
            ViewExtensionKt.setInvisibleWhenTrue(this.nextButton, booleanFlowGetValueAgreed);
            ViewExtensionKt.setVisible(this.processingView, booleanFlowGetValueAgreedJavaLangBooleanValue);
        }
    }
}
