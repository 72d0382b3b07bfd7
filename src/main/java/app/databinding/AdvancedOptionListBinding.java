/*
 * Abstract data-binding base for a layout bound to a list of advanced options. The list is held in
 * a protected field that the concrete subclass's setter fills and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class AdvancedOptionListBinding extends ViewDataBinding {

    protected List<AdvancedOptionModel> mOptions;

    protected AdvancedOptionListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOptions(List<AdvancedOptionModel> options);
}
