/*
 * Binding base holding a DealerViewModel that exposes nameView, infoView and cardView; subclasses
 * implement setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DealerBinding3 extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.dealer.DealerViewModel viewModel;

    public final kr.mimevik.design.component.text.HeyDealerTextView nameView;
    public final kr.mimevik.design.component.text.HeyDealerTextView infoView;
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Arguments arrive in layout order and are copied one-to-one into the final fields; nameView
     * and infoView share a type, so swapping them compiles but wires the wrong views.
     */
    protected DealerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , kr.mimevik.design.component.text.HeyDealerTextView nameView
        , kr.mimevik.design.component.text.HeyDealerTextView infoView
        , com.google.android.material.card.MaterialCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.infoView = infoView;
        this.cardView = cardView;
    }

    public abstract void setViewModel(kr.mimevik.heydealer.ui.dealer.DealerViewModel viewModel);
}
