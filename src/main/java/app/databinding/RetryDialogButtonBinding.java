/*
 * Binds a layout of a root LinearLayout and one HeyDealerButton to a DefaultViewModel, so that
 * tapping the button calls finish on the view model. The constructor maps the two views, builds
 * one ClickHandler with source id 1 and calls invalidateAll, which marks bit 0x2 and requests a
 * rebind. executeBindings then attaches that handler to the button. Setting the view model marks
 * only bit 0x1, and the click callback reads the view model at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.library.mvvm.LibraryViewModel;
import app.mvvm.DefaultViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RetryDialogButtonBinding extends ItemViewModelBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout mboundView0;
    private final HeyDealerButton mboundView1;
    private final android.view.View.OnClickListener clickListener;

    public RetryDialogButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Asks the binding library to find the 2 bound views under root, with no included layouts
        // or id-mapped views; index 0 is the layout and index 1 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, viewsWithIds));
    }

    private RetryDialogButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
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
        synchronized (this) {
            // The flags are replaced rather than ORed, so afterwards only bit 0x2, the one that
            // attaches the click listener, is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is copied once so that the null check and the call see the same object; with
        // no view model set, a tap does nothing.
        LibraryViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.finish();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154, the id setViewModel notifies, is accepted; any other id returns false to
        // show the variable is not part of this layout.
        if (154 == variableId) {
            setViewModel((DefaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DefaultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setViewModel is cleared here without any view work, because the listener
        // looks up the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
