/*
 * Activity-scoped component type. The object built for each activity implements ActivityComponent
 * and every injector, component and bridge interface listed below, so code that holds the
 * component can cast it to the interface it needs and call it. It also carries the entry points
 * for the view-model factories and for the fragment and view component builders, which is how
 * fragments and views inside an activity obtain their own components. The class declares no
 * members of its own; everything it offers comes from the interfaces it lists.
 */
package app.di;

import kr.mimevik.heydealer.ui.chat.ChatFlowInjector;
import kr.mimevik.heydealer.ui.mycars.MyCarsActivityComponent;
import kr.mimevik.heydealer.ui.price.PriceActivityComponent;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewActivityInjector;
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivityInjector;
import kr.mimevik.library.ui.error.ErrorActivityInjector;
import kr.mimevik.library.ui.inspection.ServerInspectionActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A cast from the activity component to an interface not named here fails at run time with
 * ClassCastException, not at compile time, so a new activity injector has to be appended to this
 * list. Listed interfaces that declare methods with the same signature must agree on the return
 * type, or this class does not compile. A fully qualified name and an imported short name refer to
 * the same interface.
 */
public abstract class ActivityEntryPoint implements ActivityComponent,
PriceActivityComponent,
MyCarsActivityComponent,
PhotoReviewActivityInjector,
AccidentHistoryActivityInjector,
kr.mimevik.heydealer.ui.register.price.review.ReviewListActivityComponent,
kr.mimevik.heydealer.ui.register.verify.VerifyActivityInjector,
kr.mimevik.heydealer.ui.register.verify.ExperimentalVerifyInjector,
kr.mimevik.heydealer.ui.register.guide.self.SelfGuideActivityInjector,
kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleActivityInjector,
kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideActivityInjector,
kr.mimevik.heydealer.ui.promotion.PromotionActivityInjector,
kr.mimevik.heydealer.ui.main.appinfo.contact.ContactActivityComponent,
kr.mimevik.heydealer.ui.register.self.truck.TruckInputInjector,
kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyInjector,
kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoInjector,
kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionInjector,
kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectInjector,
app.selectlocation.SelectLocationBridge,
app.selectaddress.SelectAddressBridge,
kr.mimevik.library.ui.address.SelectAddressActivityInjector,
kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileActivityInjector,
kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailActivityInjector,
kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoActivityInjector,
kr.mimevik.heydealer.ui.trade.question.InspectionQuestionActivityInjector,
kr.mimevik.heydealer.ui.dealer.DealerActivityInjector,
kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultActivityInjector,
kr.mimevik.heydealer.ui.trade.registration.RegistrationActivityInjector,
review.ReviewWriteComponent,
reviewread.ReviewReadComponent,
kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailActivityInjector,
kr.mimevik.library.ui.web.WebActivityInjector,
kr.mimevik.heydealer.ui.base.BaseWebViewActivityInjector,
kr.mimevik.heydealer.ui.notice.NoticeActivityComponent,
kr.mimevik.heydealer.ui.reviews.recent.RecentReviewComponent,
kr.mimevik.heydealer.ui.mycarprice.MyCarPriceActivityComponent,
kr.mimevik.heydealer.ui.carinfo.CarInfoActivityInjector,
kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyActivityInjector,
kr.mimevik.heydealer.ui.splash.SplashComponent,
kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivityInjector,
kr.mimevik.heydealer.ui.main.MainActivityInjector,
kr.mimevik.heydealer.ui.main.appinfo.AppInfoActivityComponent,
kr.mimevik.heydealer.ui.main.appinfo.DropOutActivityComponent,
kr.mimevik.heydealer.scheme.SchemeActivityInjector,
DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ChatFlowInjector, ErrorActivityInjector, ServerInspectionActivityInjector {
}
