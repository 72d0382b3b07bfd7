/*
 * View component type: a view that needs injection casts this component to its injector interface,
 * which succeeds only for the interfaces this class lists.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A new view injector must be appended to this list, or its cast throws ClassCastException.
 */
public abstract class ViewEntryPointBase implements ViewComponent, GeneratedComponent,
    kr.mimevik.library.ui.widget.reservation.ReservationTimeViewInjector,
kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoInjector,
kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryInjector,
kr.mimevik.heydealer.ui.trade.view.CarAdvancedOptionViewInjector,
kr.mimevik.library.ui.common.image.MultiImageUploadInjector,
kr.mimevik.heydealer.ui.register.price.chart.RegisterPriceChartWebViewComponent,
kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputInjector,
kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerViewInjector {
}
