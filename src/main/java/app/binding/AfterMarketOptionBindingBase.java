/*
 * Abstract base holding the bindable fragment variable that AfterMarketOptionBinding's click
 * callbacks read, with setFragment left to the subclass to store it and mark it dirty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.option.SelectAfterMarketOptionDialogFragment;

public abstract class AfterMarketOptionBindingBase extends ViewDataBinding {

    // Variable
    @Bindable
    protected SelectAfterMarketOptionDialogFragment fragment;

    protected AfterMarketOptionBindingBase(Object object, View root, int localFieldCount) {
        super(object, root, localFieldCount);
    }

    // Update
    public abstract void setFragment(@Nullable SelectAfterMarketOptionDialogFragment viewModel);
}
