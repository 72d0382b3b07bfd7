/*
 * Binds a verification form to a VerifyViewModel. Three text fields are two-way bound to
 * MutableStateFlows for the code, phone number and name. A StateFlow of VerifyStep decides which
 * of two views is visible, and a loading LiveData shows a progress view. Each source has its own
 * dirty bit (1 step, 2 code, 4 phone number, 8 name, 0x10 loading), plus 0x20 for a new view model
 * and 0x40 for a full invalidation. executeBindings re-reads only the sources whose bits are set,
 * typed text flows back through three InverseBindingListeners, and two ClickHandlers call the view
 * model.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.verify.VerifyStep;
import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class VerifyBinding5 extends VerifyInputBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;



    /**
     * ClickHandler id 2, whose callback calls sendVerifyCode; it is attached to statusText.
     */
    private final View.OnClickListener onVerifyClick;


    /**
     * ClickHandler id 1, whose callback calls requestVerifyCode; it is attached to verifyButton.
     */
    private final View.OnClickListener onResendClick;

    private final FrameLayout rootLayout;

    private final LinearLayout codeContainer;

    private final EditText phoneNumberInput;

    private final EditText nameInput;

    private final HeyDealerTextView verifyButton;

    private final LinearLayout timerContainer;

    private final HeyDealerTextView statusText;

    private final ProcessingView processingView;

    /**
     * Pending-change bitmask; the constructor's invalidateAll replaces the initial all-ones value
     * with the single bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public VerifyBinding5(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped; the code field at slot 6 goes to the base class as editText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private VerifyBinding5(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 reserves observable slots 0 to 4, in the order onFieldChange uses: step, code,
        // phone number, name, loading.
        super(bindingComponent, root, 5, (EditText) objects[6]);
        this.editText.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.codeContainer = (LinearLayout) objects[1];
        this.codeContainer.setTag(null);
        this.phoneNumberInput = (EditText) objects[2];
        this.phoneNumberInput.setTag(null);
        this.nameInput = (EditText) objects[3];
        this.nameInput.setTag(null);
        this.verifyButton = (HeyDealerTextView) objects[4];
        this.verifyButton.setTag(null);
        this.timerContainer = (LinearLayout) objects[5];
        this.timerContainer.setTag(null);
        this.statusText = (HeyDealerTextView) objects[7];
        this.statusText.setTag(null);
        this.processingView = (ProcessingView) objects[8];
        this.processingView.setTag(null);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick.
        this.onVerifyClick = new ClickHandler(this, 2);
        this.onResendClick = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * A fieldId of 0 sets only the code bit, so the next pass re-reads just the code flow; other
     * field ids return false and cause no rebind.
     */
    private boolean onCodeChanged(MutableStateFlow<String> stateFlow, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProcessingChanged(LiveData<Boolean> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                // The loading bit is 0x10; only the progress-view block checks it.
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberChanged(MutableStateFlow<String> stateFlow, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(MutableStateFlow<String> stateFlow, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onVerifyStepChanged(StateFlow<VerifyStep> stateFlow, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone triggers every block, because each mask in executeBindings includes
            // it.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Each index must equal the slot passed to the matching registration call in
        // executeBindings; a mismatch would set another source's dirty bit.
        switch (index) {
            case 0: {
                return this.onVerifyStepChanged((StateFlow) object, fieldId);
            }
            case 1: {
                return this.onCodeChanged((MutableStateFlow) object, fieldId);
            }
            case 2: {
                return this.onPhoneNumberChanged((MutableStateFlow) object, fieldId);
            }
            case 3: {
                return this.onNameChanged((MutableStateFlow) object, fieldId);
            }
            case 4: {
                return this.onProcessingChanged((LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        VerifyViewModel viewModel;
        // A null view model makes either tap do nothing.
        switch (viewId) {
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendVerifyCode();
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestVerifyCode();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret;
        // Only variable id 154 is accepted; any other id returns false.
        if (154 == variableId) {
            this.setViewModel((VerifyViewModel) value);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    public void setViewModel(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every per-source mask, so a new view model re-registers all five
            // sources and refreshes every bound view.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so emissions that arrive during the pass
        // set new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyViewModel viewModel = this.viewModel;
        // These defaults are used when a block is skipped or its source is null. A skipped block's
        // default never reaches a view, because each write below uses the same mask as its read.
        boolean requestStep = false;
        String phoneNumber = null;
        String name = null;
        boolean checkStep = false;
        String code = null;
        boolean processing = false;


        // 0x7F is the union of all seven bits.
        if ((0x7FL & dirtyFlags) != 0) {
            // 0x61 is the step, view-model and invalidation bits. For example, flags 8 from a name
            // edit gives 0x61 & 8 = 0, so the step is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                StateFlow<VerifyStep> verifyStepFlow;
                if (viewModel != null) {
                    verifyStepFlow = viewModel.getStep();
                } else {
                    verifyStepFlow = null;
                }

                // Moves the slot-0 collector to the current step flow, or drops it when the flow
                // is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, verifyStepFlow);

                VerifyStep verifyStep;
                if (verifyStepFlow != null) {
                    verifyStep = verifyStepFlow.getValue();
                } else {
                    verifyStep = null;
                }

                // A null step leaves both flags false, which hides both the verify button and the
                // timer container.
                checkStep = verifyStep == VerifyStep.VerifyCodeCheck;
                requestStep = verifyStep == VerifyStep.VerifyCodeRequest;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableStateFlow<String> textFlow;
                if (viewModel != null) {
                    textFlow = viewModel.getCodeFlow();
                } else {
                    textFlow = null;
                }

                // Registering slot 1 ties this flow's emissions to onCodeChanged; passing null
                // drops the previous collector.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, textFlow);

                if (textFlow != null) {
                    code = textFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableStateFlow<String> textFlow;
                if (viewModel != null) {
                    textFlow = viewModel.getPhoneNumberFlow();
                } else {
                    textFlow = null;
                }

                // Slot 2 ties the phone-number flow to onPhoneNumberChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, textFlow);

                if (textFlow != null) {
                    phoneNumber = textFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableStateFlow<String> textFlow;
                if (viewModel != null) {
                    textFlow = viewModel.getNameFlow();
                } else {
                    textFlow = null;
                }

                // Slot 3 ties the name flow to onNameChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, textFlow);

                if (textFlow != null) {
                    name = textFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a null LiveData or a null value into false, so the progress view
                // stays hidden until loading is true.
                processing = ViewDataBinding.safeUnbox(liveData != null ? liveData
                        .getValue() : null);
            }
        }


        if ((0x62L & dirtyFlags) != 0) {
            // When the watcher writes typed text into the flow, the emission brings the same text
            // back here; setText leaves the field untouched when the text already matches, which
            // ends the round trip.
            TextViewBindingAdapter.setText(this.editText, code);
        }
        if ((0x40L & dirtyFlags) != 0) {
            // Text watchers and click listeners are attached once, on a full invalidation. They
            // read the current view model at the time of each event, so they keep working after
            // setViewModel.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, this.phoneNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            this.verifyButton.setOnClickListener(this.onResendClick);
            // statusText gets the throttled listener with a 0L argument.
            ViewExtensionKt.setThrottledClickListener(this.statusText, 0L,this.onVerifyClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberInput, phoneNumber);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // With step VerifyCodeRequest, verifyButton is visible and timerContainer hidden; with
        // VerifyCodeCheck it is the other way round; any other step hides both.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewExtensionKt.setVisibleNullable(this.verifyButton, requestStep);
            ViewExtensionKt.setVisibleNullable(this.timerContainer, checkStep);
        }
        // 0x70 is the loading, view-model and invalidation bits, the same mask used to read
        // processing.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionKt.setVisibleNullable(this.processingView, processing);
        }
    }

    /**
     * Copies the code field's text into the view model's code flow; the resulting emission sets
     * bit 2 and rebinds. Nothing is written while the view model or the flow is null.
     */
    private InverseBindingListener codeWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(VerifyBinding5.this.editText);
                    VerifyViewModel viewModel = VerifyBinding5.this.viewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        MutableStateFlow<String> codeText = viewModel.getCodeFlow();
                        boolean codeTextNotNull = codeText != null;
                        if (codeTextNotNull) {
                            codeText.setValue(text);
                        }
                    }
                }
            };

    /**
     * Copies the phone-number field into its flow in the same way; the emission sets bit 4.
     */
    private InverseBindingListener phoneNumberWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(VerifyBinding5.this.phoneNumberInput);
                    VerifyViewModel viewModel = VerifyBinding5.this.viewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        MutableStateFlow<String> phoneNumberText = viewModel.getPhoneNumberFlow();
                        boolean phoneNumberTextNotNull = phoneNumberText != null;
                        if (phoneNumberTextNotNull) {
                            phoneNumberText.setValue(text);
                        }
                    }
                }
            };

    /**
     * Copies the name field into its flow in the same way; the emission sets bit 8.
     */
    private InverseBindingListener nameWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(VerifyBinding5.this.nameInput);
                    VerifyViewModel viewModel = VerifyBinding5.this.viewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        MutableStateFlow<String> nameText = viewModel.getNameFlow();
                        boolean nameTextNotNull = nameText != null;
                        if (nameTextNotNull) {
                            nameText.setValue(text);
                        }
                    }
                }
            };
}
