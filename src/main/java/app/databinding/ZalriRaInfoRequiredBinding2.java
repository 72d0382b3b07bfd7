/*
 * Observes one StateFlow (input type, slot 0) and one LiveData (loading, slot 1) from
 * ZalriRaInfoRequiredViewModel. Observer callbacks and setViewModel only set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots the bits and refreshes the views whose masks
 * match. Each of the four option views gets a ClickHandler, whose id _internalCallbackOnClick maps
 * to a view-model action using the view model held at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the home tax info dialog to ZalriRaInfoRequiredViewModel. The input type decides which
 * option groups show, and loading drives the processing view.
 */
public class ZalriRaInfoRequiredBinding2 extends ZalriRaInfoRequiredBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings is given no included layouts and no id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final HeyDealerTextView firstOptionView;
    @NonNull
    private final HeyDealerTextView secondOptionView;
    @NonNull
    private final HeyDealerTextView thirdOptionView;
    @NonNull
    private final HeyDealerTextView fourthOptionView;
    @NonNull
    private final ProcessingView processingView;
    // listeners
    @NonNull
    private final View.OnClickListener firstOptionListener;
    @NonNull
    private final View.OnClickListener secondOptionListener;
    @NonNull
    private final View.OnClickListener fourthOptionListener;
    @NonNull
    private final View.OnClickListener thirdOptionListener;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ZalriRaInfoRequiredBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indexes 0 to 7, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZalriRaInfoRequiredBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slots 3 and 4 are the two FrameLayouts held by
        // the superclass, whose visibility executeBindings sets.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Tags are cleared after mapping, since mapBindings used them only to find each view.
        this.rootLayout.setTag(null);
        this.firstOptionView = (HeyDealerTextView) bindings[1];
        this.firstOptionView.setTag(null);
        this.secondOptionView = (HeyDealerTextView) bindings[2];
        this.secondOptionView.setTag(null);
        this.thirdOptionView = (HeyDealerTextView) bindings[5];
        this.thirdOptionView.setTag(null);
        this.fourthOptionView = (HeyDealerTextView) bindings[6];
        this.fourthOptionView.setTag(null);
        this.processingView = (ProcessingView) bindings[7];
        this.processingView.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.firstOptionListener = new ClickHandler(this, 1);
        this.secondOptionListener = new ClickHandler(this, 2);
        this.fourthOptionListener = new ClickHandler(this, 4);
        this.thirdOptionListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings, so this one bit refreshes all
                // views and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; there are no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls in executeBindings: 0 input type, 1 loading. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputType((StateFlow<ZalriRaInputTypeModel>) object, fieldId);
            case 1 :
                return onChangeProcessing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputType(StateFlow<ZalriRaInputTypeModel> ViewModelInputTypeFlow, int fieldId) {
        // A whole-value change (fieldId 0) sets bit 0x1 and asks for a rebind; onChangeProcessing
        // does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessing(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1-0x2 observed values, 0x4 view model, 0x8 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInputTypeFlowValueBasicJavaLangObjectNull = false;
        ZalriRaInfoRequiredViewModel viewModel = mViewModel;
        boolean viewModelInputTypeFlowValueKakaoJavaLangObjectNull = false;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingValue = null;
        ZalriRaInputTypeModel viewModelInputTypeFlowValue = null;
        StateFlow<ZalriRaInputTypeModel> viewModelInputTypeFlow = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is input bit 0x1 plus view model 0x4 and full rebind 0x8. Example: when only the
            // input type emits BASIC, dirtyFlags is 0x1, so this block runs and the loading block
            // (0xe) is skipped. BASIC yields true for the basic flag and false for the other.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.inputTypeFlow
                        viewModelInputTypeFlow = viewModel.getInputTypeFlow();
                    }
                // Registers slot 0 on the current flow; a null flow drops any earlier
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelInputTypeFlow);


                // A null flow leaves the value null, which equals neither compared constant, so
                // both flags stay false.
                if (viewModelInputTypeFlow != null) {
                    // read ViewModel.inputTypeFlow.getValue()
                    viewModelInputTypeFlowValue = viewModelInputTypeFlow.getValue();
                }
                // read ViewModel.inputTypeFlow.getValue() == KAKAO
                viewModelInputTypeFlowValueKakaoJavaLangObjectNull = (viewModelInputTypeFlowValue) == (ZalriRaInputTypeModel.KAKAO);
                // read ViewModel.inputTypeFlow.getValue() == BASIC
                viewModelInputTypeFlowValueBasicJavaLangObjectNull = (viewModelInputTypeFlowValue) == (ZalriRaInputTypeModel.BASIC);
            }
            // 0xe is loading bit 0x2 plus 0x4 and 0x8. The Boolean stays boxed, so a null value
            // reaches setVisibleNullable as null rather than false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read ViewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
        }
        // Listeners are set only during a full rebind; each reads mViewModel when tapped, so a new
        // view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstOptionView.setOnClickListener(firstOptionListener);
            this.secondOptionView.setOnClickListener(secondOptionListener);
            this.thirdOptionView.setOnClickListener(thirdOptionListener);
            this.fourthOptionView.setOnClickListener(fourthOptionListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // BASIC drives both the fourth option and topLayout, while bottomLayout follows the
            // other compared input type. A type matching neither gives false to all three.
            ViewExtensionKt.setVisibleNullable(this.fourthOptionView, viewModelInputTypeFlowValueBasicJavaLangObjectNull);
            ViewExtensionKt.setVisibleNullable(this.topLayout, viewModelInputTypeFlowValueBasicJavaLangObjectNull);
            ViewExtensionKt.setVisibleNullable(this.bottomLayout, viewModelInputTypeFlowValueKakaoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtensionKt.setVisibleNullable(this.processingView, viewModelLoadingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // The view model is copied to a local so the null check and the call use the same
            // object; taps with no view model are ignored. Ids 1 to 4 call showSkipDialog,
            // showShareDialog, dismiss and openZalriRaSite.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZalriRaInfoRequiredViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSkipDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZalriRaInfoRequiredViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showShareDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZalriRaInfoRequiredViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismiss();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZalriRaInfoRequiredViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openZalriRaSite();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 154 is the id setViewModel notifies; any other id returns false.
            if (154 == variableId) {
                setViewModel((ZalriRaInfoRequiredViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ZalriRaInfoRequiredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new view model re-reads input type and loading
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the viewModel variable, then schedules the binding pass.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
