/*
 * Binds a small layout whose close icon, when tapped, calls finish on the held view model. The
 * constructor maps the two views, creates one ClickHandler and calls invalidateAll; the next
 * executeBindings pass attaches that handler to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CloseButtonBinding extends SimpleViewModelBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private final ImageView closeIcon;
    private final View.OnClickListener closeClickListener;
    // 1: view model changed, 2: invalidate all
    private long dirtyFlags = -1;

    public CloseButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots are mapped: the root frame (0) and the close icon (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView)bindings[1];
        this.closeIcon.setTag(null);
        this.setRootTag(root);
        // Control id 1 is never checked, so every tap on the icon takes the same path through
        // _internalCallbackOnClick.
        this.closeClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackControlId, View _internalCallbackView) {
        // The view model is read at tap time, so one that was set after the listener was attached
        // is still used; a null view model makes the tap a no-op.
        LibraryViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 154 is handled, and the value must be a DefaultViewModel or the cast throws.
        if (154 == variableId) {
            this.setCloseViewModel((DefaultViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    public void setCloseViewModel(DefaultViewModel closeViewModel) {
        this.viewModel = closeViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 (invalidate all) attaches the listener; bit 1 from setCloseViewModel needs no
        // view work here because the listener looks up the view model on each tap.
        if ((dirtyFlags & 2L) != 0L) {
            this.closeIcon.setOnClickListener(this.closeClickListener);
        }

    }
}
