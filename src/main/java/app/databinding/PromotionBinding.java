/*
 * Holds the single promotion text view of the promotion banner layout and a
 * RegisterPricePromotionBannerViewModel field for a concrete binding to fill; it declares no
 * setter for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerViewModel;

public abstract class PromotionBinding extends ViewDataBinding {
    public final HeyDealerTextView promotionText;
    protected RegisterPricePromotionBannerViewModel promotionModel;

    protected PromotionBinding(Object component, View root, int unused, HeyDealerTextView promotionText) {
        super(component, root, unused);
        this.promotionText = promotionText;
    }
}
