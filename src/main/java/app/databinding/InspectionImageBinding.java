/*
 * Binds one inspection image item. It loads the ImageInfoModel's url into the image view and, when
 * the rounded layout is clicked, asks an InspectionResultViewModel for the inspection images at
 * the item's position. Each of the three setters marks its own bit. Only an imageInfo change or
 * invalidateAll reloads the image, while position and viewModel are read directly by the click
 * handler. The click listener is attached once, during the first pass that invalidateAll starts in
 * the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.model.ImageInfoModel;
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InspectionImageBinding extends ImageInfoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    @NonNull
    private final RoundedCornerLayout roundedLayout;
    @NonNull
    private final ImageView imageView;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * The bits are 0x1 for viewModel, 0x2 for imageInfo, 0x4 for position and 0x8 for a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 5, 74 and 154 are the ids of the position, imageInfo and viewModel variables
            if (5 == variableId) {
                // The cast unboxes the variable, so it must be a non-null Integer; a null value
                // would throw NullPointerException.
                setPosition((int) variable);
            }
            else if (74 == variableId) {
                setImageInfo((ImageInfoModel) variable);
            }
            else if (154 == variableId) {
                setViewModel((InspectionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {

        // Position has no view of its own; setting it only affects what the next click sends.
        this.position = Position;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setImageInfo(@Nullable ImageInfoModel ImageInfo) {


        this.imageInfo = ImageInfo;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable InspectionResultViewModel ViewModel) {


        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ImageInfoModel imageInfo = this.imageInfo;
        String imageInfoUrl = null;
        synchronized(this) {
            // Read values from locals and fields for data-binding/property expression evaluation
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0xa is 0x2 | 0x8. For example, setPosition alone gives 0x4, which fails this test, so
        // the image is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {

            if (imageInfo != null) {
                    // read imageInfo.getUrl()
                    imageInfoUrl = imageInfo.getUrl();

            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A throttle value of 0 is passed here.
            ViewExtensionKt.setThrottledClickListener(this.roundedLayout, 0L, clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null imageInfo passes a null url to loadImage.
            ImageLoaderKt.loadImage(this.imageView, imageInfoUrl, null, null, null, null, false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        InspectionResultViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = this.position;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the position that is current at click time.
            viewModel.requestInspectionImages(position);
        }
    }

    public InspectionImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, with the rounded layout at 0 and the image view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private InspectionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.roundedLayout = (RoundedCornerLayout) bindings[0];
        this.roundedLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
