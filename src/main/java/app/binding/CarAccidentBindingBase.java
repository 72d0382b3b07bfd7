/*
 * Abstract base holding the bindable accident-model variable that CarAccidentBinding2 fills
 * through setAccidentModel and reads in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.accidentHistory.CarHistoryModel;

public abstract class CarAccidentBindingBase extends ViewDataBinding {

    @Bindable
    protected CarHistoryModel.MyCarAccidentModel accidentModel;


    protected CarAccidentBindingBase(Object object, View root, int localFfieldCount) {
        super(object, root, localFfieldCount);
    }
}
