/*
 * Abstract data-binding base holding one car-meta grade and the price car-meta view model. It
 * declares no setters, so a subclass must supply how both are assigned and bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;

public abstract class CarMetaGradeBinding2 extends ViewDataBinding {

    protected CarMetaModel.Grade grade;
    protected RegisterPriceCarMetaViewModel viewModel;

    protected CarMetaGradeBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
