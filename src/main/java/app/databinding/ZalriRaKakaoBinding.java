/*
 * Abstract data-binding base that holds one confirm button as a final field and a bindable
 * ZalriRaInfoRequiredKakaoViewModel. The button is set in the constructor, and no setter is
 * declared for the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoViewModel;

public abstract class ZalriRaKakaoBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerButton confirmButton;

    @Bindable
    protected ZalriRaInfoRequiredKakaoViewModel viewModel;

    protected ZalriRaKakaoBinding(Object bindingComponent, View root, int localFieldCount,
                                  HeyDealerButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }
}
