/*
 * Abstract base for a car-condition registration screen built from six nested section bindings
 * inside a scroll view, plus a button container and a bindable view model. Each section is itself
 * a binding for an included layout, so its views are reached through that object. A concrete
 * subclass passes every piece in through the constructor and binds the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

public abstract class RegisterCarConditionBinding12 extends ViewDataBinding {
    // views
    @NonNull public final RegisterCarConditionBinding11 mileageSection;
    @NonNull public final CarConditionScratchBinding colorSection;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RegisterCarConditionBinding7 fuelSection;
    @NonNull public final RegisterCarConditionBinding5 yearSection;
    @NonNull public final RegisterCarConditionBinding3 priceSection;
    @NonNull public final LinearLayout buttonContainer;
    @NonNull public final RegisterCarConditionBinding9 modelSection;
    // variables
    @Bindable
    protected RegisterCarConditionViewModel mViewModel;

    /**
     * Parameters come in layout order, not field order. The six section types all differ, so
     * swapping two sections fails to compile, but each one must still reach the field of the same
     * name.
     */
    protected RegisterCarConditionBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , RegisterCarConditionBinding3 priceSection
        , RegisterCarConditionBinding9 modelSection
        , CarConditionScratchBinding colorSection
        , RegisterCarConditionBinding11 mileageSection
        , RegisterCarConditionBinding5 yearSection
        , RegisterCarConditionBinding7 fuelSection
        , LinearLayout buttonContainer
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mileageSection = mileageSection;
        this.colorSection = colorSection;
        this.scrollView = scrollView;
        this.fuelSection = fuelSection;
        this.yearSection = yearSection;
        this.priceSection = priceSection;
        this.buttonContainer = buttonContainer;
        this.modelSection = modelSection;

    }
}
