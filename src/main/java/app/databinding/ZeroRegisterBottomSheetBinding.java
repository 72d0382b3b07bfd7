/*
 * Abstract data-binding base for a bottom-sheet layout. It exposes an included image-picker
 * binding as option and holds a bottom-sheet fragment reference for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.guide.zero.ZeroRegisterBottomSheetFragment;

public abstract class ZeroRegisterBottomSheetBinding extends ViewDataBinding {

    public final ImagePickerBinding option;
    protected ZeroRegisterBottomSheetFragment fragment;

    protected ZeroRegisterBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
            , ImagePickerBinding mOption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.option = mOption;
    }
}
