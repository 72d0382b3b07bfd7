/*
 * Binds an ID card upload dialog to IdCardUploadViewModel: an image upload view, an agreement
 * checkbox, an upload button, an information image, a finish button and a loading view. Five
 * observables (isUploading, isAgreed, getCanUpload, getImageList, getLoading) are local fields 0
 * to 4 and set bits 0x1 to 0x10 in mDirtyFlags when they emit. Bit 0x20 marks a new view model and
 * 0x40 a full invalidation. executeBindings takes and clears the mask, rereads the observables
 * whose bits are set, and pushes their values into views. Three inverse listeners write view
 * changes back into the flows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import app.databinding.common.ButtonKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadViewModel;
import kr.mimevik.library.model.ImageModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.common.image.ImageViewExtensionsKt;
import kr.mimevik.library.ui.common.image.MultiImageUploadView;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class IdCardUploadBindingImpl extends IdCardUploadBinding implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is located by its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only when the image list is non-null and empty.
     */
    private final kr.mimevik.design.component.text.HeyDealerTextView mboundView1;
    /**
     * Opens the picker; its text switches between the select-picture and add-picture strings.
     */
    private final kr.mimevik.design.component.button.HeyDealerButton mboundView3;
    /**
     * Two-way bound to isAgreed().
     */
    private final android.widget.CheckBox mboundView4;
    private final android.widget.ImageView mboundView5;
    /**
     * Upload button, enabled from getCanUpload().
     */
    private final kr.mimevik.design.component.button.HeyDealerButton mboundView6;
    private final kr.mimevik.design.component.button.HeyDealerButton mboundView7;
    /**
     * Shown while getLoading() holds true.
     */
    private final ProcessingView mboundView8;
    // click listeners
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback42;
    // listeners
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeCheckBoxSelectedStateFlow.getValue()
            //         is viewModel.agreeCheckBoxSelectedStateFlow.setValue(mboundView4.isChecked())
            boolean androidCheckedMboundView4IsChecked = mboundView4.isChecked();
            // viewModel
            final IdCardUploadViewModel viewModel = mViewModel;

            // Without a view model or flow the tick is not stored, and any later rebind of bit
            // 0x2, 0x20 or 0x40 unboxes null to false and unchecks the box.
            if (viewModel != null) {
                // read viewModel.agreeCheckBoxSelectedStateFlow
                MutableStateFlow<Boolean> viewModelAgreeCheckBoxSelectedStateFlow = viewModel.isAgreed();
                if (viewModelAgreeCheckBoxSelectedStateFlow != null) {
                    viewModelAgreeCheckBoxSelectedStateFlow.setValue(androidCheckedMboundView4IsChecked);
                }
            }
        }
    };
    /**
     * Copies uploadView's uploading state into imageUploadingState. The change is dropped when the
     * view model or the flow is null.
     */
    private InverseBindingListener imagesUploadingChangedloadViewimageUploading = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imageUploadingState.getValue()
            //         is viewModel.imageUploadingState.setValue(uploadView's uploading state)
            boolean loadViewImageUploading = ImageViewExtensionsKt.getImageUploading(uploadView);
            // viewModel
            final IdCardUploadViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.imageUploadingState
                MutableStateFlow<Boolean> viewModelImageUploadingState = viewModel.isUploading();
                // The stored value emits on local field 0 and sets bit 0x1, which feeds the same
                // state back through setImageUploading.
                if (viewModelImageUploadingState != null) {
                    viewModelImageUploadingState.setValue(loadViewImageUploading);
                }
            }
        }
    };
    /**
     * Copies the images uploadView now holds into squareImages. That marks bit 0x8, which rebinds
     * the prompt text and the visibility of the views.
     */
    private InverseBindingListener imagesChangedloadViewbind = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.squareImages.getValue()
            //         is viewModel.squareImages.setValue(uploadView's images)
            List<ImageModel> loadViewImages = ImageViewExtensionsKt.getCurrentImages(uploadView);
            // viewModel
            final IdCardUploadViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.squareImages
                MutableStateFlow<List<ImageModel>> viewModelSquareImages = viewModel.getImageList();
                // Storing the list emits on local field 3, so setCurrentImages is called again
                // with the list the view just reported.
                if (viewModelSquareImages != null) {
                    viewModelSquareImages.setValue(loadViewImages);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1;
    public IdCardUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IdCardUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the five cases in onFieldChange;
        // bindings[2] is the upload view.
        super(bindingComponent, root, 5
            , (MultiImageUploadView) bindings[2]
            );
        this.uploadView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (kr.mimevik.design.component.button.HeyDealerButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (kr.mimevik.design.component.button.HeyDealerButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (kr.mimevik.design.component.button.HeyDealerButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProcessingView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new ClickHandler(this, 3);
        mCallback38 = new ClickHandler(this, 1);
        mCallback39 = new ClickHandler(this, 2);
        mCallback42 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every read mask below (0x61, 0x62, 0x64, 0x68, 0x70)
                // includes 0x40. A full invalidation therefore rereads all five observables and
                // reinstalls the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((IdCardUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(IdCardUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new view model makes executeBindings register all
            // five observables of the new instance in place of the previous ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings. Each
        // handler reacts only to BR._all, and any other fieldId is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUploadingState((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeCheckBoxSelectedStateFlow((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreeExclusiveTermsState((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSquareImages((MutableStateFlow<List<ImageModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUploadingState(MutableStateFlow<Boolean> ViewModelImageUploadingState, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeCheckBoxSelectedStateFlow(MutableStateFlow<Boolean> ViewModelAgreeCheckBoxSelectedStateFlow, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeExclusiveTermsState(StateFlow<Boolean> ViewModelAgreeExclusiveTermsState, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSquareImages(MutableStateFlow<List<ImageModel>> ViewModelSquareImages, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the four StateFlows, this LiveData is registered with updateLiveDataRegistration, and
     * its emissions also arrive here with BR._all.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == kr.mimevik.heydealer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // Read once, so every block below works on the same view model even if setViewModel runs
        // during the pass.
        IdCardUploadViewModel viewModel = mViewModel;
        Boolean viewModelImageUploadingStateGetValue;
        boolean safeUnboxViewModelAgreeCheckBoxSelectedStateFlowGetValue;
        boolean safeUnboxViewModelAgreeExclusiveTermsStateGetValue;
        List<ImageModel> viewModelSquareImagesGetValue;
        String mboundView3AndroidResourcesGetString;
        boolean safeUnboxViewModelIsLoadingGetValue;
        boolean viewModelSquareImagesGetValueNotEmpty;
        boolean viewModelSquareImagesGetValueIsEmpty;

        // 0x7f covers all seven tracked bits. When none is set, every value keeps its default, and
        // no apply block below runs because each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: if only isUploading emitted, dirtyFlags is 0x1. Among the reads only this
            // block runs, and at the end only the 0x61 apply block pushes its value.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableStateFlow<Boolean> viewModelImageUploadingState;
                if (viewModel != null) {
                    // read viewModel.imageUploadingState
                    viewModelImageUploadingState = viewModel.isUploading();
                } else {
                    viewModelImageUploadingState = null;
                }
                // Slot 0 routes this flow's later emissions to
                // onChangeViewModelImageUploadingState; registering null clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImageUploadingState);
                if (viewModelImageUploadingState != null) {
                    // read viewModel.imageUploadingState.getValue()
                    viewModelImageUploadingStateGetValue = viewModelImageUploadingState.getValue();
                } else {
                    // The value stays a nullable Boolean and is handed to setImageUploading
                    // without unboxing.
                    viewModelImageUploadingStateGetValue = null;
                }
            } else {
                viewModelImageUploadingStateGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableStateFlow<Boolean> viewModelAgreeCheckBoxSelectedStateFlow;
                if (viewModel != null) {
                    // read viewModel.agreeCheckBoxSelectedStateFlow
                    viewModelAgreeCheckBoxSelectedStateFlow = viewModel.isAgreed();
                } else {
                    viewModelAgreeCheckBoxSelectedStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAgreeCheckBoxSelectedStateFlow);
                // safeUnbox turns a null flow or a null value into false, which leaves the
                // checkbox unchecked.
                safeUnboxViewModelAgreeCheckBoxSelectedStateFlowGetValue = safeUnbox(viewModelAgreeCheckBoxSelectedStateFlow != null ? viewModelAgreeCheckBoxSelectedStateFlow.getValue() : null);
            } else {
                safeUnboxViewModelAgreeCheckBoxSelectedStateFlowGetValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                StateFlow<Boolean> viewModelAgreeExclusiveTermsState;
                if (viewModel != null) {
                    // read viewModel.agreeExclusiveTermsState
                    viewModelAgreeExclusiveTermsState = viewModel.getCanUpload();
                } else {
                    viewModelAgreeExclusiveTermsState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAgreeExclusiveTermsState);
                // The same null-to-false rule applies here: with no value, the upload button is
                // disabled.
                safeUnboxViewModelAgreeExclusiveTermsStateGetValue = safeUnbox(viewModelAgreeExclusiveTermsState != null ? viewModelAgreeExclusiveTermsState.getValue() : null);
            } else {
                safeUnboxViewModelAgreeExclusiveTermsStateGetValue = false;
            }
            // Masked once and reused for the visibility and text choices below; 0x68 is bit 0x8
            // plus the view-model and invalidation bits.
            long squareImagesDirtyFlags = dirtyFlags & 0x68L;
            if (squareImagesDirtyFlags != 0) {
                MutableStateFlow<List<ImageModel>> viewModelSquareImages;
                if (viewModel != null) {
                    // read viewModel.squareImages
                    viewModelSquareImages = viewModel.getImageList();
                } else {
                    viewModelSquareImages = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSquareImages);
                if (viewModelSquareImages != null) {
                    // read viewModel.squareImages.getValue()
                    viewModelSquareImagesGetValue = viewModelSquareImages.getValue();
                } else {
                    viewModelSquareImagesGetValue = null;
                }
                boolean viewModelSquareImagesGetValueEmpty;
                // A null list counts as neither empty nor non-empty here. In that case mboundView1
                // is hidden, uploadView is shown with null images, and mboundView3 gets the
                // add-picture text. An empty list shows mboundView1, hides uploadView and uses the
                // select-picture text.
                if (viewModelSquareImagesGetValue != null) {
                    viewModelSquareImagesGetValueEmpty = viewModelSquareImagesGetValue.isEmpty();
                    viewModelSquareImagesGetValueIsEmpty = viewModelSquareImagesGetValue.isEmpty();
                } else {
                    viewModelSquareImagesGetValueEmpty = false;
                    viewModelSquareImagesGetValueIsEmpty = false;
                }
                if (squareImagesDirtyFlags != 0) {
                    if (viewModelSquareImagesGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: a list of two images gives an isEmpty of false, so NotEmpty is true.
                // mboundView1 is hidden, uploadView shows the two images, and the button reads the
                // add-picture string.
                viewModelSquareImagesGetValueNotEmpty = !viewModelSquareImagesGetValueEmpty;
                // The string is resolved through the button's own resources on every pass that
                // touches bit 0x8, 0x20 or 0x40.
                mboundView3AndroidResourcesGetString = mboundView3.getResources()
                        .getString(viewModelSquareImagesGetValueIsEmpty ? R.string.id_card_upload_select_picture
                        : R.string.id_card_upload_add_picture);
            } else {
                mboundView3AndroidResourcesGetString = null;
                viewModelSquareImagesGetValue = null;
                viewModelSquareImagesGetValueNotEmpty = false;
                viewModelSquareImagesGetValueIsEmpty = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoading);
                // A null LiveData or an unset value unboxes to false, so the loading view is
                // hidden.
                safeUnboxViewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            } else {
                safeUnboxViewModelIsLoadingGetValue = false;
            }
        } else {
            viewModelImageUploadingStateGetValue = null;
            mboundView3AndroidResourcesGetString = null;
            viewModelSquareImagesGetValue = null;
            viewModelSquareImagesGetValueNotEmpty = false;
            viewModelSquareImagesGetValueIsEmpty = false;
            safeUnboxViewModelAgreeExclusiveTermsStateGetValue = false;
            safeUnboxViewModelIsLoadingGetValue = false;
            safeUnboxViewModelAgreeCheckBoxSelectedStateFlowGetValue = false;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // All four calls share one mask, so the prompt, the button text, the upload view's
            // visibility and its images always change together.
            ViewExtensionKt.setVisibleNullable(this.mboundView1, viewModelSquareImagesGetValueIsEmpty);
            ButtonKt.setButtonText(this.mboundView3, mboundView3AndroidResourcesGetString);
            ViewExtensionKt.setVisibleNullable(this.uploadView, viewModelSquareImagesGetValueNotEmpty);
            ImageViewExtensionsKt.setCurrentImages(this.uploadView, viewModelSquareImagesGetValue);
        }
        // Click and change listeners are installed only on a full invalidation and stay attached
        // across later passes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback38);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, checkBoxandroidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback42);
            ImageViewExtensionsKt.setImagesUploadingChangedListener(this.uploadView, imagesUploadingChangedloadViewimageUploading);
            ImageViewExtensionsKt.setImagesChangedListener(this.uploadView, imagesChangedloadViewbind);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A changed value can fire the checked listener installed above, which writes the same
            // value back into the flow; the StateFlow drops an equal value, so no further rebind
            // follows.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, safeUnboxViewModelAgreeCheckBoxSelectedStateFlowGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView6.setEnabled(safeUnboxViewModelAgreeExclusiveTermsStateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionKt.setVisibleNullable(this.mboundView8, safeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the nullable value straight through, so a missing view model or flow reaches
            // setImageUploading as null.
            ImageViewExtensionsKt.setImageUploading(this.uploadView, viewModelImageUploadingStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickHandler in the constructor. Each case reads
        // mViewModel once and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                IdCardUploadViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onOpenPickerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                IdCardUploadViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.showInformationDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                IdCardUploadViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.uploadIdCard();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                LibraryViewModel viewModel = mViewModel;

                // finish() is called through LibraryViewModel, a supertype of
                // IdCardUploadViewModel.
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
        }
    }
}
