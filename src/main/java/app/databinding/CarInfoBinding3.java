/*
 * Abstract data-binding base that holds three bound variables for a car info layout: an int
 * position, an image model and the car info view model. It keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;
import kr.mimevik.library.model.ImageModel;

@SuppressWarnings("unused")
public abstract class CarInfoBinding3 extends ViewDataBinding {

    protected int position;
    protected ImageModel image;
    protected CarInfoViewModel viewModel;

    protected CarInfoBinding3(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
