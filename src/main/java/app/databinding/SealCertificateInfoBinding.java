/*
 * Abstract data-binding base for a seal-certificate info layout. It exposes six text views as
 * public final fields and holds the view model for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel;

public abstract class SealCertificateInfoBinding extends ViewDataBinding {

    public final HeyDealerTextView firstText;
    public final HeyDealerTextView secondText;
    public final HeyDealerTextView thirdText;
    public final HeyDealerTextView nameText;
    public final HeyDealerTextView identityNumberText;
    public final HeyDealerTextView addressText;
    protected SealCertificateInfoViewModel mViewModel;

    /**
     * Subclasses must supply the seven views in this exact order, because the constructor assigns
     * fields purely by parameter position.
     */
    protected SealCertificateInfoBinding(Object bindingComponent, View root, int localFieldCount
            , HeyDealerTextView downExit
            , HeyDealerTextView upExit
            , HeyDealerTextView downArrow
            , HeyDealerTextView upArrow
            , HeyDealerTextView first_text
            , HeyDealerTextView second_text
            , LinearLayout upContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = upExit;
        this.secondText = upArrow;
        this.thirdText = second_text;
        this.nameText = second_text;
        this.identityNumberText = upArrow;
        this.addressText = upExit;
    }
}
