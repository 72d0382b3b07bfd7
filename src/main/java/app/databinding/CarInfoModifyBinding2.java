/*
 * Abstract data-binding base that exposes one bindable CarInfoModifyViewModel, which a subclass
 * assigns through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;

public abstract class CarInfoModifyBinding2 extends ViewDataBinding {

    @Bindable
    protected CarInfoModifyViewModel mViewModel;

    protected CarInfoModifyBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CarInfoModifyViewModel viewModel);
}
