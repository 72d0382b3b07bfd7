/*
 * Abstract data-binding base for a car-info edit screen. It exposes the line-height edit text as a
 * public final view and holds the view model that a concrete subclass's setter assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;

public abstract class CarInfoModifyBinding9 extends ViewDataBinding {

    public final LineHeightEditText inputText;
    protected CarInfoModifyViewModel viewModel;

    protected CarInfoModifyBinding9(Object bindingComponent, View root, int localFieldCount
            , com.hanks.lineheightedittext.LineHeightEditText mInputText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = mInputText;
    }

    public abstract void setViewModel(CarInfoModifyViewModel viewModel);
}
