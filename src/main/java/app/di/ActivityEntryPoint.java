package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import advertising.AdActivityInjector;
import alarm.AlarmActivityInjector;
import callback.CallbackActivityInjector;
import app.register.condition.RegisterCarConditionInjector;
import carinfo.CarInfoActivityInjector;
import carinfomodify.CarInfoModifyActivityInjector;
import dialogactivity.DialogActivityInjector;
import home.HomeActivityInjector;
import inspectionquestion.InspectionQuestionActivityInjector;
import inspectionresult.InspectionResultActivityInjector;
import login.LoginActivityInjector;
import lounge.LoungeActivityInjector;
import mycar.MyCarActivityInjector;
import mycars.MyCarsAdapterInjector;
import notice.NoticeActivityInjector;
import noticedetail.NoticeDetailActivityInjector;
import optionmodify.OptionModifyInjector;
import partsinfo.PartsInfoInjector;
import pricelist.PriceListActivityInjector;
import register.RegisterActivityInjector;
import registration.RegistrationActivityInjector;
import report.ReportActivityInjector;
import review.ReviewActivityInjector;
import reviewdetail.ReviewDetailActivityInjector;
import reviewlist.ReviewListActivityInjector;
import search.SearchActivityInjector;
import search.SearchResultActivityInjector;
import app.selectaddress.SelectAddressBridge;
import app.selectlocation.SelectLocationBridge;
import app.register2.SelfGuideActivityInjector;
import setting.SettingActivityInjector;
import settings.SettingsActivityInjector;
import share.ShareActivityInjector;
import submit.SubmitActivityInjector;
import timetable.TimetableActivityInjector;
import truckinput.TruckInputInjector;
import verify.ExperimentalVerifyInjector;
import verify.VerifyActivityInjector;
import zeroregister.ZeroGuideActivityInjector;

import kr.mimevik.heydealer.scheme.SchemeActivityInjector;
import kr.mimevik.heydealer.ui.base.BaseWebViewActivityInjector;
import kr.mimevik.heydealer.ui.chat.ChatFlowInjector;
import kr.mimevik.heydealer.ui.promotion.PromotionActivityInjector;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewActivityInjector;
import kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoActivityInjector;
import kr.mimevik.library.ui.web.WebActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component object serves every listed activity, bridge and view-model factory. The abstract
 * class adds no members; everything comes from the interfaces. A Java cast of this component to an
 * injector interface succeeds only if that interface is listed here, so a new activity injector
 * must be added to this list. Otherwise the cast throws ClassCastException at runtime, not at
 * compile time. Two listed interfaces that declare a method with the same name and parameters must
 * agree on its return type, or this class will not compile. Dagger also implements any
 * member-injection methods of these interfaces, so each target type has to be injectable.
 */
public abstract class ActivityEntryPoint implements ActivityComponent,
DefaultViewModelFactories.ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, SchemeActivityInjector, SelectAddressBridge, BaseWebViewActivityInjector, CarInfoActivityInjector, CarInfoModifyActivityInjector, ChatFlowInjector, SettingsActivityInjector, LoginActivityInjector, HomeActivityInjector, RegisterActivityInjector, SearchActivityInjector, SearchResultActivityInjector, MyCarActivityInjector, NoticeActivityInjector, MyCarsAdapterInjector, SettingActivityInjector, PriceListActivityInjector, PromotionActivityInjector, SelfGuideActivityInjector, ZeroGuideActivityInjector, CallbackActivityInjector, DialogActivityInjector, RegisterCarConditionInjector, OptionModifyInjector, PartsInfoInjector, SelectLocationBridge, TruckInputInjector, ExperimentalVerifyInjector, VerifyActivityInjector, TimetableActivityInjector, ReviewListActivityInjector, PhotoReviewActivityInjector, ReviewActivityInjector, SubmitActivityInjector, AdActivityInjector, GuideVideoActivityInjector, InspectionResultActivityInjector, InspectionQuestionActivityInjector, RegistrationActivityInjector, ReportActivityInjector, ReviewDetailActivityInjector, ShareActivityInjector, LoungeActivityInjector, AlarmActivityInjector, NoticeDetailActivityInjector, WebActivityInjector {
}
