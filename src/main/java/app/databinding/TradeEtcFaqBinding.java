/*
 * Abstract data-binding base for one FAQ entry: it keeps two nullable variables, the trade view
 * model and the FAQ model, and exposes an ExpandableLayout; no setters are declared here, so both
 * fields are reachable only from subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;

public abstract class TradeEtcFaqBinding extends ViewDataBinding  {

    @Nullable
    protected TradeViewModel mTradeModel;
    @Nullable
    protected CarEtcModel.Faq mModel;

    @NonNull
    public final ExpandableLayout expandableLayout;

    protected TradeEtcFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        ExpandableLayout expandableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
    }
}
