/*
 * Binds a retry-selling dialog to RetrySellingInfoViewModel. Two radio buttons pick a selling
 * schedule, a multi-line field edits a reason, and an included bottom layout supplies two click
 * actions. Two LiveData observables are tracked: getSellingReason as local field 0 (bit 0x1) and
 * getSellingSchedule as field 1 (bit 0x2). Bit 0x4 marks a new view model and 0x8 a full
 * invalidation. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included ClickListenerBinding. executeBindings ends by running its bindings after setting its
 * handlers and text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.mimevik.heydealer.model.RetryRequirementInfoModel;
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RetrySellingInfoBindingImpl extends RetrySellingInfoBinding implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The layout_retry_bottom include sits inside the view at index 1,
        // and its binding is stored at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_retry_bottom"}
            , new int[] {5}
            , new int[] {kr.mimevik.heydealer.R.layout.layout_retry_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // view_top has no binding tag, so it is found by id and stored at index 6.
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_top, 6);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included bottom layout rather than a view; its first click submits and its
     * second resets the submission.
     */
    private final ClickListenerBinding mboundView5;
    private final android.widget.RadioButton mboundView2;
    private final android.widget.RadioButton mboundView3;
    /**
     * Two-way bound to getSellingReason().
     */
    private final com.hanks.lineheightedittext.LineHeightEditText mboundView4;
    // click listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memoMessage.getValue()
            //         is viewModel.memoMessage.setValue(TextViewBindingAdapter.getTextString(mboundView4))
            java.lang.String textMboundView4GetText = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            final RetrySellingInfoViewModel viewModel = mViewModel;

            // Without a view model or LiveData the typed text is not stored, and a later rebind of
            // bit 0x1, 0x4 or 0x8 passes null to setText.
            if (viewModel != null) {
                // read viewModel.memoMessage
                MutableLiveData<java.lang.String> viewModelMemoMessage = viewModel.getSellingReason();
                if (viewModelMemoMessage != null) {
                    // read viewModel.memoMessage.setValue(TextViewBindingAdapter.getTextString(mboundView4))
                    viewModelMemoMessage.setValue(textMboundView4GetText);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1;
    public RetrySellingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RetrySellingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields; bindings[6] is the view_top layout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ClickListenerBinding) bindings[5];
        // Makes this binding the container of the included one instead of clearing a tag as for
        // plain views.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hanks.lineheightedittext.LineHeightEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickHandler(this, 3);
        mCallback24 = new ClickHandler(this, 4);
        mCallback21 = new ClickHandler(this, 1);
        mCallback22 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both read masks (0xd and 0xe), so a full invalidation rereads both
                // LiveData values. The included binding is invalidated along with it.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone still counts as pending for this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((RetrySellingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RetrySellingInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both read masks, so a new view model gets both of its LiveData fields
            // registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations deliver values only once a lifecycle owner is set, so the
        // included binding is given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all updates are handled. Each one marks its field's bit, and returning true
        // lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemoMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSellingSchedule((LiveData<RetryRequirementInfoModel.SellingSchedule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemoMessage(MutableLiveData<java.lang.String> ViewModelMemoMessage, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSellingSchedule(LiveData<RetryRequirementInfoModel.SellingSchedule> ViewModelSelectedSellingSchedule, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both reads below use the same instance.
        RetrySellingInfoViewModel viewModel = mViewModel;
        // Starts false and is only ever set to true. Any schedule other than WITHIN_7_DAYS,
        // including null, leaves the first radio unchecked.
        boolean viewModelSelectedScheduleGetValueWithin7Days = false;
        java.lang.String viewModelMemoMessageGetValue;
        boolean viewModelSelectedScheduleGetValueLaterThan7Days;

        // 0xf covers all four bits. With none set, the values keep their null and false defaults
        // and no apply block runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<java.lang.String> viewModelMemoMessage;
                if (viewModel != null) {
                    // read viewModel.memoMessage
                    viewModelMemoMessage = viewModel.getSellingReason();
                } else {
                    viewModelMemoMessage = null;
                }
                // Slot 0 routes this LiveData's changes to onChangeViewModelMemoMessage;
                // registering null clears the slot.
                updateLiveDataRegistration(0, viewModelMemoMessage);
                if (viewModelMemoMessage != null) {
                    // read viewModel.memoMessage.getValue()
                    viewModelMemoMessageGetValue = viewModelMemoMessage.getValue();
                } else {
                    viewModelMemoMessageGetValue = null;
                }
            } else {
                viewModelMemoMessageGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<RetryRequirementInfoModel.SellingSchedule> viewModelSelectedSchedule;
                if (viewModel != null) {
                    // read viewModel.selectedSellingSchedule
                    viewModelSelectedSchedule = viewModel.getSellingSchedule();
                } else {
                    viewModelSelectedSchedule = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedSchedule);
                RetryRequirementInfoModel.SellingSchedule viewModelSelectedScheduleGetValue;
                if (viewModelSelectedSchedule != null) {
                    // read viewModel.selectedSellingSchedule.getValue()
                    viewModelSelectedScheduleGetValue = viewModelSelectedSchedule.getValue();
                } else {
                    viewModelSelectedScheduleGetValue = null;
                }
                // Example: LATER_THAN_7_DAYS gives false for mboundView2 and true for mboundView3,
                // and a null schedule leaves both unchecked.
                viewModelSelectedScheduleGetValueLaterThan7Days = viewModelSelectedScheduleGetValue == RetryRequirementInfoModel.SellingSchedule.LATER_THAN_7_DAYS;
                if (viewModelSelectedScheduleGetValue == RetryRequirementInfoModel.SellingSchedule.WITHIN_7_DAYS) {
                    viewModelSelectedScheduleGetValueWithin7Days = true;
                }
            } else {
                viewModelSelectedScheduleGetValueLaterThan7Days = false;
            }
        } else {
            viewModelSelectedScheduleGetValueLaterThan7Days = false;
            viewModelMemoMessageGetValue = null;
        }
        // Listeners, the included layout's handlers and its text are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnFirstClick(mCallback23);
            // The label string is read through the root view's resources.
            this.mboundView5.setText(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.skip));
            this.mboundView5.setOnSecondClick(mCallback24);
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both radios are always set together, so a schedule chosen in the view model clears
            // the other button.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSelectedScheduleGetValueWithin7Days);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSelectedScheduleGetValueLaterThan7Days);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMemoMessageGetValue);
        }
        // Runs last, so the included binding applies the handlers and text set above in this same
        // pass.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel once and ignores the click while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RetrySellingInfoViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // The click only reports the choice; the radio's checked state comes back from
                    // getSellingSchedule through bit 0x2.
                    viewModel.selectSchedule(RetryRequirementInfoModel.SellingSchedule.WITHIN_7_DAYS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RetrySellingInfoViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.selectSchedule(RetryRequirementInfoModel.SellingSchedule.LATER_THAN_7_DAYS);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                RetrySellingInfoViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                RetrySellingInfoViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.resetSubmission();
                }
                break;
            }
        }
    }
}
