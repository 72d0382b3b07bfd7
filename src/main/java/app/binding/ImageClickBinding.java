/*
 * Binds one image item of a multi-image upload list. The model's remote path is loaded into one
 * image view, and two click handlers forward taps to the upload view model. A tap on the loaded
 * image calls emitRemotePaths with the item's position, and a tap on the other image calls
 * removeImage with the item's model. Each setter stores its variable, sets its dirty bit (0x1 view
 * model, 0x2 model, 0x4 position) and requests a rebind. invalidateAll sets 0x8, which also
 * installs the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.BR;

import app.binding.adapter.ImageLoaderKt;

import kr.mimevik.library.model.ImageModel;
import kr.mimevik.library.ui.common.image.MultiImageUploadViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ImageClickBinding extends ImageBinding implements ClickHandler.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout containerLayout;
    private final ImageView imageView2;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ImageClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
        );
        this.imageView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.imageView2 = (ImageView) bindings[1];
        this.imageView2.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        else if (BR.model == variableId) {
            setImage((ImageModel) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes the Integer into the int parameter, so a null value here throws a
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setImage(ImageModel Image) {
        this.model = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setViewModel(MultiImageUploadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        switch (id) {
            case 1: {
                // The fields are read at tap time, so a tap uses whatever view model and position
                // are bound at that moment. Without a view model the tap does nothing.
                MultiImageUploadViewModel this_ViewModel = this.viewModel;
                int position = this.position;
                if (this_ViewModel != null) {
                    this_ViewModel.emitRemotePaths(position);
                }
                break;
            }
            case 2: {
                MultiImageUploadViewModel this_ViewModel = this.viewModel;
                // The model is passed on even when it is null, as long as a view model is bound.
                ImageModel this_Model = this.model;
                if (this_ViewModel != null) {
                    this_ViewModel.removeImage(this_Model);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageModel model = this.model;
        // Mask 0xa means the model bit or a full rebind. For example, after setImage alone (0x2)
        // the path is reread and the image reloaded, while after setPosition alone (0x4) neither
        // happens.
        final java.lang.String modelRemotePath = ((dirtyFlags & 0xaL) != 0 && model != null) ? model.getRemotePath() : null;

        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.secondClickListener);
            this.imageView2.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageLoaderKt.loadImage(this.imageView2, modelRemotePath, null, null, null, null, false);
        }
    }
}
