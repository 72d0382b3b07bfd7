/*
 * Shows a seal certificate's name, identity number and address from a SealCertificateInfoViewModel
 * and connects two clickable views to it. The certificate info is a StateFlow observed through
 * local field id 0. Each new value marks flag 0x1, and the resulting rebind reads the three
 * strings into the text views again. The confirm button calls requestScreenCapture and the close
 * image calls logCertificateClick, both through _internalCallbackOnClick. Setters and
 * notifications only set bits in mDirtyFlags, and executeBindings consumes them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SealCertificateInfoModel;
import kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SealCertificateInfoBinding2 extends SealCertificateInfoBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 6 to 9 are views found by id. Tagged views take indices 0 to 5, so mapBindings
        // needs 10 slots.
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_root, 6);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_info_name_label, 7);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_info_identity_number_label, 8);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_info_address_label, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final kr.mimevik.design.component.button.HeyDealerButton confirmButton;
    @Nullable
    private final android.view.View.OnClickListener buttonClickListener;
    @NonNull
    private final android.widget.ImageView closeImage;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;

    public SealCertificateInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SealCertificateInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It matches local field id 0, which is used for
        // the certificate info flow.
        super(bindingComponent, root, 1,
                (HeyDealerTextView) bindings[9], (HeyDealerTextView) bindings[3], (HeyDealerTextView) bindings[8],
                (HeyDealerTextView) bindings[2], (HeyDealerTextView) bindings[7], (HeyDealerTextView) bindings[1],
                (LinearLayout) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (HeyDealerButton) bindings[4];
        this.confirmButton.setTag(null);
        this.closeImage = (ImageView) bindings[5];
        this.closeImage.setTag(null);
        this.addressText.setTag(null);
        this.identityNumberText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Id 2 belongs to the close image and id 1 to the confirm button. These are the values
        // that _internalCallbackOnClick switches on.
        imageClickListener = new ClickHandler(this, 2);
        buttonClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets flag 0x1 and returns true, so a rebind is scheduled; any other id is
     * ignored.
     */
    private boolean onChangeInfo(kotlinx.coroutines.flow.StateFlow<SealCertificateInfoModel> Info, int fieldId) {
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
        synchronized(this) {
                // 0x4 alone triggers every block, because all three masks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((kotlinx.coroutines.flow.StateFlow<SealCertificateInfoModel>) object, fieldId);
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Unknown ids fall through the switch. A null view model turns either click into a no-op.
        boolean viewModelNonNull0 = false;
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel viewModel = mViewModel;
                viewModelNonNull0 = (viewModel != null);
                if (viewModelNonNull0) {
                    viewModel.requestScreenCapture();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel viewModel = mViewModel;
                viewModelNonNull0 = (viewModel != null);
                if (viewModelNonNull0) {
                    viewModel.logCertificateClick();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 lies inside 0x7, so a new view model refreshes the texts and the flow
            // registration. It is not inside 0x4, so the listeners stay as they were set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SealCertificateInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoGetName = null;
        java.lang.String viewModelInfoGetIdentityNumber = null;
        java.lang.String viewModelInfoGetAddress = null;

        // Runs for an info change, a new view model or a full rebind. The three strings stay null
        // unless both the flow and its current value are present.
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow<SealCertificateInfoModel> viewModelInfo = null;
            kr.mimevik.heydealer.model.SealCertificateInfoModel infoModelOb = null;
            if (viewModel != null) {
                // read viewModel.certificateInfo
                viewModelInfo = viewModel.getCertificateInfo();
            }
            // Moves the observer to the current view model's flow, or drops it when the flow is
            // null, so a replaced view model is tracked.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelInfo);

            if (viewModelInfo != null) {
                // read viewModel.certificateInfo.getValue()
                infoModelOb = viewModelInfo.getValue();
            }
            // With a null info value, all three strings stay null, and setText then clears the
            // views instead of keeping the old text.
            if (infoModelOb != null) {
                viewModelInfoGetIdentityNumber = infoModelOb.getIdentityNumber();
                viewModelInfoGetName = infoModelOb.getName();
                viewModelInfoGetAddress = infoModelOb.getAddress();
            }
        }
        // Listeners are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(buttonClickListener);
            this.closeImage.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelInfoGetAddress);
            TextViewBindingAdapter.setText(this.identityNumberText, viewModelInfoGetIdentityNumber);
            TextViewBindingAdapter.setText(this.nameText, viewModelInfoGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.certificateInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
