/*
 * Binds a layout of a root LinearLayout and two RadioButtons so that each button reports a choice
 * to a SelectAfterMarketOptionDialogFragment. The constructor maps the three views, builds two
 * ClickHandler listeners and calls invalidateAll, and the next executeBindings attaches those
 * listeners to the buttons. A click lands in _internalCallbackOnClick, which reads the fragment
 * field at that moment and calls dispatchOptionChoice with LOADED or LOADED_AFTERMARKET.
 * setFragment only stores the fragment and marks bit 1, which executeBindings does not test, so
 * swapping the fragment never reattaches listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import kr.mimevik.library.enums.OptionChoiceModel;
import kr.mimevik.library.ui.option.SelectAfterMarketOptionDialogFragment;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class AfterMarketOptionBinding extends AfterMarketOptionBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RadioButton loadedButton, aftermarketButton;

    // listeners
    @Nullable
    private final View.OnClickListener loadedClickListener;
    @Nullable
    private final View.OnClickListener aftermarketClickListener;

    /**
     * Bit 2 means the listeners need attaching and bit 1 means the fragment changed. Starting at
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public AfterMarketOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 the root layout, 1 the loaded button and 2 the aftermarket
        // button. With no id map, views are found only through their layout binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AfterMarketOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once the view has been found.
        rootLayout.setTag(null);

        loadedButton = (RadioButton) bindings[1];
        loadedButton.setTag(null);

        aftermarketButton = (RadioButton) bindings[2];
        aftermarketButton.setTag(null);

        setRootTag(root);

        // Ids 2 and 1 are the cases _internalCallbackOnClick switches on, so they must stay in
        // step with those cases.
        aftermarketClickListener = new ClickHandler(this, 2);
        loadedClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The fragment is read at click time, so a null fragment makes the click do nothing rather
        // than fail.
        switch (id) {
            case 1:
                if (fragment != null) {
                    fragment.dispatchOptionChoice(OptionChoiceModel.LOADED);
                }
                break;

            case 2:
                if (fragment != null) {
                    fragment.dispatchOptionChoice(OptionChoiceModel.LOADED_AFTERMARKET);
                }
                break;

            default:
                break;
        }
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
            // Assigning instead of OR-ing drops a pending bit 1, which changes nothing here
            // because bit 1 drives no view update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((SelectAfterMarketOptionDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 변수 업데이트
    @Override
    public void setFragment(@Nullable SelectAfterMarketOptionDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // 변수 업데이트 후 호출되어 view binding 연결을 수행한다.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // marks a fresh pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        // Only bit 2 is tested, so the listeners are set once per invalidateAll and not after each
        // setFragment call.
        if ((dirtyFlags & 2) != 0) {
            this.loadedButton.setOnClickListener(this.loadedClickListener);
            this.aftermarketButton.setOnClickListener(this.aftermarketClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        switch (localFieldId) {
            case 0: {
                return false;
            }
            default:
                return false;
        }
    }
}
