/*
 * Abstract data-binding base for a car info editing layout. It exposes its line-height edit text
 * as a non-null view reference and holds the modify screen's view model as its one bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;

@SuppressWarnings("unused")
public abstract class CarInfoModifyBinding6 extends ViewDataBinding {

    @NonNull
    public final LineHeightEditText editText;

    protected CarInfoModifyViewModel viewModel;

    protected CarInfoModifyBinding6(Object dataBindingComponent, View root, int localFieldCount, LineHeightEditText editText) {
        super(dataBindingComponent, root, localFieldCount);
        this.editText = editText;
    }
}
