/*
 * Shows a MultiImageUploadViewModel's image list in a RecyclerView and shows or hides a progress
 * view from the view model's uploading LiveData. Both observables are registered as local fields.
 * When either one emits, onFieldChange marks its bit and the framework schedules another
 * executeBindings. That method rereads the view model and registers both observables again against
 * it, passing null when there is no view model. It then gives the items, view model and position
 * to the adapter helper and updates the progress view's visibility.
 */
package app.binding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.BR;
import app.LayoutIds;

import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.library.model.ImageModel;
import kr.mimevik.library.ui.common.image.MultiImageUploadViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;


/**
 * Binds a MultiImageUploadViewModel's image flow to the RecyclerView items and its uploading
 * signal to the progress view's visibility.
 */
public class ImageListBinding extends RecyclerBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 images flow, 0x2 uploading LiveData, 0x4 view model, 0x8 position, 0x10 full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    private final ProcessingView progressView;

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root layout, 1 is the RecyclerView handed to the base,
        // and 2 is the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the images flow and slot 1 is the uploading
        // LiveData. These match the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (ProcessingView) bindings[2];
        this.progressView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MultiImageUploadViewModel) variable);
        }
        else if (BR.itemPosition == variableId) {
            // The position is bound under BR.itemPosition and stays a boxed Integer, so it can be
            // null.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setViewModel(MultiImageUploadViewModel ViewModel) {
        // The view model is kept in the base field imageLoader, which executeBindings reads.
        this.imageLoader = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return observeImages((kotlinx.coroutines.flow.StateFlow<List<ImageModel>>) object, fieldId);
            case 1 :
                return observeLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean observeImages(kotlinx.coroutines.flow.StateFlow<List<ImageModel>> ImagesField, int fieldId) {
        // Only a whole-object change (BR._all) marks the images bit. Returning true tells the
        // framework a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean observeLoading(LiveData<java.lang.Boolean> LoadingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiImageUploadViewModel imageLoader = this.imageLoader;
        java.lang.Integer position = this.position;
        List<ImageModel> imageLoaderImagesValue = null;
        boolean imageLoaderMaxCountSignalValue;
        // 0x1f matches any bit, so with no dirty bit both values stay at their empty defaults.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d means the images flow, view model, position or full rebind. Position is
            // included because bindItems takes it, so the list is rebound even when only the
            // position changed.
            if ((dirtyFlags & 0x1dL) != 0) {
                kotlinx.coroutines.flow.StateFlow<List<ImageModel>> imageLoaderImages;
                if (imageLoader != null) {
                    imageLoaderImages = imageLoader.getImages();
                }
                else {
                    imageLoaderImages = null;
                }
                // Registering at slot 0 replaces the earlier flow, so switching view models stops
                // watching the old list.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, imageLoaderImages);
                if (imageLoaderImages != null) {
                    imageLoaderImagesValue = imageLoaderImages.getValue();
                }
                else {
                    imageLoaderImagesValue = null;
                }
            }
            else {
                imageLoaderImagesValue = null;
            }
            // 0x16 means uploading LiveData, view model or full rebind.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<java.lang.Boolean> imageLoaderMaxCountSignal;
                if (imageLoader != null) {
                    imageLoaderMaxCountSignal = imageLoader.isUploading();
                }
                else {
                    imageLoaderMaxCountSignal = null;
                }
                updateLiveDataRegistration(1, imageLoaderMaxCountSignal);
                // safeUnbox turns a null or unset LiveData value into false, so the progress view
                // stays hidden until the value is true.
                imageLoaderMaxCountSignalValue = ViewDataBinding.safeUnbox(imageLoaderMaxCountSignal != null ? imageLoaderMaxCountSignal.getValue() : null);
            }
            else {
                imageLoaderMaxCountSignalValue = false;
            }
        }
        else {
            imageLoaderMaxCountSignalValue = false;
        }
        // Example: a new uploading value sets only 0x2. 0x2 & 0x16 is nonzero, so visibility
        // updates, while 0x2 & 0x1d is zero, so the list is left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewExtensionKt.setVisible(this.progressView, imageLoaderMaxCountSignalValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Hands the list, the item layout id, the view model and the position to the adapter
            // helper, with null for its other options.
            RecyclerBindingAdapter.bindItems(this.recyclerView, imageLoaderImagesValue, LayoutIds.itemImage, null, null
                , imageLoader, null, null, null, null
                , position);
        }
        // Item spacing is set to zero once, only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerBindingAdapter.setItemSpacing(this.recyclerView, 0.0F, false);
        }
    }

}
