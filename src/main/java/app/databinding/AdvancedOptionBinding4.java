/*
 * Abstract binding base for a layout that carries an advanced-option input item and an option
 * model, both as protected fields, with no setters or view references declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.view.inputitem.AdvancedOptionInputItem;
import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class AdvancedOptionBinding4 extends ViewDataBinding {
    protected AdvancedOptionInputItem inputItem;
    protected AdvancedOptionModel option;
    protected AdvancedOptionBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
