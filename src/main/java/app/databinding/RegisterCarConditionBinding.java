/*
 * Declares the scratch item's description input view, plus three variables: an enabled flag, an
 * outer panel scratch type and a RegisterCarConditionViewModel. Getters return the fields as
 * stored, while the setters are left to the subclass. The inflate overloads and bind go through
 * DataBindingUtil with the item_register_condition_scratch layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the item_register_condition_scratch layout; RegisterCarConditionBinding2 binds them.
 */
public abstract class RegisterCarConditionBinding extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView descriptionInputView;
    /**
     * A primitive boolean, so it starts false and never holds null.
     */
    @Nullable
    protected boolean enabled;
    @Nullable
    protected kr.mimevik.heydealer.model.CarConditionInfoModel.OuterPanelScratchType scratchType;
    @Nullable
    protected kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel;

    protected RegisterCarConditionBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView descriptionInputView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionInputView = descriptionInputView;
    }

    // The condition screen names the description input of a scratch item inputView.
    public kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView getInputView() {
        // Returns the same instance as the descriptionInputView field, so both names reach one
        // view.
        return descriptionInputView;
    }

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel);

    public abstract void setEnabled(@Nullable boolean enabled);

    @Nullable
    public boolean getEnabled() {
        // Reads false until a subclass changes the field.
        return enabled;
    }

    public abstract void setScratchType(@Nullable kr.mimevik.heydealer.model.CarConditionInfoModel.OuterPanelScratchType scratchType);

    @Nullable
    public kr.mimevik.heydealer.model.CarConditionInfoModel.OuterPanelScratchType getScratchType() {
        // Null until a subclass assigns a scratch type.
        return scratchType;
    }

    @NonNull
    public static RegisterCarConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_register_condition_scratch, root, attachToRoot);
    }

    @NonNull
    public static RegisterCarConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_register_condition_scratch, null, false);
    }

    /**
     * Throws IllegalArgumentException when view isn't the root of a data binding layout.
     */
    public static RegisterCarConditionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
