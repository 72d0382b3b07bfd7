/*
 * Abstract base for a promotion layout that exposes one text view and a bindable promotion model,
 * leaving the binding to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PromotionModel;

public abstract class PromotionBinding4 extends ViewDataBinding {
    // views
    @NonNull public final HeyDealerTextView promotionText;
    // variables
    @Bindable
    protected PromotionModel promotion;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected PromotionBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , HeyDealerTextView promotionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionText = promotionText;

    }
}
