/*
 * Drives a bottom panel whose title, price or progress line and action button sit inside a rounded
 * layout, all filled from a RegisterBottomViewModel. setViewModel and the two LiveData observers
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the register-started flag and, only when that flag is true, the detail's step progress,
 * then writes the three texts. The click listener is attached once, on the invalidateAll pass, and
 * calls onCloseRequested on whichever view model is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.common.ButtonKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarRegisterModel;
import kr.mimevik.heydealer.model.CarRegisterStepModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.model.RegisterDetailModel;
import kr.mimevik.heydealer.ui.register.RegisterBottomViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterBottomBinding5 extends RegisterBottomBinding4 implements ClickHandler.Listener {

    /**
     * There are no included layouts and no id-only views, so both lookup tables stay null and
     * mapBindings finds all four views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RoundedCornerLayout roundedLayout;
    @NonNull
    private final HeyDealerTextView priceText;
    @NonNull
    private final HeyDealerButton actionButton;
    @NonNull
    private final HeyDealerTextView titleText;
    // listeners
    private final View.OnClickListener mCallback3;

    public RegisterBottomBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: index 0 is the rounded layout, 1
        // the title, 2 the price line and 3 the button, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegisterBottomBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots, 0 for the register detail LiveData and 1 for the
        // started LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.roundedLayout = (RoundedCornerLayout) bindings[0];
        // Clearing each tag once its view has been taken removes the marker that mapBindings used
        // to find it.
        this.roundedLayout.setTag(null);
        this.priceText = (HeyDealerTextView) bindings[2];
        this.priceText.setTag(null);
        this.actionButton = (HeyDealerButton) bindings[3];
        this.actionButton.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Starts with only the invalidateAll bit, so the first pass sets every text and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone passes every mask test except the
                // started-value one, so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 154 is accepted; any other id returns false, which tells the caller
        // that this binding did not take the variable.
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterBottomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 falls inside both the 0xf and 0xe masks, so a new view model refreshes
                // the title, the button label and the price line.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 for the
        // register detail, 1 for the started flag. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterDetail((androidx.lifecycle.MutableLiveData<RegisterDetailModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFree((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterDetail(androidx.lifecycle.MutableLiveData<RegisterDetailModel> ViewModelRegisterDetail, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFree(LiveData<Boolean> ViewModelFree, int fieldId) {
        // Follows the same rule as onChangeRegisterDetail, but bit 0x2 also falls inside the 0xe
        // mask, so the title and button label are recomputed as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterBottomViewModel viewModel = mViewModel;
        boolean viewModelFreeGetValue = false;
        String freeAndroidStringRegisterDoContinueAndroidStringSelfRegisterInputCarInfo = null;
        String textViewAndroidStringServiceFeeViewModelFree = null;
        String priceTextAndroidStringSelfRegisterInputProgressFmt = null;
        String priceTextAndroidStringFreeRoot9 = null;
        LiveData<Boolean> viewModelFree = null;
        LiveData<RegisterDetailModel> viewModelRegisterDetail = null;
        RegisterDetailModel registerDetail = null;
        RegisterCarModel registerDetailGetRegisterCar = null;
        CarRegisterModel registerDetailGetRegisterCarRegister = null;
        CarRegisterStepModel registerDetailGetRegisterCarRegisterStep = null;
        int registerDetailGetRegisterCarRegisterStepGetProgress5 = 0;

        // Any of the four input bits re-reads the started flag, because all three texts depend on
        // it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.Free
                    viewModelFree = viewModel.getRegisterStarted();
                }
                // Registering under slot 1 routes later changes of the started LiveData to
                // onChangeViewModelFree; with a null view model, null is passed for this slot.
                updateLiveDataRegistration(1, viewModelFree);


                // read ViewModelFree.getValue()
                viewModelFreeGetValue = ViewDataBinding.safeUnbox(viewModelFree != null ? viewModelFree.getValue() : null);
                // safeUnbox turns a missing value into false. A true value sets the 0x20 bit,
                // which gates the detail read below; false sets 0x10.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelFreeGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelFreeGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Title and button label depend only on the started flag, so a detail change alone
                // (bit 0x1) skips them. True gives self_register_input_car_info and
                // self_register_do_continue; false gives service_fee and
                // self_register_input_my_car_info.
                if((dirtyFlags & 0xeL) != 0) {
                    freeAndroidStringRegisterDoContinueAndroidStringSelfRegisterInputCarInfo = actionButton.getResources().getString(viewModelFreeGetValue ? R.string.self_register_do_continue : R.string.self_register_input_my_car_info);
                    textViewAndroidStringServiceFeeViewModelFree = titleText.getResources().getString(viewModelFreeGetValue ? R.string.self_register_input_car_info : R.string.service_fee);
                }
        }
        // The detail chain is read, and its LiveData registered under slot 0, only when the
        // started value is true in this pass.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.RegisterDetail
                    viewModelRegisterDetail = viewModel.getRegisterDetail();
                }
                updateLiveDataRegistration(0, viewModelRegisterDetail);


                if (viewModelRegisterDetail != null) {
                    // read viewModel.RegisterDetail.getValue()
                    registerDetail = viewModelRegisterDetail.getValue();
                }


                if (registerDetail != null) {
                    // read viewModel.RegisterDetail.getValue().registerCar
                    registerDetailGetRegisterCar = registerDetail.getRegisterCar();
                }


                if (registerDetailGetRegisterCar != null) {
                    // read viewModel.RegisterDetail.getValue().registerCar.register
                    registerDetailGetRegisterCarRegister = registerDetailGetRegisterCar.getRegister();
                }


                if (registerDetailGetRegisterCarRegister != null) {
                    // read viewModel.RegisterDetail.getValue().registerCar.register.step
                    registerDetailGetRegisterCarRegisterStep = registerDetailGetRegisterCarRegister.getStep();
                }


                if (registerDetailGetRegisterCarRegisterStep != null) {
                    // read viewModel.RegisterDetail.getValue().registerCar.register.step.progress
                    registerDetailGetRegisterCarRegisterStepGetProgress5 = registerDetailGetRegisterCarRegisterStep.getProgress();
                }

                // A null link anywhere in viewModel, detail, registerCar, register or step leaves
                // progress at 0, so the text shows 0. A step progress of 40 is boxed as Integer 40
                // into self_register_input_progress_fmt.
                priceTextAndroidStringSelfRegisterInputProgressFmt = priceText.getResources().getString(R.string.self_register_input_progress_fmt, Integer.valueOf(registerDetailGetRegisterCarRegisterStepGetProgress5));
        }
        // When not started, the line shows the free string. When started, 0x20 is always set, so
        // the progress text built above is present and is used.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !ViewModelFree.getValue() ? free : progress text
                priceTextAndroidStringFreeRoot9 = ((!viewModelFreeGetValue) ? (priceText.getResources().getString(R.string.free)) : (priceTextAndroidStringSelfRegisterInputProgressFmt));
        }
        // Uses the same 0xe mask under which both strings were computed; since 0xe lies inside
        // 0xf, they were filled in whenever this block runs.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textViewAndroidStringServiceFeeViewModelFree);
            ButtonKt.setButtonText(this.actionButton, freeAndroidStringRegisterDoContinueAndroidStringSelfRegisterInputCarInfo);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringFreeRoot9);
        }
        // The listener is bound only on the invalidateAll pass. A view model change needs no
        // rebinding here, because the handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * sourceId is not checked, because this class creates a single handler, with id 1. The field
     * is copied to a local so that a concurrent setViewModel cannot swap it between the null check
     * and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegisterBottomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With a null view model the click does nothing.
            viewModel.onCloseRequested();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.RegisterDetail
        flag 1 (0x2L): viewModel.Free
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): ViewModelFree.getValue() is false
        flag 5 (0x20L): ViewModelFree.getValue() is true
    flag mapping end*/
}
