/*
 * Abstract data-binding base that holds a bindable list of AdvancedOptionModel entries and one
 * bindable selected AdvancedOptionInputItem. A subclass implements the two setters that change
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AdvancedOptionInputItem;

public abstract class AdvancedOptionBinding3 extends ViewDataBinding {

    @Bindable
    protected List<AdvancedOptionModel> options;

    @Bindable
    protected AdvancedOptionInputItem selectedItem;

    protected AdvancedOptionBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent,root,localFieldCount);
    }

    public abstract void setOptions(@Nullable List<AdvancedOptionModel> options);
    public abstract void setSelectedItem(@Nullable AdvancedOptionInputItem selected);
}
