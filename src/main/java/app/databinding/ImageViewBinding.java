/*
 * Binds a single clickable image slot to a MultiImageUploadViewModel. The root layout gets a
 * throttled click listener that calls onAddClicked on whichever model is current. No view shows
 * model data, so the only visible binding work happens on the pass started by invalidateAll in the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.library.ui.common.image.MultiImageUploadViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ImageViewBinding extends ImageHolderBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * The bits are 0x1 for a replaced model and 0x2 for a full rebind.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 154 is the id of the view model variable
        if (154 == variableId) {
            setImageViewModel((MultiImageUploadViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setImageViewModel(@Nullable MultiImageUploadViewModel ImageViewModel) {


        // Stored as imageTarget, which the click handler reads when clicked, so a later call
        // changes which model receives clicks.
        this.imageTarget = ImageViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read values from locals and fields for data-binding/property expression evaluation
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only 0x2 leads to work. A rebind caused by setImageViewModel (bit 0x1) attaches nothing,
        // since the listener already reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // 2000 is passed as the throttle value to setThrottledClickListener.
            ViewExtensionKt.setThrottledClickListener(this.rootLayout, 2000L, clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // imageTarget != null
        boolean imageTargetJavaLangObjectNull = false;
        // imageTarget
        MultiImageUploadViewModel imageTarget = this.imageTarget;



        imageTargetJavaLangObjectNull = (imageTarget) != (null);
        // The click does nothing when no model is set.
        if (imageTargetJavaLangObjectNull) {




            imageTarget.onAddClicked();
        }
    }

    public ImageViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root layout alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
