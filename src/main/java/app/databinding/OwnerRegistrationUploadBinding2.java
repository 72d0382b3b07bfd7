/*
 * Binds the owner-registration upload dialog layout to an OwnerRegistrationUploadViewModel.
 * executeBindings reads the view model's image path StateFlow and loading LiveData and registers
 * them as observed fields 0 and 1. From them it shows either the upload frame or the second frame,
 * enables the next button only when a path exists and toggles the progress view. A change on
 * either source sets a dirty bit through onFieldChange. Six click listeners, attached once, route
 * through _internalCallbackOnClick by source id and read the current view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.adapter.ViewExtensionKt;

import kotlinx.coroutines.flow.StateFlow;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class OwnerRegistrationUploadBinding2 extends OwnerRegistrationUploadBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 image path changed, 2 loading changed, 4 view model replaced, 16 full rebind; masks
     * in executeBindings combine them, e.g. 21 is 16|4|1.
     */
    private long mDirtyFlags;
    private final LinearLayout root;
    private final FrameLayout uploadFrame;
    private final ShapeableImageView registrationImage;
    private final FrameLayout secondFrame;
    private final HeyDealerButton cameraButton;
    private final ProcessingView progressView;
    private final HeyDealerButton nextButton;
    private final HeyDealerButton retryButton;
    private final HeyDealerButton deleteButton;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener registrationImageClickListener;
    private final View.OnClickListener galleryClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener confirmClickListener;

    public OwnerRegistrationUploadBinding2(DataBindingComponent component, View view) {
        // Ten slots, objects[0] through objects[9], one per bound view; no view is addressed by id
        // alone.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private OwnerRegistrationUploadBinding2(DataBindingComponent component, View view, Object[] objects) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(component, view, 2, (ShapeableImageView) objects[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.uploadFrame = (FrameLayout) objects[1];
        this.uploadFrame.setTag(null);
        this.registrationImage = (ShapeableImageView) objects[2];
        this.registrationImage.setTag(null);
        this.secondFrame = (FrameLayout) objects[3];
        this.secondFrame.setTag(null);
        this.cameraButton = (HeyDealerButton) objects[5];
        this.cameraButton.setTag(null);
        this.progressView = (ProcessingView) objects[6];
        this.progressView.setTag(null);
        this.nextButton = (HeyDealerButton) objects[7];
        this.nextButton.setTag(null);
        this.retryButton = (HeyDealerButton) objects[8];
        this.retryButton.setTag(null);
        this.deleteButton = (HeyDealerButton) objects[9];
        this.deleteButton.setTag(null);
        setRootTag(view);
        // The number passed to each handler is the source id that _internalCallbackOnClick
        // switches on; for example, the next button's handler carries 4, which calls
        // updateOwnerRegistrationImages.
        this.deleteClickListener = new ClickHandler(this, 3);
        this.nextClickListener = new ClickHandler(this, 4);
        this.registrationImageClickListener = new ClickHandler(this, 1);
        this.galleryClickListener = new ClickHandler(this, 2);
        this.closeClickListener = new ClickHandler(this, 5);
        this.confirmClickListener = new ClickHandler(this, 6);
        // Replaces the constructor's all-ones value with just the full-rebind bit.
        this.invalidateAll();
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
            // Assigned, not OR-ed: 16 is part of every mask executeBindings tests, so this bit
            // alone makes each section run.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the image path StateFlow and 1 is the loading LiveData, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeFlowValue((StateFlow) object, fieldId);
            case 1:
                return this.onChangeLoadingState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case checks the view model for null first, so a click before setViewModel, or after
        // it is set to null, does nothing. Sources 1, 2 and 3 all call dismiss; 5 calls finish
        // through the LibraryViewModel type.
        switch (sourceId) {
            default: {
                return;
            }
            case 6: {
                OwnerRegistrationUploadViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.showReissueGuide();
                }
                break;
            }
            case 5: {
                LibraryViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            case 4: {
                OwnerRegistrationUploadViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.updateOwnerRegistrationImages();
                }
                break;
            }
            case 3: {
                OwnerRegistrationUploadViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                OwnerRegistrationUploadViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 1: {
                OwnerRegistrationUploadViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 154 is the view model's variable id and 151 the fragment's; any other id is reported as
        // not handled.
        if (154 == variableId) {
            this.setViewModel((OwnerRegistrationUploadViewModel) value);
            return true;
        }
        if (151 != variableId) {
            return false;
        }
        this.setFragment((OwnerRegistrationUploadDialogFragment) value);
        return true;
    }

    public void setFragment(OwnerRegistrationUploadDialogFragment ownerRegistrationUploadDialogFragment) {
    }

    public void setViewModel(OwnerRegistrationUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 4 falls inside masks 21 and 22, so the next rebind rereads both the image path and
        // the loading state from the new view model. It is not part of 16, so the listeners are
        // not attached again.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OwnerRegistrationUploadViewModel viewModel = this.mViewModel;
        boolean noImage = false;
        boolean hasImage = false;
        boolean loading = false;
        if ((dirtyFlags & 23L) != 0L) {
            if ((dirtyFlags & 21L) != 0L) {
                StateFlow<String> imagePathFlow = null;
                if (viewModel != null) {
                    imagePathFlow = viewModel.getImagePathFlow();
                }
                // Registers under local field 0 whichever flow the current view model gives (null
                // when there is none), so its later emissions come back through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, imagePathFlow);
                String imagePath = null;
                if (imagePathFlow != null) {
                    imagePath = imagePathFlow.getValue();
                }
                // Example: a null path gives noImage true and hasImage false, so below the upload
                // frame shows, the second frame hides and the next button is disabled.
                hasImage = imagePath != null;
                noImage = imagePath == null;
            }
            if ((dirtyFlags & 22L) != 0L) {
                LiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                }
                this.updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // progress view.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
        }
        // Listeners only need setting on a full rebind, because each handler looks up mViewModel
        // when it is clicked.
        if ((dirtyFlags & 16L) != 0L) {
            this.imageView.setOnClickListener(this.galleryClickListener);
            this.registrationImage.setOnClickListener(this.registrationImageClickListener);
            this.cameraButton.setOnClickListener(this.deleteClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.retryButton.setOnClickListener(this.closeClickListener);
            this.deleteButton.setOnClickListener(this.confirmClickListener);
        }
        // Uses the same mask as the computation above, so the booleans are never applied at their
        // false defaults without first being computed.
        if ((dirtyFlags & 21L) != 0L) {
            ViewExtensionKt.setVisible(this.uploadFrame, noImage);
            ViewExtensionKt.setVisible(this.secondFrame, hasImage);
            this.nextButton.setEnabled(hasImage);
        }
        if ((dirtyFlags & 22L) != 0L) {
            ViewExtensionKt.setVisible(this.progressView, loading);
        }
    }

    /**
     * fieldId 0 means the whole value changed and sets bit 1; other property ids are ignored and
     * reported as unchanged.
     */
    private boolean onChangeFlowValue(StateFlow<String> stringFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for the flow, but it sets bit 2, which only the loading mask 22 and the outer
     * mask 23 include.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
