/*
 * Two-way binds a review text field to a MutableStateFlow<String> from the view model. It also
 * wires the cancel and confirm buttons to finish and reportReview. A flow emission sets dirty bit
 * 0x1 through onFieldChange, so executeBindings pushes the current value into the edit text. User
 * edits go the other way through the inverse listener, which writes the field's text back into the
 * same flow. Setting the view model (bit 0x2) re-reads and re-registers the flow. Full
 * invalidation (bit 0x4) also installs the text watcher and both click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReportReviewBindingImpl extends ReportReviewBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id-only views, all four views come from tagged slots 0–3.
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final HeyDealerButton cancelButton;
    private final HeyDealerButton confirmButton;
    private final android.view.View.OnClickListener submitClickListener; // callback
    private final android.view.View.OnClickListener backClickListener; // callback
    /**
     * -1 marks every bit as pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ReportReviewBindingImpl(androidx.databinding.DataBindingComponent c, View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportReviewBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] bindings) {
        // 1 is the single observable local field: the state flow in slot 0.
        super(c, root, 1, (HeyDealerEditText) bindings[1]);
        textInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        cancelButton = (HeyDealerButton) bindings[2];
        cancelButton.setTag(null);
        confirmButton = (HeyDealerButton) bindings[3];
        confirmButton.setTag(null);
        setRootTag(root);
        // Source id 2 drives reportReview and source id 1 drives finish in
        // _internalCallbackOnClick.
        submitClickListener = new ClickHandler(this, 2);
        backClickListener = new ClickHandler(this, 1);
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
            // Bit 0x4 is inside mask 0x7, so invalidation re-reads the flow as well as installing
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onTextFlowChanged(MutableStateFlow<String> textFlow, int fieldId) {
        // fieldId 0 means the flow's value changed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other localFieldId returns false.
                return onTextFlowChanged((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 154 is the view model variable id. Other ids return false.
        if (154 == variableId) {
            setViewModel((ReportReviewViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReportReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is within mask 0x7, so a new view model re-reads and re-registers its review
            // text flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextFlowValue = null;
        MutableStateFlow<java.lang.String> viewModelTextFlow = null;
        kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel viewModel = this.viewModel;


        // 0x7 covers flow changes, view model changes and invalidation. Any of them re-reads the
        // flow.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.textFlow
                viewModelTextFlow = viewModel.getReviewText();
            }
            // Registers slot 0 on the current flow, or on none when the view model is null. Later
            // emissions then reach onTextFlowChanged.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTextFlow);


            if (viewModelTextFlow != null) {
                // read viewModel.textFlow.getValue()
                viewModelTextFlowValue = viewModelTextFlow.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // interface binding methods
            TextViewBindingAdapter.setText(this.textInput, viewModelTextFlowValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // interface binding methods
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, inverseTextInputtextAttrChanged);
            this.cancelButton.setOnClickListener(this.backClickListener);
            this.confirmButton.setOnClickListener(this.submitClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel viewModel = this.viewModel;
        // viewModel
        LibraryViewModel viewModel1 = this.viewModel;



        // Each case null-checks its view model copy first, so taps before setViewModel are
        // ignored. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.finish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reportReview();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseTextInputtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field as a String and writes it into the flow. The emission comes back through
        // onFieldChange and rebinds, but setText then sees equal text and stops. If the view model
        // or its flow is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.textFlow.getValue()
            //         is viewModel.textFlow.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textInput);
            // localize variables for thread safety
            // viewModel.textFlow
            MutableStateFlow<java.lang.String> viewModelTextFlow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textFlow != null
            boolean viewModelTextFlowJavaLangObjectNull = false;
            // viewModel
            kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel viewModel = ReportReviewBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextFlow = viewModel.getReviewText();



                viewModelTextFlowJavaLangObjectNull = (viewModelTextFlow) != (null);
                if (viewModelTextFlowJavaLangObjectNull) {




                    viewModelTextFlow.setValue(callbackArg_0);
                }
            }
        }
    };
}
