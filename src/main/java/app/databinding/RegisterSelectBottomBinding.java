package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel;

/**
 * Collapsed card of the register select sheet (layout_register_select_collapse): its title and the
 * card the register tooltip points at, with the sheet's view model as its only variable.
 */
public abstract class RegisterSelectBottomBinding extends ViewDataBinding {
    public final HeyDealerTextView tvTitle;
    public final MaterialCardView viewRegisterSelect;

    protected RegisterSelectBottomViewModel mViewModel;

    protected RegisterSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeyDealerTextView tvTitle, MaterialCardView viewRegisterSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewRegisterSelect = viewRegisterSelect;
    }

    public abstract void setViewModel(RegisterSelectBottomViewModel viewModel);
}
