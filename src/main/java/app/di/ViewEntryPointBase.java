package app.di;

import kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoInjector;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryInjector;
import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerViewInjector;
import kr.mimevik.heydealer.ui.trade.view.CarAdvancedOptionViewInjector;
import kr.mimevik.library.ui.common.image.MultiImageUploadInjector;
import kr.mimevik.library.ui.widget.reservation.ReservationTimeViewInjector;

import dagger.hilt.android.components.ViewComponent;
import caritem.CarItemViewInjector;
import dagger.hilt.internal.GeneratedComponent;
import corporate.CorporateViewInjector;

/**
 * View-scoped injectors for custom views and widgets. A view whose injector is missing here fails
 * when its component is cast to that injector.
 */
public abstract class ViewEntryPointBase implements ViewComponent, GeneratedComponent, CarSelreNixInfoInjector, CarAccidentHistoryInjector, RegisterPricePromotionBannerViewInjector, CarItemViewInjector, CorporateViewInjector, CarAdvancedOptionViewInjector, MultiImageUploadInjector, ReservationTimeViewInjector {
}
