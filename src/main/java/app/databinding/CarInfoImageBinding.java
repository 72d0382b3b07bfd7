/*
 * Binds one car photo on the car-info screen: the image model's remote path is loaded into an
 * ImageView, and a tap opens the view model's image gallery at the bound position. Setters record
 * which input changed as a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The view model
 * and position are read only when a click arrives, so changing them redraws nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;
import kr.mimevik.library.model.ImageModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarInfoImageBinding extends CarInfoBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks the view model, 2 the image model, 4 the index and 8 a full invalidate; starting
     * at -1 sets every bit, so the first executeBindings does all the work.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ImageView carImage;
    private final View.OnClickListener carImageClickListener;

    public CarInfoImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough, because the image mask 0xa includes it and the click
            // listener is attached under it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is not checked, because the only ClickHandler built here uses id 1.
        CarInfoViewModel viewModel = this.viewModel;
        int index = this.position;
        if (viewModel != null) {
            viewModel.showImageGallery(index);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The setters pass these same ids to notifyPropertyChanged; any other id returns false,
        // which reports the variable as not handled.
        if (154 == variableId) {
            setViewModel((CarInfoViewModel) variable);
        } else if (74 == variableId) {
            setImageModel((ImageModel) variable);
        } else {
            if (5 != variableId) {
                return false;
            }
            setIndex((Integer) variable);
        }
        return true;
    }

    public void setIndex(int index) {
        // The index is read only by the click handler, so bit 4 appears in no mask in
        // executeBindings.
        this.position = index;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setImageModel(ImageModel imageModel) {
        this.image = imageModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(CarInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageModel image = this.image;
        // 0xa is bits 2 and 8, so the image reloads on a new image model or a full invalidate; for
        // example, after setIndex alone (bit 4) this value is 0 and loadImage is skipped.
        long imageDirtyFlags = 0xaL & dirtyFlags;
        // A null image model yields a null path, which is still passed to loadImage.
        String imageModelRemotePath = imageDirtyFlags != 0L && image != null ? image.getRemotePath() : null;
        if ((dirtyFlags & 8L) != 0L) {
            carImage.setOnClickListener(carImageClickListener);
        }
        if (imageDirtyFlags != 0L) {
            ImageLoaderKt.loadImage(carImage, imageModelRemotePath, null, null, null, null, false);
        }
    }

    /**
     * bindings holds the two mapped views, the root at 0 and the image at 1; their tags are
     * cleared after mapping, and invalidateAll queues the first bind.
     */
    private CarInfoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        carImage = (ImageView) bindings[1];
        carImage.setTag(null);
        setRootTag(root);
        carImageClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass is given a count of 0), so no change
        // is ever reported.
        return false;
    }
}
