/*
 * Binds a form with two inputs to a ZalriRaInfoRequiredBasicViewModel. Both edit texts are bound
 * both ways to the view model's firstInput and secondInput LiveData. The submit button's enabled
 * state follows a canComplete LiveData, and a processing view follows loading; all four are
 * observed under local field ids 0 to 3. Whether the form or an included unavailable notice is
 * shown comes from getZalriRaInfo, which is read but not observed. The submit button calls
 * complete, while the overlay gets a click listener set from outside, and the included binding is
 * kept in step by forwarding invalidation, lifecycle owner, pending checks and execution to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.heydealer.model.ZalriRaInfoModel;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ZalriRaInfoRequiredBasicBinding extends ZalriRaInfoRequiredBinding3 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included layout whose binding lands at index 7. The 9 is
        // the bindings array size, which matches mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_home_tax_unavailable"},
            new int[] {7}, new int[] {kr.mimevik.heydealer.R.layout.layout_home_tax_unavailable});
        sViewsWithIds = new SparseIntArray();
        // The space view is looked up by id into index 8.
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.space, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TwoStringBinding unavailableBinding;
    @NonNull
    private final kr.mimevik.design.component.button.HeyDealerButton submitButton;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerEditText requiredInputOne;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerEditText requiredInputTwo;
    @NonNull
    private final kr.mimevik.library.ui.widget.ProcessingView processingView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener requiredInputOneandroidTextAttrChanged = new InverseBindingListener() {
        // Each text change writes the current text into firstInput, which notifies field 2. The
        // rebind then writes the same text back, and TextViewBindingAdapter.setText skips it when
        // the contents are unchanged, so the loop stops there. With no view model, the typed text
        // is not stored.
        @Override
        public void onChange() {
            // requiredInputOne.getText() is written to viewModel.getFirstInput()
            java.lang.String requiredInputOneGetText = TextViewBindingAdapter.getTextString(requiredInputOne);
            // localize variables for thread safety
            ZalriRaInfoRequiredBasicViewModel viewModel = mViewModel;
            boolean viewModelNonNull0 = (viewModel != null);
            if (viewModelNonNull0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstInput = viewModel.getFirstInput();
                if (viewModelFirstInput != null) {
                    viewModelFirstInput.setValue(requiredInputOneGetText);
                }
            }
        }
    };
    /**
     * Works the same way as the first input, but writes into secondInput, which is observed as
     * field 0.
     */
    private InverseBindingListener requiredInputTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // requiredInputTwo.getText() is written to viewModel.getSecondInput()
            java.lang.String requiredInputTwoGetText = TextViewBindingAdapter.getTextString(requiredInputTwo);
            // localize variables for thread safety
            ZalriRaInfoRequiredBasicViewModel viewModel = mViewModel;
            boolean viewModelNonNull0 = (viewModel != null);
            if (viewModelNonNull0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondInput = viewModel.getSecondInput();
                if (viewModelSecondInput != null) {
                    viewModelSecondInput.setValue(requiredInputTwoGetText);
                }
            }
        }
    };

    public ZalriRaInfoRequiredBasicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ZalriRaInfoRequiredBasicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (LinearLayout) bindings[1], (View) bindings[8]);
        this.overlayLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unavailableBinding = (TwoStringBinding) bindings[7];
        // Links the included binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.unavailableBinding);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.requiredInputOne = (HeyDealerEditText) bindings[3];
        this.requiredInputOne.setTag(null);
        this.requiredInputTwo = (HeyDealerEditText) bindings[4];
        this.requiredInputTwo.setTag(null);
        this.submitButton = (HeyDealerButton) bindings[5];
        this.submitButton.setTag(null);
        this.processingView = (ProcessingView) bindings[6];
        this.processingView.setTag(null);
        setRootTag(root);
        // Id 1 is the only callback, so _internalCallbackOnClick does not check the id.
        actionClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The four onChange handlers differ only in the flag they set: local field 0 sets 0x1, 1 sets
     * 0x2, 2 sets 0x4 and 3 sets 0x8. Each returns true only for fieldId 0.
     */
    private boolean onChangeSecondInputText(androidx.lifecycle.MutableLiveData<java.lang.String> SecondInputText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstInputText(androidx.lifecycle.MutableLiveData<java.lang.String> FirstInputText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        // A pending rebind in the child counts as pending here too, because executeBindings runs
        // the child's bindings at its end.
        if (unavailableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so it alone redoes all reads,
                // registrations and view updates. The child is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        unavailableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is secondInput, 1 canComplete,
        // 2 firstInput and 3 loading.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFirstInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel viewModel = mViewModel;
        // With no view model, a submit click does nothing. The listener from setClickListener
        // plays no part here.
        boolean viewModelNonNull0 = (viewModel != null);
        if (viewModelNonNull0) {
            viewModel.complete();
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        unavailableBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 100 sets the overlay click listener and 154 the view model; anything else is refused
        // with false.
        if (100 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Flag 0x10 is outside 0x6f, so no view model data is read again. It matches only
            // 0x50, which sets the overlay listener again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x20 is in every view-model mask, so all four LiveData registrations and
            // zalriRaInfo are refreshed from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared together under the lock, so a notification that arrives during the
        // view updates is kept for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        ZalriRaInfoRequiredBasicViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondInputValue = null;
        java.lang.String viewModelFirstInputValue = null;
        java.lang.String viewModelZalriRaInfoUnavailableNote = null;
        java.lang.String viewModelZalriRaInfoAvailableTimeNote = null;
        boolean viewModelZalriRaInfoIsAvailable = false;
        boolean viewModelCanCompleteValue = false;
        java.lang.Boolean viewModelLoadingValue = null;
        // Example: a loading change sets 0x8. 0x8 & 0x6f enters this block, but only the 0x68
        // branch matches, so only loading is read again and only the processing view changes.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondInput = null;
                if (viewModel != null) {
                    viewModelSecondInput = viewModel.getSecondInput();
                }
                // Re-registration follows the current view model's LiveData, and a null LiveData
                // clears the observer for field 0.
                updateLiveDataRegistration(0, viewModelSecondInput);
                if (viewModelSecondInput != null) {
                    // read viewModel.secondInput.value
                    viewModelSecondInputValue = viewModelSecondInput.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelCanComplete = null;
                if (viewModel != null) {
                    viewModelCanComplete = viewModel.getCanCompleteLiveData();
                }
                // A null LiveData or value is unboxed to false, so the submit button stays
                // disabled until canComplete holds true.
                updateLiveDataRegistration(1, viewModelCanComplete);
                // read viewModel.canComplete.value
                viewModelCanCompleteValue = ViewDataBinding.safeUnbox(viewModelCanComplete != null ? viewModelCanComplete.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstInput = null;
                if (viewModel != null) {
                    viewModelFirstInput = viewModel.getFirstInput();
                }
                updateLiveDataRegistration(2, viewModelFirstInput);
                if (viewModelFirstInput != null) {
                    // read viewModel.firstInput.value
                    viewModelFirstInputValue = viewModelFirstInput.getValue();
                }
            }
            // zalriRaInfo isn't observed. It is re-read only when the view model is replaced or on
            // a full rebind, so changes inside it show only then.
            if ((dirtyFlags & 0x60L) != 0) {
                ZalriRaInfoModel.Required viewModelZalriRaInfo = null;
                if (viewModel != null) {
                    viewModelZalriRaInfo = viewModel.getZalriRaInfo();
                }
                // If zalriRaInfo is null, isAvailable stays false and both notes stay null.
                if (viewModelZalriRaInfo != null) {
                    viewModelZalriRaInfoUnavailableNote = viewModelZalriRaInfo.getUnavailableNote();
                    viewModelZalriRaInfoAvailableTimeNote = viewModelZalriRaInfo.getAvailableTimeNote();
                    viewModelZalriRaInfoIsAvailable = viewModelZalriRaInfo.isAvailable();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);
                // loading's value stays boxed, so a null value reaches setVisibleNullable as null
                // rather than false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on a full rebind or a new click listener, and the listener is passed through as
            // given, null included.
            this.overlayLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // the unavailable notice and the input form depend on whether the service is available
            ViewExtensionKt.setGoneWhenTrue(this.unavailableBinding.getRoot(), viewModelZalriRaInfoIsAvailable);
            this.unavailableBinding.setFirstText(viewModelZalriRaInfoAvailableTimeNote);
            this.unavailableBinding.setSecondText(viewModelZalriRaInfoUnavailableNote);
            ViewExtensionKt.setVisibleNullable(this.contentLayout, viewModelZalriRaInfoIsAvailable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.requiredInputOne, viewModelFirstInputValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Text watchers and the submit listener are attached only on a full rebind. Replacing
            // the view model does not add them again, and the watchers read mViewModel each time
            // the text changes.
            TextViewBindingAdapter.setTextWatcher(this.requiredInputOne, null, null, null, requiredInputOneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.requiredInputTwo, null, null, null, requiredInputTwoandroidTextAttrChanged);
            this.submitButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.requiredInputTwo, viewModelSecondInputValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.submitButton.setEnabled(viewModelCanCompleteValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewExtensionKt.setVisibleNullable(this.processingView, viewModelLoadingValue);
        }
        // Runs the included binding's pending work on every pass, whatever the flags, after its
        // texts and visibility were set above.
        executeBindingsOn(unavailableBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondInput
        flag 1 (0x2L): viewModel.canComplete
        flag 2 (0x4L): viewModel.firstInput
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
