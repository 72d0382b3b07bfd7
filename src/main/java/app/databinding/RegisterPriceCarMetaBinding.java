/*
 * Abstract data-binding base for the car meta step of price registration. It keeps a left frame
 * and a right frame as non-null view fields and the car meta view model as its bound variable,
 * with frames passed in left-then-right order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;

@SuppressWarnings("unused")
public abstract class RegisterPriceCarMetaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    protected RegisterPriceCarMetaViewModel viewModel;

    protected RegisterPriceCarMetaBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout bottomLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
