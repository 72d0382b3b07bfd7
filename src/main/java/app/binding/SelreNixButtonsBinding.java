/*
 * Shows either two action buttons or one fallback button, depending on a SelectSelreNixViewModel's
 * canModify value, and routes their clicks to the model. Clicks pass through ClickHandler
 * instances that call _internalCallbackOnClick with a fixed id, and that id, not the listener
 * field's name, picks the action. executeBindings attaches the listeners only on a full rebind and
 * refreshes visibility whenever either dirty bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds three buttons to a SelectSelreNixViewModel. Dirty bit 0x1 marks a new view model and
 * 0x2 marks a full rebind.
 */
public class SelreNixButtonsBinding extends SelectSelreNixBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final HeyDealerTextView firstButton;
    private final HeyDealerTextView secondButton;
    private final HeyDealerTextView thirdButton;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int viewId, final View view) {
        final SelectSelreNixViewModel viewModel;

        // Ids 1 and 3 both call finish, and id 2 calls updateSelectedRepairs. A click that arrives
        // before a model is set does nothing.
        switch (viewId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateSelectedRepairs();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectSelreNixViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SelectSelreNixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final SelectSelreNixViewModel viewModel = this.viewModel;
        // Without a model, canModify stays false, so cannotModify is true and only thirdButton is
        // shown. Example: a model whose getCanModify returns true makes firstButton and
        // secondButton visible and hides thirdButton.
        boolean canModify = false;
        boolean cannotModify;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                canModify = viewModel.getCanModify();
            }
            cannotModify = !canModify;
        } else {
            // This value is never read, because visibility is skipped under the same 0x3 mask.
            cannotModify = false;
        }
        // Listeners are attached only when the full-rebind bit is set, as it is by invalidateAll
        // in the constructor. Setting a new model leaves them in place, since each click reads the
        // current model when it happens.
        if ((dirtyFlags & 0x2L) != 0L) {
            // secondClickListener carries id 1, thirdClickListener id 2 and firstClickListener id
            // 3. This wiring gives firstButton id 1, secondButton id 2 and thirdButton id 3.
            this.firstButton.setOnClickListener(this.secondClickListener);
            this.secondButton.setOnClickListener(this.thirdClickListener);
            this.thirdButton.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewExtensionKt.setVisible(this.firstButton, canModify);
            ViewExtensionKt.setVisible(this.secondButton, canModify);
            ViewExtensionKt.setVisible(this.thirdButton, cannotModify);
        }
    }

    private SelreNixButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) array[0];
        (this.container).setTag(null);
        this.firstButton = (HeyDealerTextView) array[1];
        (this.firstButton).setTag(null);
        this.secondButton = (HeyDealerTextView) array[2];
        (this.secondButton).setTag(null);
        this.thirdButton = (HeyDealerTextView) array[3];
        (this.thirdButton).setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll schedules the first pass that attaches
        // them.
        this.firstClickListener = new ClickHandler(this, 3);
        this.secondClickListener = new ClickHandler(this, 1);
        this.thirdClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    public SelreNixButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects four views, the root LinearLayout and three buttons, with no
        // lookups by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
}
