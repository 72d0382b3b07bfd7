/*
 * Binds a verification form to a VerifyViewModel: two text fields, a clear icon beside each, and a
 * confirm button. The first field is two-way bound to nameFlow and the second to phoneNumberFlow.
 * Flow emissions arrive through onFieldChange, set a dirty bit and are written into the fields by
 * executeBindings. Typing fires an InverseBindingListener that writes the field's text back into
 * its flow. canRequestVerifyCode drives the button's enabled state, and a throttled tap calls
 * requestVerifyCode; with no view model the button is disabled and the fields receive null text.
 */
package app.databinding;

import app.binding.time.EditTextKt;
import app.binding.adapter.ViewExtensionKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class VerifyBinding4 extends VerifyBinding3 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener submitListener;
    @NonNull
    private final kr.mimevik.design.component.button.HeyDealerButton confirmButton;
    @Nullable
    private final android.view.View.OnClickListener clearFirstListener;
    @Nullable
    private final android.view.View.OnClickListener clearSecondListener;
    /**
     * Runs on every text change in firstEditText once executeBindings has attached it, and copies
     * the text into nameFlow. The flow update returns through onNameFlowChanged and
     * executeBindings. There TextViewBindingAdapter.setText finds the text unchanged and leaves
     * the field alone, so the round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener firstFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameFlow
            java.lang.String currentFirstFieldValue = TextViewBindingAdapter.getTextString(firstEditText);
            // viewModel
            kr.mimevik.heydealer.ui.register.verify.VerifyViewModel viewModel = VerifyBinding4.this.viewModel;
            // viewModel.getNameFlow()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNameFlow = null;

            // With no view model or no flow, the typed text is not stored anywhere.
            if (viewModel != null) {
                viewModelNameFlow = viewModel.getNameFlow();
                if (viewModelNameFlow != null) {
                    viewModelNameFlow.setValue(((java.lang.String) currentFirstFieldValue));
                }
            }
        }
    };
    /**
     * Follows the same pattern for secondEditText, writing its current text into phoneNumberFlow.
     */
    private androidx.databinding.InverseBindingListener secondFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberFlow
            java.lang.String currentSecondFieldValue = TextViewBindingAdapter.getTextString(secondEditText);
            // viewModel
            kr.mimevik.heydealer.ui.register.verify.VerifyViewModel viewModel = VerifyBinding4.this.viewModel;
            // viewModel.getPhoneNumberFlow()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumberFlow = null;

            if (viewModel != null) {
                viewModelPhoneNumberFlow = viewModel.getPhoneNumberFlow();
                if (viewModelPhoneNumberFlow != null) {
                    viewModelPhoneNumberFlow.setValue(((java.lang.String) currentSecondFieldValue));
                }
            }
        }
    };
    /**
     * Pending-change bits as in the flag mapping at the end. They start all set, so
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public VerifyBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0, the edit texts at 1 and 3, their icons at 2 and
        // 4, and the button at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerifyBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields. It matches local ids 0 to 2 passed to
        // updateStateFlowRegistration.
        super(bindingComponent, root, 3
            , (kr.mimevik.design.component.text.HeyDealerEditText) bindings[1]
            , (kr.mimevik.design.component.text.HeyDealerEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (kr.mimevik.design.component.button.HeyDealerButton) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new ClickHandler(this, 3);
        this.clearFirstListener = new ClickHandler(this, 1);
        this.clearSecondListener = new ClickHandler(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the first pass both
                // sets the texts and attaches the watchers and listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneNumberFlowChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledFlagChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNameFlowChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledFlagChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameFlowChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneNumberFlowChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // firstEditText
                android.widget.EditText firstEditText = this.firstEditText;
                if (firstEditText != null) {
                    firstEditText.setText("");
                }
                break;
            }
            case 2: {
                // secondEditText
                android.widget.EditText secondEditText = this.secondEditText;
                if (secondEditText != null) {
                    secondEditText.setText("");
                }
                break;
            }
            case 3: {
                // viewModel
                kr.mimevik.heydealer.ui.register.verify.VerifyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestVerifyCode();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 150 is accepted; any other id returns false.
        if (150 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.verify.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.verify.VerifyViewModel viewModel) {
        // Bit 0x8 is part of all three data masks, so the next pass re-reads and re-registers all
        // three flows from the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String name = null;
        // field enabled
        boolean enabled = false;
        // field phoneNumber
        java.lang.String phoneNumber = null;
        // viewModel
        kr.mimevik.heydealer.ui.register.verify.VerifyViewModel viewModel = this.viewModel;
        // viewModel.getPhoneNumberFlow()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumberFlow = null;
        // viewModel.getCanRequestVerifyCode()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCanRequestVerifyCode = null;
        // viewModel.getNameFlow()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNameFlow = null;

        // 0x19 is the phone number (0x1) plus the view model (0x8) plus full refresh (0x10). The
        // masks 0x1a and 0x1c apply the same pattern to the enabled flag and the name.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumberFlow()
                        viewModelPhoneNumberFlow = viewModel.getPhoneNumberFlow();
                    }
                // Registration runs even with a null flow, which drops a registration left on a
                // previous view model's flow. Later emissions are reported to onFieldChange with
                // slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPhoneNumberFlow);

                    if (viewModelPhoneNumberFlow != null) {
                        // read viewModel.getPhoneNumberFlow().getValue()
                        phoneNumber = viewModelPhoneNumberFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanRequestVerifyCode()
                        viewModelCanRequestVerifyCode = viewModel.getCanRequestVerifyCode();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCanRequestVerifyCode);

                    // read viewModel.getCanRequestVerifyCode().getValue()
                    enabled = ViewDataBinding.safeUnbox(viewModelCanRequestVerifyCode != null ? viewModelCanRequestVerifyCode.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameFlow()
                        viewModelNameFlow = viewModel.getNameFlow();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNameFlow);

                    if (viewModelNameFlow != null) {
                        // read viewModel.getNameFlow().getValue()
                        name = viewModelNameFlow.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // On the first pass the name is set before the watcher is attached below, so this
            // initial set does not call firstFieldListener.
            TextViewBindingAdapter.setText(this.firstEditText, name);
        }
        // The watchers, phone formatting, icon listeners and button listener are attached only on
        // a full refresh. The button's listener goes through setThrottledClickListener with the
        // value 3000 instead of setOnClickListener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
            EditTextKt.setPhoneNumberFormatting(this.secondEditText, (java.lang.Boolean) java.lang.Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
            this.firstIcon.setOnClickListener(clearFirstListener);
            this.secondIcon.setOnClickListener(clearSecondListener);
            ViewExtensionKt.setThrottledClickListener(this.confirmButton, (long) 3000, this.submitListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This runs after the full-refresh block, so on the first pass the watcher is already
            // attached. Setting the initial phone number therefore also fires secondFieldListener,
            // which writes the same text back to phoneNumberFlow.
            TextViewBindingAdapter.setText(this.secondEditText, phoneNumber);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.confirmButton.setEnabled(enabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberFlow
        flag 1 (0x2L): viewModel.canRequestVerifyCode
        flag 2 (0x4L): viewModel.nameFlow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
