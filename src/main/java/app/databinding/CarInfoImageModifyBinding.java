/*
 * Binds a car-modify view model to a layout that holds a multi-image upload view, in both
 * directions. The view model's trade-car LiveData supplies the images shown and decides the
 * layout's visibility, and its updating LiveData supplies the view's uploading state. Two inverse
 * listeners push the view's images and uploading state back into those same objects. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates just the views they cover. The constructor's invalidateAll
 * call schedules the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import kr.mimevik.library.model.ImageModel;
import kr.mimevik.library.ui.common.image.ImageViewExtensionsKt;
import kr.mimevik.library.ui.common.image.MultiImageUploadView;

public class CarInfoImageModifyBinding extends CarInfoModifyBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MultiImageUploadView imageUploadView;
    // writes the view's uploading state back to viewModel.uploading
    private InverseBindingListener uploadStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean uploadingValue = ImageViewExtensionsKt.getImageUploading(imageUploadView);
            // viewModel
            CarInfoModifyViewModel viewModel = CarInfoImageModifyBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uploading
            MutableLiveData<Boolean> viewModelModifyingModelUploading = null;
            // viewModel.uploading != null
            boolean viewModelModifyingModelUploadingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelModifyingModelUploading = viewModel.isUpdating();

                viewModelModifyingModelUploadingJavaLangObjectNull = (viewModelModifyingModelUploading) != (null);
                if (viewModelModifyingModelUploadingJavaLangObjectNull) {

                    viewModelModifyingModelUploading.setValue(uploadingValue);
                }
            }
        }
    };
    // writes the view's images back to viewModel.modifyingModel.detail.images
    private InverseBindingListener imagesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            List<ImageModel> imagesListValue = ImageViewExtensionsKt.getCurrentImages(imageUploadView);
            // viewModel
            CarInfoModifyViewModel viewModel = CarInfoImageModifyBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modifyingModel
            LiveData<TradeCarModel> viewModelModifyingModel = null;
            boolean viewModelModifyingModelDetailJavaLangObjectNull = false;
            // viewModel.modifyingModel value
            TradeCarModel viewModelModifyingModelN = null;
            // viewModel.modifyingModel.detail
            CarDetailModel viewModelModifyingModelDetail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelModifyingModel = viewModel.getTradeCarData();

                viewModelModifyingModelDetailJavaLangObjectNull = (viewModelModifyingModel) != (null);
                if (viewModelModifyingModelDetailJavaLangObjectNull) {

                    viewModelModifyingModelN = viewModelModifyingModel.getValue();

                    viewModelModifyingModelDetailJavaLangObjectNull = (viewModelModifyingModelN) != (null);
                    if (viewModelModifyingModelDetailJavaLangObjectNull) {

                        viewModelModifyingModelDetail = viewModelModifyingModelN.getDetail();

                        viewModelModifyingModelDetailJavaLangObjectNull = (viewModelModifyingModelDetail) != (null);
                        if (viewModelModifyingModelDetailJavaLangObjectNull) {

                            viewModelModifyingModelDetail.setImages(imagesListValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * One bit per input: 0x1 means the trade-car LiveData changed, 0x2 the updating LiveData
     * changed, 0x4 a new view model was set, and 0x8 is a full refresh. It starts as -1, with
     * every bit set, until the constructor's invalidateAll replaces it with 0x8. Reads and writes
     * are guarded by this binding's monitor.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills an array of 2 views; the private constructor expects index
     * 0 to be the LinearLayout and index 1 the upload view.
     */
    public CarInfoImageModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private CarInfoImageModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields, matching ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.imageUploadView = (MultiImageUploadView) bindings[1];
        this.imageUploadView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the footer and listeners are set up even before a view
        // model is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 falls inside every mask in executeBindings, so this
            // one bit reruns all of them, and any narrower bits already set are redundant.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for observables registered through updateLiveDataRegistration: localFieldId 0 is
        // the trade-car LiveData and 1 the updating LiveData. Returning true asks for a rebind;
        // returning false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onImagesChanged((LiveData<TradeCarModel>) object, fieldId);
            case 1 :
                return onUploadStateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onImagesChanged(LiveData<TradeCarModel> modifyingModel, int fieldId) {
        // Only fieldId 0, the id for a whole-value change, marks the images section dirty; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUploadStateChanged(MutableLiveData<Boolean> uploading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 154 is accepted, the same id setViewModel announces. Any other id
        // returns false so the caller can tell the value was not applied; a value of the wrong
        // type fails on the cast.
        if (154 == variableId) {
            setViewModel((CarInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarInfoModifyViewModel ViewModel) {
        // Bit 0x4 reruns the listener, images and uploading sections. Each of them re-reads its
        // LiveData from the new view model and moves the observer registration to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        CarInfoModifyViewModel viewModel = this.viewModel;
        // viewModel.uploading value
        Boolean viewModelModifyingModelUploadingE = null;
        // viewModel.modifyingModel.detail.images
        List<ImageModel> viewModelModifyingModelDetailImages = null;
        // viewModel.uploadListener
        MultiImageUploadView.UploadListener viewModelOnUploadStart = null;
        // images are missing or not empty
        boolean viewModelModifyingModelDetailImagesIsEmptyFalseTrue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is the view-model and full-refresh bits. The upload listener is read with a
            // plain getter and is not observed, so only a new view model can change it.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.uploadListener
                viewModelOnUploadStart = viewModel.getImageUploadView();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.modifyingModel
                LiveData<TradeCarModel> viewModelModifyingModel = null;
                TradeCarModel viewModelModifyingModelValue = null;
                CarDetailModel viewModelModifyingModelDetail = null;
                if (viewModel != null) {
                    viewModelModifyingModel = viewModel.getTradeCarData();
                }
                // Registers this binding as the observer of the LiveData under local field 0 and
                // drops any earlier registration. With no view model it passes null, which only
                // unregisters.
                updateLiveDataRegistration(0, viewModelModifyingModel);
                if (viewModelModifyingModel != null) {
                    viewModelModifyingModelValue = viewModelModifyingModel.getValue();
                }
                if (viewModelModifyingModelValue != null) {
                    viewModelModifyingModelDetail = viewModelModifyingModelValue.getDetail();
                }
                if (viewModelModifyingModelDetail != null) {
                    viewModelModifyingModelDetailImages = viewModelModifyingModelDetail.getImages();
                }
                if (viewModelModifyingModelDetailImages != null) {
                    viewModelModifyingModelDetailImagesIsEmptyFalseTrue = viewModelModifyingModelDetailImages.isEmpty();
                }
                // The flag starts false and takes isEmpty only for a non-null list, then is
                // inverted. A null list gives true, an empty list gives false, and a list of three
                // gives true, so the layout is hidden only for an empty list.
                viewModelModifyingModelDetailImagesIsEmptyFalseTrue ^= true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.uploading
                MutableLiveData<Boolean> viewModelModifyingModelUploading = null;
                if (viewModel != null) {
                    viewModelModifyingModelUploading = viewModel.isUpdating();
                }
                // Same registration under local field 1, so changes to the updating LiveData reach
                // onUploadStateChanged.
                updateLiveDataRegistration(1, viewModelModifyingModelUploading);
                if (viewModelModifyingModelUploading != null) {
                    viewModelModifyingModelUploadingE = viewModelModifyingModelUploading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both views change together. When any link of the view-model chain is null, a null
            // list goes to setCurrentImages.
            ViewExtensionKt.setVisible(this.rootLayout, viewModelModifyingModelDetailImagesIsEmptyFalseTrue);
            ImageViewExtensionsKt.setCurrentImages(this.imageUploadView, viewModelModifyingModelDetailImages);
        }
        // The footer layout and both inverse listeners are installed only on a full refresh, since
        // none of them depends on the view model. The listeners read the view model field when
        // they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageViewExtensionsKt.setFooterItemLayout(this.imageUploadView, R.layout.item_car_image_info_modify_plus);
            ImageViewExtensionsKt.setImagesUploadingChangedListener(this.imageUploadView, uploadStateListener);
            ImageViewExtensionsKt.setImagesChangedListener(this.imageUploadView, imagesListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value passes through unchanged when the LiveData is missing or has no value
            // yet.
            ImageViewExtensionsKt.setImageUploading(this.imageUploadView, viewModelModifyingModelUploadingE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageUploadView.setUploadListener(viewModelOnUploadStart);
        }
    }
}
