/*
 * Binding base holding a RegisterPriceViewModel and exposing a LinearLayout and a HeyDealerButton;
 * subclasses implement setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterPriceBinding6 extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel;

    public final android.widget.LinearLayout layout;
    public final kr.mimevik.design.component.button.HeyDealerButton button;

    /**
     * Six views arrive but only layout and button are kept; layoutStatus, the two status layouts
     * and video are reachable only through the view tree.
     */
    protected RegisterPriceBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , android.widget.FrameLayout layoutStatus
        , android.widget.LinearLayout statusFailed
        , android.widget.LinearLayout statusProgress
        , kr.mimevik.design.component.button.HeyDealerButton button
        , kr.mimevik.heydealer.ui.base.view.VideoImageView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.button = button;
    }

    public abstract void setViewModel(kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel);
}
