/*
 * Abstract data-binding base carrying two nullable variables, an option model and its view model,
 * with no public views and no setters; its constructor only forwards the binding component, root
 * view and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.view.AdvancedOptionViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class AdvancedOptionBinding7 extends ViewDataBinding  {

    @Nullable
    protected AdvancedOptionModel advancedOptionModel;
    @Nullable
    protected AdvancedOptionViewModel optionView;

    protected AdvancedOptionBinding7(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
