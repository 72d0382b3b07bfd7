package app.di;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.zalrira.listeners.ZalriRaInfoConfirmInjector;
import app.zalrira.listeners.ZalriRaInfoGuideShareInjector;
import app.zalrira.listeners.ZalriRaInfoKakaoPendingInjector;
import app.zalrira.listeners.ZalriRaInfoRequiredBasicInjector;
import app.zalrira.listeners.ZalriRaInfoRequiredInjector;
import app.zalrira.listeners.ZalriRaInfoRequiredKakaoInjector;

import date.DateInjector;
import date.DatePickerInjector;
import date.TimeInjector;
import date.TimePickerInjector;
import date.DateRangeInjector;
import date.CalendarInjector;

import pricelist.PriceListFragmentInjector;
import app.price.meta.PriceCarMetaDialogInjector;
import app.option.input.OptionInputDialogInjector;
import app.register2.SelfRegisterBottomSheetInjector;
import zeroregister.ZeroRegisterBottomSheetInjector;
import register.RegisterDetailFragmentInjector;
import register.detail.RegisterBottomSheetInjector;
import register.detail.RegisterFragmentInjector;
import callbackview.CallbackInjector;
import callbackview.CallbackViewInjector;
import app.tradeinfo.TradeInfoBridge;

import dialog.DialogFragmentInjector;
import dialog.PriceDialogInjector;
import dialog.CarDialogInjector;

import listeners.ListenerInjector;
import listeners.ListenerBindingInjector;
import priceadapter.PriceAdapterInjector;
import callback.CallbackDialogInjector;
import callback.CallbackSheetInjector;
import callbackfragment.CallbackFragmentInjector;
import dealerinfo.DealerInfoInjector;
import dealerinfo.DealerDetailInjector;
import dealerinfo.DealerListInjector;

import carlist.CarListFragmentInjector;
import detail.DetailFragmentInjector;
import reviews.ReviewFragmentInjector;
import reviews.ReviewListFragmentInjector;
import car.CarFragmentInjector;
import verify.VerifyCheckInjector;
import verify.VerifyRequestInjector;
import verifyfragment.VerifyFragmentInjector;
import list.ListFragmentInjector;
import carmeta.CarMetaInjector;
import carmeta.CarMetaDialogInjector;
import seller.SellerInjector;
import dealer.DealerInjector;
import dealer.DealerDialogInjector;
import step.StepInjector;
import trade.TradeInjector;
import trade.TradeDialogInjector;
import photo.PhotoInjector;
import photo.PhotoDialogInjector;
import buyer.BuyerInjector;
import buyer.BuyerDialogInjector;
import app.reduction.review.ReductionReviewBottomSheetInjector;
import inputimage.InputImageFragmentInjector;
import tradereport.ReportTradeResultDialogInjector;
import registrationreport.ReportRegistrationDialogInjector;

import kr.mimevik.heydealer.ui.register.price.RegisterPriceFragmentComponent;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberFragmentComponent;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragmentInjector;
import kr.mimevik.heydealer.ui.reviews.photo.detail.PhotoReviewDetailFragmentInjector;
import kr.mimevik.heydealer.ui.trade.TradeFragmentInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped injection targets live together here: fragments, dialogs, bottom sheets,
 * adapters, listeners, the date and time pickers and the ZalriRa info listeners. A component
 * object cast to any of these interfaces succeeds only if the interface appears in this list. So a
 * new fragment or dialog injector must be added here, or its cast throws ClassCastException when
 * it runs. RegisterPriceFragmentComponent and RegisterPriceNumberFragmentComponent are listed the
 * same way as the injectors, whatever their names say. TradeInfoBridge sits at fragment scope, so
 * anything it supplies comes from the fragment component and not the activity component.
 * Interfaces that share a method signature must declare the same return type, or this class fails
 * to compile. The class declares nothing of its own.
 */
public abstract class FragmentComponentBase implements FragmentComponentBuilder,
DefaultViewModelFactories.FragmentCreatorEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ListenerInjector, ListenerBindingInjector, RegisterDetailFragmentInjector, PriceListFragmentInjector, CarListFragmentInjector, PriceCarMetaDialogInjector, DetailFragmentInjector, PriceAdapterInjector, RegisterBottomSheetInjector, RegisterFragmentInjector, SelfRegisterBottomSheetInjector, ZeroRegisterBottomSheetInjector, RegisterPriceFragmentComponent, RegisterPriceNumberFragmentComponent, ReviewFragmentInjector, ReviewListFragmentInjector, CarFragmentInjector, CallbackFragmentInjector, CallbackDialogInjector, CallbackSheetInjector, CallbackInjector, CallbackViewInjector, DialogFragmentInjector, PriceDialogInjector, CarDialogInjector, OptionInputDialogInjector, VerifyCheckInjector, VerifyRequestInjector, VerifyFragmentInjector, PhotoReviewGridFragmentInjector, PhotoReviewDetailFragmentInjector, ListFragmentInjector, TradeFragmentInjector, CarMetaInjector, CarMetaDialogInjector, SellerInjector, ZalriRaInfoConfirmInjector, ZalriRaInfoGuideShareInjector, ZalriRaInfoKakaoPendingInjector, ZalriRaInfoRequiredBasicInjector, ZalriRaInfoRequiredInjector, ZalriRaInfoRequiredKakaoInjector, DealerInjector, DealerDialogInjector, StepInjector, TradeInjector, TradeDialogInjector, PhotoInjector, PhotoDialogInjector, BuyerInjector, BuyerDialogInjector, ReductionReviewBottomSheetInjector, DateInjector, DatePickerInjector, TimeInjector, TimePickerInjector, DateRangeInjector, CalendarInjector, DealerInfoInjector, DealerDetailInjector, DealerListInjector, TradeInfoBridge, InputImageFragmentInjector, ReportTradeResultDialogInjector, ReportRegistrationDialogInjector {
}
