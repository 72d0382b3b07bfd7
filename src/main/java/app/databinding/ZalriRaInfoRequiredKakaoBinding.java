package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the view model's timer and loading LiveData to the title text and processing view. It
 * routes the two button clicks to the view model through ClickHandler ids 1 and 2.
 */
public class ZalriRaInfoRequiredKakaoBinding extends ZalriRaKakaoBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final HeyDealerButton actionButton;
    @NonNull
    private final ProcessingView processingView;
    @NonNull
    private final HeyDealerTextView titleText;
    /**
     * Dirty bits: 1 = timer value changed, 2 = loading value changed, 4 = view model replaced, 8 =
     * full rebind. Starting all-ones makes the binding report pending work before its first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View.OnClickListener confirmClickListener;
    @NonNull
    private final View.OnClickListener cancelClickListener;

    public ZalriRaInfoRequiredKakaoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout. Index 2 goes to the superclass as the confirm
        // button; the rest are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZalriRaInfoRequiredKakaoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching local field ids 0 (timer) and 1
        // (loading) in onFieldChange.
        super(bindingComponent, root, 2
        , (HeyDealerButton) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        this.actionButton = (HeyDealerButton) bindings[3];
        this.actionButton.setTag(null);
        this.processingView = (ProcessingView) bindings[4];
        this.processingView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickHandler(this, 2);
        this.confirmClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet timer and loading are still re-read, because masks 13 and 14
            // both include 8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setModel(@Nullable ZalriRaInfoRequiredKakaoViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 154 is the same variable id that setVariable matches; both places must agree.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setModel((ZalriRaInfoRequiredKakaoViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell the variable belongs
            // elsewhere.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTimerLiveData((LiveData<String>) object, fieldId);
            case 1:
                return onChangeModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTimerLiveData(LiveData<String> Model, int fieldId) {
        // Only field id 0 marks the timer dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(LiveData<Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-bind set new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTimerLiveDataGetValue = null;
        Boolean modelLoadingGetValue = null;
        ZalriRaInfoRequiredKakaoViewModel Model = viewModel;
        LiveData<String> modelTimerLiveData = null;
        LiveData<Boolean> modelLoading = null;

        // 15 = 1|2|4|8; nothing is read when none of these bits is set.
        if (((dirtyFlags & 15L) != 0)) {
            // 13 = 1|4|8: the timer is re-read when its value changed, the model was swapped, or
            // everything was invalidated.
            if ((dirtyFlags & 13L) != 0) {
                if (Model != null) {
                    // read Model.timerLiveData
                    modelTimerLiveData = Model.getTimerLiveData();
                }
                // Registration runs even with a null LiveData, so a replaced model's timer stops
                // being observed.
                updateLiveDataRegistration(0, modelTimerLiveData);

                if (modelTimerLiveData != null) {
                    // read Model.timerLiveData.getValue()
                    modelTimerLiveDataGetValue = modelTimerLiveData.getValue();
                }
            }
            // 14 = 2|4|8, the same rule for the loading value.
            if ((dirtyFlags & 14L) != 0) {
                if (Model != null) {
                    // read Model.loading
                    modelLoading = Model.getLoading();
                }
                updateLiveDataRegistration(1, modelLoading);

                if (modelLoading != null) {
                    // read Model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTimerLiveDataGetValue);
        }
        if ((dirtyFlags & 8L) != 0) {
            // Listeners never change, so they are attached only on a full rebind.
            ViewExtensionKt.setThrottledClickListener(this.actionButton, 0L, this.cancelClickListener);
            ViewExtensionKt.setThrottledClickListener(this.confirmButton, 0L, this.confirmClickListener);
        }
        if ((dirtyFlags & 14L) != 0) {
            // The Boolean is passed as is, so a null loading value reaches setVisibleNullable
            // rather than becoming false.
            ViewExtensionKt.setVisibleNullable(this.processingView, modelLoadingGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ZalriRaInfoRequiredKakaoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.complete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ZalriRaInfoRequiredKakaoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissAuth();
                }
                break;
            }
        }
    }
}
