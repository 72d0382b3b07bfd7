package app.di;

import app.price.meta.PriceCarMetaDialogInjector;
import kr.mimevik.heydealer.ui.price.PriceFragmentComponent;
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterDialogInjector;
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderDialogInjector;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedInjector;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragmentInjector;
import kr.mimevik.heydealer.ui.reviews.photo.detail.PhotoReviewDetailFragmentInjector;
import kr.mimevik.heydealer.ui.similarcar.SimilarCarComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
public abstract class FragmentComponentBase implements FragmentComponent,
kr.mimevik.heydealer.ui.register.self.dialog.SevereAccidentDialogInjector,
kr.mimevik.heydealer.ui.register.self.dialog.UncertainAccidentDialogInjector,
kr.mimevik.heydealer.ui.register.self.dialog.PricePromotionDialogInjector,
app.option.input.OptionInputDialogInjector,
kr.mimevik.heydealer.ui.trade.dialog.SealCertificateComponent,
kr.mimevik.heydealer.ui.trade.dialog.SurveyComponent,
kr.mimevik.heydealer.ui.trade.dialog.untact.VatGuideDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationReissueDialogFragmentInjector,
app.reduction.review.ReductionReviewBottomSheetInjector,
kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankInjector,
kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicInjector,
kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoKakaoPendingInjector,
kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmInjector,
kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoGuideShareInjector,
kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredInjector,
kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoInjector,
kr.mimevik.heydealer.ui.trade.dialog.schedule.EnableScheduleSelectDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardThirdProvidePrivacyDialogFragmentInjector,
kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberFragmentComponent,
kr.mimevik.heydealer.ui.register.price.RegisterPriceFragmentComponent,
kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaFragmentComponent,
kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaDialogFragmentComponent,
kr.mimevik.heydealer.ui.register.price.dialog.CarOwnerNameInfoDialogFragmentComponent,
kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageDialogFragmentComponent,
kr.mimevik.heydealer.ui.register.price.review.ReportReviewDialogFragmentComponent,
kr.mimevik.heydealer.ui.register.price.review.SummaryReviewFragmentComponent,
kr.mimevik.heydealer.ui.register.select.RegisterSelectInjector,
kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomSheetInjector,
kr.mimevik.heydealer.ui.register.guide.self.SelfRegisterBottomSheetInjector,
kr.mimevik.heydealer.ui.register.RegisterBottomSheetInjector,
kr.mimevik.heydealer.ui.register.RegisterFragmentInjector,
kr.mimevik.heydealer.ui.register.verify.VerifyRequestInjector,
kr.mimevik.heydealer.ui.register.verify.VerifyCheckInjector,
kr.mimevik.heydealer.ui.register.zero.RegisterZeroFragmentInjector,
kr.mimevik.heydealer.ui.register.guide.zero.ZeroRegisterBottomSheetInjector,
PriceFragmentComponent,
PriceCarMetaDialogInjector,
PriceFilterDialogInjector,
PriceOrderDialogInjector,
PriceCarSelectedInjector,
SimilarCarComponent,
PhotoReviewGridFragmentInjector,
PhotoReviewDetailFragmentInjector,
kr.mimevik.heydealer.ui.dealer.select.SelectDealerFragmentInjector,
kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationFragmentInjector,
kr.mimevik.heydealer.ui.trade.gift.DealerGiftDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoFragmentInjector,
kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultDialogInjector,
kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationDialogInjector,
kr.mimevik.heydealer.ui.trade.TradeFragmentInjector,
app.tradeinfo.TradeInfoBridge,
kr.mimevik.heydealer.ui.trade.info.image.InputImageFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.retry.RetryDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoDialogFragmentInjector,
kr.mimevik.heydealer.ui.main.MainDrawerFragmentInjector,
DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
