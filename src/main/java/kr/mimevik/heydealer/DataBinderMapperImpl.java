/*
 * Builds the data-binding object for a layout's root view, and first checks that the view's tag
 * names the same layout as the id it was asked for. getDataBinder turns the incoming layout id
 * into a local number from 1 to 360 through LAYOUT_ID_LOOKUP and rejects a view whose tag is null.
 * It then passes the number to one of eight switch methods, chosen by (number - 1) / 50. The case
 * for that number compares the tag with one fixed string, then either constructs the matching
 * binding class or throws IllegalArgumentException. getLayoutId works the other way, from a tag
 * string back to the layout id through the LayoutLookupHolder map, and convertBrIdToString names
 * an int by scanning BR's public fields once. The static lookup table, the holder map and the
 * switch cases describe the same 360 layouts, so all three have to be edited together.
 */
package kr.mimevik.heydealer;

import app.databinding.PhotoReviewItemBinding2;
import app.databinding.RegisterPriceCarMetaBindingImpl;
import app.databinding.InspectionResultBindingImpl;
import app.databinding.ChatCursorBinding;
import app.databinding.TradeCustomerCenterBinding;
import app.databinding.GiftCouponBannerBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerWebViewBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.LineHeightInputBinding;
import app.databinding.RegisterBottomBarBinding;
import app.databinding.QuestionListBinding3;
import app.databinding.QuestionTextBinding;
import app.databinding.TextBinding2;
import app.databinding.RegisterQuestionBinding;
import app.databinding.HistoryListBinding;
import app.databinding.TextTripleBinding;
import app.databinding.PriceFormBindingImpl;
import app.databinding.TradeTextBinding;
import app.databinding.AccidentTypeBinding;
import app.databinding.OptionCardBinding;
import app.databinding.RegisterOptionListBinding;
import app.databinding.CarInputBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.GuideVideoBannerBinding;
import app.databinding.RegisterPriceStepBinding;
import app.databinding.DealerBadgeBinding2;
import app.databinding.CarOwnerNameInputBinding6;
import app.databinding.AdvancedOptionListBinding2;
import app.databinding.CarNumberEditBinding;
import app.databinding.CarNumberInputBinding;
import app.databinding.AdvancedOptionBinding5;
import app.databinding.CarInfoAccidentBinding;
import app.databinding.AccidentHistoryBinding2;
import app.databinding.TradeBottomBarBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.PlainTextBinding;
import app.databinding.TradeMenuBinding;
import app.databinding.CorporateListBinding;
import app.databinding.SelreNixTypeBinding;
import app.databinding.ZeroRegisterGuideBinding;
import app.databinding.RegisterZeroBinding3;
import app.databinding.TradeDealerListBinding;
import app.databinding.TradeInfoBidBinding;
import app.databinding.TradeInfoBinding4;
import app.databinding.TradeUntactBidBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.TradeInfoUntactBidBinding;
import app.databinding.TradeFragmentBinding;
import app.databinding.TradeProgressBinding;
import app.databinding.TradeInfoBinding12;
import app.databinding.TradeInspectorBinding;
import app.databinding.TradeCarFaqBinding;
import app.databinding.TradeInfoStatusBinding2;
import app.databinding.TradeInfoStatusBinding;
import app.databinding.TradeInfoBinding7;
import app.databinding.ConsignmentInfoBinding;
import app.databinding.TradeCarBinding;
import app.databinding.TradeBidListBinding;
import app.databinding.TextFieldBinding;
import app.databinding.RadioGroupBinding2;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.SimilarCarItemBinding;
import app.databinding.ReviewItemBinding2;
import app.databinding.ReservationTimeBinding2;
import app.databinding.RegisterZeroScheduleBinding2;
import app.databinding.AccidentDetailBinding;
import app.databinding.SimilarCarSummaryBinding;
import app.databinding.RegisterFaqItemBinding;
import app.databinding.ModelGroupBinding;
import app.databinding.RegisterPriceCarMetaBinding6;
import app.databinding.RegisterPriceCarMetaBinding4;
import app.databinding.CarMetaBrandBinding2;
import app.databinding.AdvancedOptionItemBinding;
import app.databinding.ToggleTextBinding;
import app.databinding.RegisterCarConditionBinding2;
import app.databinding.DrawableTextBinding2;
import app.databinding.RecentReviewBinding2;
import app.databinding.PromotionItemBinding;
import app.databinding.PriceOrderTypeBinding;
import app.databinding.PriceCarSelectedBinding4;
import app.databinding.SimpleLinearBinding;
import app.databinding.PriceFilterBinding3;
import app.databinding.PriceSearchInfoBinding;
import app.databinding.PriceCarMetaItemBinding2;
import app.databinding.PriceCarMetaItemBinding;
import app.databinding.CarMetaGradeBinding;
import app.databinding.CarMetaBrandBinding;
import app.databinding.PriceCarBinding2;
import app.databinding.PhotoReviewItemBinding;
import app.databinding.CarImageBinding;
import app.databinding.OptionModifyBinding4;
import app.databinding.NoticeItemBinding;
import app.databinding.CarSummaryBinding;
import app.databinding.SimilarCarBinding2;
import app.databinding.CarCountBinding;
import app.databinding.MyCarItemBinding;
import app.databinding.QuestionTypeBinding;
import app.databinding.MessageContainerBinding;
import app.databinding.SummaryCarItemBinding;
import app.databinding.CarCardBinding;
import app.databinding.LocationPartItemBinding;
import app.databinding.SelectLocationSecondPartsBinding;
import app.databinding.InspectorReviewBinding4;
import app.databinding.ReductionItemBinding;
import app.databinding.RetryDialogBinding;
import app.databinding.ReportReviewBindingImpl;
import app.databinding.PriceFilterBindingImpl;
import app.databinding.OptionContentBinding;
import app.databinding.ReviewGuideBinding;
import app.databinding.ExpectedScheduleBinding2;
import app.databinding.EnableScheduleSelectBinding2;
import app.databinding.TwoButtonBinding;
import app.databinding.OptionSheetBinding;
import app.databinding.FrameBinding;
import app.databinding.ChangeInspectScheduleBinding2;
import app.databinding.LeaseInputBinding;
import app.databinding.CarInfoModifyTextInputBinding2;
import app.databinding.MortgageAttachmentBinding;
import app.databinding.CancelFinishBinding;
import app.databinding.ZeroGuideFragmentBinding;
import app.databinding.VerifyBinding5;
import app.databinding.TutorialBinding2;
import app.databinding.TruckInputBinding2;
import app.databinding.SplashBinding2;
import app.databinding.SelfGuideReviewBinding;
import app.databinding.LocationPartsBinding;
import app.databinding.ReviewWriteBinding2;
import app.databinding.ReviewReadBinding2;
import app.databinding.ReviewListBinding2;
import app.databinding.ReviewDetailFragmentBinding;
import app.databinding.ReportRegistrationBinding3;
import app.databinding.RegisterZeroScheduleBinding4;
import app.databinding.RecentReviewBinding3;
import app.databinding.PromotionBinding3;
import app.databinding.EmptyFrameBinding2;
import app.databinding.FragmentContainerBinding2;
import app.databinding.PartsInfoBinding;
import app.databinding.OptionModifyBinding2;
import app.databinding.NoticeBinding2;
import app.databinding.MyCarPriceBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.InspectorProfileBinding2;
import app.databinding.InspectionQuestionBinding5;
import app.databinding.VerifyBinding6;
import app.databinding.SelectAddressBinding3;
import app.databinding.DropOutBinding2;
import app.databinding.DealerGiftDetailBinding2;
import app.databinding.DealerBinding2;
import app.databinding.ContactInfoBinding;
import app.databinding.CarInfoModifyBindingImpl;
import databinding.CarInfoBindingImpl;
import app.databinding.AppInfoBinding2;
import app.databinding.SelreNixSelectBinding2;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.ActivityMyCarsBindingImpl;
import bindings.ActivityRegisterCarConditionBindingImpl;
import bindings.DialogCloseReviewConfirmBindingImpl;
import bindings.DialogForeignCarNoticeBindingImpl;
import app.databinding.ZalriRaInfoDialogBinding;
import app.databinding.CloseImageBinding;
import app.databinding.ZalriRaInfoGuideShareBinding2;
import app.databinding.ZalriRaInfoRequiredKakaoBinding;
import app.databinding.ZalriRaInfoRequiredBinding2;
import app.databinding.ZalriRaSkipDialogBinding2;
import app.databinding.CloseButtonBinding;
import app.databinding.IdCardUploadBindingImpl;
import app.databinding.EditCashBinding;
import app.databinding.ContainerFrameBinding;
import app.databinding.InputSevereAccidentBinding2;
import app.databinding.InputAccidentBinding;
import app.databinding.InputUntactTradeInfoBinding2;
import app.databinding.NeedInspectionDialogBinding;
import app.databinding.SimpleDialogBinding2;
import app.databinding.SalesTextBinding;
import app.databinding.CarNameBinding;
import app.databinding.OptionInputPagerBinding;
import app.databinding.CarOwnerNameInfoBinding2;
import app.databinding.ExpandableSectionBindingImpl;
import app.databinding.OwnerRegistrationUploadBinding2;
import app.databinding.DialogContentBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.TextItemBinding;
import app.databinding.PriceCarMetaBinding4;
import app.databinding.PriceOrderBinding3;
import app.databinding.SaveAndExitBarBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.RegisterCarProfileBinding2;
import app.databinding.TitleContainerBindingImpl;
import app.databinding.RegisterPriceMileageBinding2;
import app.databinding.RegisterPricePromotionBinding2;
import app.databinding.RegistrationGuideBinding;
import app.databinding.ReportRegistrationBinding2;
import app.databinding.ReportResultBinding;
import app.databinding.RequestUntactTradeBinding2;
import app.databinding.RequestUntactTradeCompleteBinding;
import app.databinding.ReservationTimeBinding4;
import app.databinding.RetryMileageDialogBinding2;
import app.databinding.RetrySellingInfoBindingImpl;
import app.databinding.ScheduleChoiceDialogBinding;
import app.databinding.SealCertificateInfoBinding2;
import app.databinding.SelectBankBinding3;
import app.databinding.AdvancedOptionBinding2;
import app.databinding.AdvancedOptionItemBinding3;
import app.databinding.SelreNixItemBinding;
import app.databinding.AccidentSummaryBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.CarInfoAdvancedOptionBinding;
import app.databinding.CarInfoImageBinding;
import app.databinding.ConfirmInputBinding;
import app.databinding.CorporateBinding2;
import app.databinding.DealerGiftAnimationBinding2;
import app.databinding.DealerGiftInfoBinding2;
import app.databinding.DealerInfoBinding2;
import app.databinding.GifticonInformationBinding2;
import app.databinding.ZalriRaInfoRequiredBasicBinding;
import app.databinding.ZalriRaInfoRequiredKakaoBinding3;
import app.databinding.ImageViewBinding;
import app.databinding.InputImageBinding2;
import app.databinding.InspectionImageBinding;
import app.databinding.InspectionQuestionCategoryBinding;
import app.databinding.InspectionQuestionItemBinding2;
import app.databinding.InspectionQuestionItemBinding4;
import app.databinding.InspectionQuestionItemBinding5;
import app.databinding.MainDrawerBinding3;
import app.databinding.PhotoReviewBinding5;
import app.databinding.PhotoReviewDetailBinding2;
import app.databinding.PriceBinding2;
import app.databinding.PriceCarSelectedBinding;
import app.databinding.ReductionReviewBottomSheetBinding;
import app.databinding.RegisterFragmentBinding;
import app.databinding.RegisterPriceBinding7;
import app.databinding.RegisterPriceCarMetaBinding2;
import app.databinding.RegisterPriceFragmentBinding;
import app.databinding.RegisterSelectBinding2;
import app.databinding.RegisterZeroBinding2;
import app.databinding.RetryDialogButtonBinding;
import app.databinding.SelectAddressItemBinding;
import app.databinding.SelectBankItemBinding;
import app.databinding.SelectDealerItemBinding;
import app.databinding.SelfReviewImageBinding2;
import app.databinding.SimilarCarBinding5;
import app.databinding.SummaryReviewBinding6;
import app.databinding.SurveyDialogBinding2;
import app.databinding.ThirdProvideBinding;
import app.databinding.TradeFragmentBinding2;
import app.databinding.TradeInfoBinding14;
import app.databinding.TransmissionTypeBinding2;
import app.databinding.UntactTradeBidListBinding;
import app.databinding.VerifyBinding2;
import app.databinding.VerifyBinding4;
import bindings.ItemOptionInputBindingImpl;
import bindings.ItemPriceInfoBindingImpl;
import bindings.ItemQuestionListHeaderBindingImpl;
import bindings.ItemQuestionListTwoTextBindingImpl;
import bindings.ItemRegisterPriceCarMetaGradeBindingImpl;
import bindings.ItemReviewReductionBindingImpl;
import app.databinding.SelreNixBinding;
import app.databinding.SelreNixListBinding;
import app.databinding.ActionTextBinding;
import app.databinding.BaseWebViewBinding;
import app.databinding.BidItemBinding;
import app.databinding.BidItemBinding2;
import app.databinding.CarAccidentInfoBinding;
import app.databinding.CarConditionBinding;
import app.databinding.CarConditionInfoBinding2;
import app.databinding.CarImagesBinding;
import app.databinding.CarInfoDescriptionBinding;
import app.databinding.CarInfoDescriptionBinding2;
import app.databinding.CarInfoImageModifyBinding;
import app.databinding.CarInfoModifyBinding10;
import app.databinding.CarInfoModifyBinding3;
import app.databinding.CarInfoModifyBinding4;
import app.databinding.CarInfoModifyBinding8;
import app.databinding.CarNumberBinding2;
import app.databinding.CarNumberEditBinding2;
import app.databinding.CarOwnerNameBinding3;
import app.databinding.CarOwnerNameInputBinding;
import app.databinding.CarOwnerNameInputBinding2;
import app.databinding.CarOwnerNameInputBinding3;
import app.databinding.ClickableTitleBinding;
import app.databinding.CountBinding;
import app.databinding.DealerBinding4;
import app.databinding.DealerInfoBinding;
import app.databinding.DealerProfileBinding;
import app.databinding.DealerProfileBinding2;
import app.databinding.DealerReviewsBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.FaqItemBinding;
import app.databinding.GuidedContentBinding;
import app.databinding.ZalriraDialogBinding;
import app.databinding.ZalriRaInfoBinding2;
import app.databinding.ImageUrlBinding;
import app.databinding.InspectionQuestionBinding;
import app.databinding.OwnerSuffixBinding;
import app.databinding.PlainLayoutBinding;
import app.databinding.SimilarCarUpdateBinding;
import app.databinding.StringPairBinding2;
import app.databinding.SummaryReviewBinding2;
import app.databinding.SummaryReviewBinding4;
import app.databinding.TitleContentBinding;
import app.databinding.TradeBannerBinding2;
import app.databinding.TradeBidBinding;
import app.databinding.TradeCarOptionBinding;
import app.databinding.TradeStageItemBinding;
import app.databinding.TwoTextBinding;
import app.databinding.ZeroReviewItemBinding;
import app.databinding.AuctionPriceBinding;
import app.databinding.ArrowTextBinding;
import app.databinding.AuctionInfoBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CarConditionDescriptionBinding;
import app.databinding.CarPriceItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.HintEditTextBinding;
import app.databinding.IndexedTitleBinding;
import app.databinding.InspectorReviewBinding2;
import app.databinding.MainDrawerMyCarBinding;
import app.databinding.MenuIconBinding;
import app.databinding.OwnerNameInfoBinding2;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.PreInspectionBinding;
import app.databinding.PriceFilterBinding;
import app.databinding.PriceSearchBinding;
import app.databinding.ProgressStepsBinding;
import app.databinding.RegisterBottomBinding3;
import app.databinding.RegisterBottomBinding5;
import app.databinding.RegisterCarConditionBinding10;
import app.databinding.RegisterCarConditionBinding4;
import app.databinding.RegisterCarConditionBinding6;
import app.databinding.RegisterCarConditionBinding8;
import app.databinding.RegisterCarConditionScratchBinding;
import app.databinding.RegisterGuideVideoBinding;
import app.databinding.RegisterMethodGuideBinding;
import app.databinding.RegisterPriceBinding12;
import app.databinding.RegisterPriceBinding3;
import app.databinding.RegisterPriceBinding5;
import app.databinding.RegisterPriceBinding9;
import app.databinding.RegisterPriceButtonBinding;
import app.databinding.RegisterPriceIntroBinding;
import app.databinding.RegisterPriceIntroBinding3;
import app.databinding.RegisterSelectBottomBinding2;
import app.databinding.ReviewDetailBinding3;
import app.databinding.ReviewDetailBinding5;
import app.databinding.ReviewItemBinding3;
import app.databinding.ReviewReplyBinding2;
import app.databinding.ReviewReplyItemBinding;
import app.databinding.SelectBottomSheetBinding;
import app.databinding.SelfReviewDetailBinding;
import app.databinding.SevereAccidentBinding;
import app.databinding.SimilarCarItemBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.StringLabelBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import databinding.ViewRecentSearchBindingImpl;

/**
 * The instance has no fields. The tables it reads are static, filled once when the class, or a
 * nested holder, is first used. The private switch methods take the local number, not the id
 * getDataBinder receives. They are called only from getDataBinder, after LAYOUT_ID_LOOKUP has
 * translated the id and the null-tag check has passed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for an internal layout id, after checking that the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder routes here only when (localizedLayoutId - 1) / 50 is 0, so the values are 1
    // to 50. Id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, while 51 gives 1 and goes
    // elsewhere. A value with no case leaves the switch and reaches the return null at the end.
    switch (localizedLayoutId) {
      // Case 1 is the number LAYOUT_ID_LOOKUP stores for R.layout.activity_accident_repair_select.
      // The expected tag is the layout name written as "layout/<name>_0". The same name appears in
      // the error text, so a failure shows both the layout that was expected and the tag that was
      // found.
      case 1: {
        // The literal is the receiver of equals, so the view's tag may be any object. A tag that
        // is not a String, or a String for another layout, compares false and reaches the throw
        // instead of causing a ClassCastException.
        if ("layout/activity_accident_repair_select_0".equals(tag)) {
          return new SelreNixSelectBinding2(component, view);
        }
        // Throwing ends the case, so no break is needed and a rejected tag can never fall through
        // into case 2.
        throw new IllegalArgumentException("The tag for activity_accident_repair_select is invalid. Received: " + tag);
      }
      // Case 2 belongs to activity_app_info. (2 - 1) / 50 = 0 keeps it in this method, and only
      // its own tag string builds AppInfoBinding2.
      case 2: {
        if ("layout/activity_app_info_0".equals(tag)) {
          return new AppInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      // Case 3 builds CarInfoBindingImpl. Unlike most classes here, it is imported from the
      // databinding package rather than from app.databinding, and that import is what resolves the
      // name.
      case 3: {
        if ("layout/activity_car_info_0".equals(tag)) {
          return new CarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_info is invalid. Received: " + tag);
      }
      // Case 4, activity_car_info_modify, is separate from case 3 even though the names share a
      // prefix. The comparison is on the whole string, so a tag for activity_car_info does not
      // satisfy this case, and the reverse holds too.
      case 4: {
        if ("layout/activity_car_info_modify_0".equals(tag)) {
          return new CarInfoModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_info_modify is invalid. Received: " + tag);
      }
      // Case 5 maps activity_contact to ContactInfoBinding. The class name and the layout name
      // differ, so this case is where getDataBinder learns the pairing.
      case 5: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      // Case 6, activity_dealer, builds DealerBinding2. activity_dealer_gift_detail at case 7 and
      // dialog_dealer_gift at case 44 start with similar names but have their own tags, so their
      // views cannot reach this constructor.
      case 6: {
        if ("layout/activity_dealer_0".equals(tag)) {
          return new DealerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealer is invalid. Received: " + tag);
      }
      // Case 7: the lookup of R.layout.activity_dealer_gift_detail returns 7, and (7 - 1) / 50 = 0
      // sends the request here to build DealerGiftDetailBinding2.
      case 7: {
        if ("layout/activity_dealer_gift_detail_0".equals(tag)) {
          return new DealerGiftDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealer_gift_detail is invalid. Received: " + tag);
      }
      // Case 8 covers activity_drop_out. The view's tag must be a String equal to the one below,
      // because the check comes before construction.
      case 8: {
        if ("layout/activity_drop_out_0".equals(tag)) {
          return new DropOutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop_out is invalid. Received: " + tag);
      }
      // Cases 9 and 10 are the two activity_experimental_* layouts. Each is matched by its full
      // tag string, with no handling of the shared prefix.
      case 9: {
        if ("layout/activity_experimental_select_address_0".equals(tag)) {
          return new SelectAddressBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experimental_select_address is invalid. Received: " + tag);
      }
      // Case 10 yields VerifyBinding6, while case 36 (activity_verify) yields VerifyBinding5. The
      // tags keep the two activities on separate classes.
      case 10: {
        if ("layout/activity_experimental_verify_0".equals(tag)) {
          return new VerifyBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experimental_verify is invalid. Received: " + tag);
      }
      // Case 11, activity_inspection_question, constructs InspectionQuestionBinding5 from the
      // single root view and the component passed through unchanged from getDataBinder.
      case 11: {
        if ("layout/activity_inspection_question_0".equals(tag)) {
          return new InspectionQuestionBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_question is invalid. Received: " + tag);
      }
      // Case 12: the string "layout/activity_inspection_result_0" is also the key that
      // LayoutLookupHolder maps back to R.layout.activity_inspection_result, so getLayoutId and
      // this case agree on the same text.
      case 12: {
        if ("layout/activity_inspection_result_0".equals(tag)) {
          return new InspectionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_result is invalid. Received: " + tag);
      }
      // Case 13 is activity_inspector_profile. The component argument is forwarded to the
      // constructor without being read or checked by this method.
      case 13: {
        if ("layout/activity_inspector_profile_0".equals(tag)) {
          return new InspectorProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspector_profile is invalid. Received: " + tag);
      }
      // Case 14 handles activity_main. This case runs only after getDataBinder has rejected a null
      // tag, so tag is non-null here.
      case 14: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Case 15 (activity_my_car_price) and case 16 (activity_my_cars) differ only after
      // "activity_my_car". The full-string match keeps them apart.
      case 15: {
        if ("layout/activity_my_car_price_0".equals(tag)) {
          return new MyCarPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car_price is invalid. Received: " + tag);
      }
      // Case 16 constructs ActivityMyCarsBindingImpl from the bindings package, one of several
      // classes in this table that do not come from app.databinding.
      case 16: {
        if ("layout/activity_my_cars_0".equals(tag)) {
          return new ActivityMyCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cars is invalid. Received: " + tag);
      }
      // Case 17, activity_notice, yields NoticeBinding2. item_notice at case 163 yields
      // NoticeItemBinding, each through its own tag.
      case 17: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new NoticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      // Case 18 is activity_option_modify and builds OptionModifyBinding2. item_option_modify at
      // case 165 builds OptionModifyBinding4.
      case 18: {
        if ("layout/activity_option_modify_0".equals(tag)) {
          return new OptionModifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_option_modify is invalid. Received: " + tag);
      }
      // Case 19, activity_parts_info_dialog, builds PartsInfoBinding. Its name contains "dialog",
      // but it is numbered among the activity_* layouts and checked the same way.
      case 19: {
        if ("layout/activity_parts_info_dialog_0".equals(tag)) {
          return new PartsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_info_dialog is invalid. Received: " + tag);
      }
      // Case 20 pairs activity_photo_review with FragmentContainerBinding2. Only the tag decides,
      // so renaming the layout means changing this string and the keys in both lookup tables.
      case 20: {
        if ("layout/activity_photo_review_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_review is invalid. Received: " + tag);
      }
      // Case 21 pairs activity_price with EmptyFrameBinding2. layout_create_car_progress at case
      // 240 uses the separate class EmptyFrameBinding.
      case 21: {
        if ("layout/activity_price_0".equals(tag)) {
          return new EmptyFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price is invalid. Received: " + tag);
      }
      // Case 22: (22 - 1) / 50 = 0, so activity_promotion stays in this method and builds
      // PromotionBinding3.
      case 22: {
        if ("layout/activity_promotion_0".equals(tag)) {
          return new PromotionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
      }
      // Case 23, activity_recent_review, builds RecentReviewBinding3. item_recent_review_header at
      // case 183 builds RecentReviewBinding2.
      case 23: {
        if ("layout/activity_recent_review_0".equals(tag)) {
          return new RecentReviewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_review is invalid. Received: " + tag);
      }
      // Case 24 constructs ActivityRegisterCarConditionBindingImpl from the bindings package, and
      // only for the tag "layout/activity_register_car_condition_0".
      case 24: {
        if ("layout/activity_register_car_condition_0".equals(tag)) {
          return new ActivityRegisterCarConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_car_condition is invalid. Received: " + tag);
      }
      // Case 25 pairs activity_register_zero_schedule with RegisterZeroScheduleBinding4.
      // item_register_zero_schedule_time at case 196 uses RegisterZeroScheduleBinding2.
      case 25: {
        if ("layout/activity_register_zero_schedule_0".equals(tag)) {
          return new RegisterZeroScheduleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_zero_schedule is invalid. Received: " + tag);
      }
      // Case 26 maps activity_registration to ReportRegistrationBinding3, while
      // dialog_report_registration at case 89 maps to ReportRegistrationBinding2.
      case 26: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ReportRegistrationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      // Case 27 builds ReviewDetailFragmentBinding for activity_review_detail. The
      // layout_review_detail_* pieces at cases 289 to 292 each get their own class.
      case 27: {
        if ("layout/activity_review_detail_0".equals(tag)) {
          return new ReviewDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
      }
      // Cases 28 to 30 are the activity_review_list, _read and _write layouts, each with a
      // distinct tag and binding class.
      case 28: {
        if ("layout/activity_review_list_0".equals(tag)) {
          return new ReviewListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_review_read_0".equals(tag)) {
          return new ReviewReadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_read is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_review_write_0".equals(tag)) {
          return new ReviewWriteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_write is invalid. Received: " + tag);
      }
      // Case 31, activity_select_location, builds LocationPartsBinding. The item_location_* rows
      // at cases 153 and 154 are matched separately.
      case 31: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new LocationPartsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      // Case 32 pairs activity_self_guide with SelfGuideReviewBinding.
      case 32: {
        if ("layout/activity_self_guide_0".equals(tag)) {
          return new SelfGuideReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_guide is invalid. Received: " + tag);
      }
      // Case 33 covers activity_splash. A view whose tag names another layout is rejected here,
      // even though the layoutId argument mapped to 33.
      case 33: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Case 34 builds TruckInputBinding2 for activity_truck_input.
      case 34: {
        if ("layout/activity_truck_input_0".equals(tag)) {
          return new TruckInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_input is invalid. Received: " + tag);
      }
      // Case 35 builds TutorialBinding2. item_tutorial_page at case 211 uses GuidedContentBinding.
      case 35: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new TutorialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      // Case 36 maps activity_verify to VerifyBinding5. Compare case 10 and cases 131 and 132,
      // which use VerifyBinding6, VerifyBinding2 and VerifyBinding4.
      case 36: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new VerifyBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      // Case 37 is the last activity_* number. activity_zero_guide builds
      // ZeroGuideFragmentBinding.
      case 37: {
        if ("layout/activity_zero_guide_0".equals(tag)) {
          return new ZeroGuideFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zero_guide is invalid. Received: " + tag);
      }
      // Case 38 begins the dialog_* layouts. They run to number 109, so they span this method,
      // createLayoutBinding and createLayoutBinding2.
      case 38: {
        if ("layout/dialog_app_finish_0".equals(tag)) {
          return new CancelFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_finish is invalid. Received: " + tag);
      }
      // Case 39, dialog_attachment_mortgage, builds MortgageAttachmentBinding.
      // layout_attachment_mortgage_value at case 215 builds CountBinding.
      case 39: {
        if ("layout/dialog_attachment_mortgage_0".equals(tag)) {
          return new MortgageAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attachment_mortgage is invalid. Received: " + tag);
      }
      // Case 40 builds CarInfoModifyTextInputBinding2 for dialog_car_info_modify_text_input.
      case 40: {
        if ("layout/dialog_car_info_modify_text_input_0".equals(tag)) {
          return new CarInfoModifyTextInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_info_modify_text_input is invalid. Received: " + tag);
      }
      // Case 41 pairs dialog_car_lease with LeaseInputBinding.
      case 41: {
        if ("layout/dialog_car_lease_0".equals(tag)) {
          return new LeaseInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_lease is invalid. Received: " + tag);
      }
      // Case 42 pairs dialog_change_inspect_schedule with ChangeInspectScheduleBinding2.
      case 42: {
        if ("layout/dialog_change_inspect_schedule_0".equals(tag)) {
          return new ChangeInspectScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_inspect_schedule is invalid. Received: " + tag);
      }
      // Case 43 builds DialogCloseReviewConfirmBindingImpl from the bindings package.
      case 43: {
        if ("layout/dialog_close_review_confirm_0".equals(tag)) {
          return new DialogCloseReviewConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_review_confirm is invalid. Received: " + tag);
      }
      // Case 44 maps dialog_dealer_gift to FrameBinding. The class name says nothing of the
      // layout, so this case is where the link is kept.
      case 44: {
        if ("layout/dialog_dealer_gift_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dealer_gift is invalid. Received: " + tag);
      }
      // Case 45 maps dialog_default_option_changed to OptionSheetBinding. It is distinct from
      // dialog_option_changed at case 67, which builds CarNameBinding.
      case 45: {
        if ("layout/dialog_default_option_changed_0".equals(tag)) {
          return new OptionSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_option_changed is invalid. Received: " + tag);
      }
      // Case 46 maps dialog_delete_review to TwoButtonBinding.
      case 46: {
        if ("layout/dialog_delete_review_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_review is invalid. Received: " + tag);
      }
      // Case 47 builds EnableScheduleSelectBinding2 for dialog_enable_schedule_select.
      case 47: {
        if ("layout/dialog_enable_schedule_select_0".equals(tag)) {
          return new EnableScheduleSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enable_schedule_select is invalid. Received: " + tag);
      }
      // Case 48 builds ExpectedScheduleBinding2 for dialog_expected_schedule.
      case 48: {
        if ("layout/dialog_expected_schedule_0".equals(tag)) {
          return new ExpectedScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expected_schedule is invalid. Received: " + tag);
      }
      // Case 49 maps dialog_follow_review to ReviewGuideBinding.
      case 49: {
        if ("layout/dialog_follow_review_0".equals(tag)) {
          return new ReviewGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_review is invalid. Received: " + tag);
      }
      // Case 50 is the highest number this method takes: (50 - 1) / 50 = 0. Number 51 computes (51
      // - 1) / 50 = 1 and is handled by createLayoutBinding.
      case 50: {
        if ("layout/dialog_foreign_car_notice_0".equals(tag)) {
          return new DialogForeignCarNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_foreign_car_notice is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case. getDataBinder passes this null straight back to its
    // caller instead of throwing.
    return null;
  }


    // Creates the binding for layout ids 51 to 100 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Numbers reach this switch when (n - 1) / 50 == 1, so they run from 51 to 100. 51 gives
        // 50 / 50 = 1 and 100 gives 99 / 50 = 1, while 101 gives 2 and goes to
        // createLayoutBinding2.
        switch (layoutId) {
            // Case 51 opens the second block. The value is the number LAYOUT_ID_LOOKUP stores for
            // R.layout.dialog_home_tax_info_confirm.
            case 51:
                // The string literal is the receiver of equals, so a null tag gives false instead
                // of a NullPointerException and reaches the throw below. For example, id 51 with
                // tag "layout/dialog_home_tax_info_confirm_0" returns a ZalriRaInfoDialogBinding,
                // while id 51 with a null tag throws with "Received: null".
                if ("layout/dialog_home_tax_info_confirm_0".equals(tag)) { return new ZalriRaInfoDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_confirm is invalid. Received: " + tag);
            // Cases 52 to 56 share a common name prefix. Each is matched by its full tag string,
            // so the prefix alone never lets one case build another's class.
            case 52:
                if ("layout/dialog_home_tax_info_guide_personal_0".equals(tag)) { return new CloseImageBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_guide_personal is invalid. Received: " + tag);
            case 53:
                if ("layout/dialog_home_tax_info_guide_share_0".equals(tag)) { return new ZalriRaInfoGuideShareBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_guide_share is invalid. Received: " + tag);
            case 54:
                if ("layout/dialog_home_tax_info_kakao_pending_0".equals(tag)) { return new ZalriRaInfoRequiredKakaoBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_kakao_pending is invalid. Received: " + tag);
            case 55:
                if ("layout/dialog_home_tax_info_required_0".equals(tag)) { return new ZalriRaInfoRequiredBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_required is invalid. Received: " + tag);
            case 56:
                if ("layout/dialog_home_tax_info_skip_0".equals(tag)) { return new ZalriRaSkipDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_skip is invalid. Received: " + tag);
            // Case 57 maps dialog_id_card_third_provide_privacy to CloseButtonBinding, while
            // dialog_third_provide_privacy at case 104 maps to ThirdProvideBinding.
            case 57:
                if ("layout/dialog_id_card_third_provide_privacy_0".equals(tag)) { return new CloseButtonBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_id_card_third_provide_privacy is invalid. Received: " + tag);
            // Case 58 builds IdCardUploadBindingImpl. It is one of the classes with an Impl
            // suffix, and it is constructed with the same two arguments as its neighbours.
            case 58:
                if ("layout/dialog_id_card_upload_0".equals(tag)) { return new IdCardUploadBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_id_card_upload is invalid. Received: " + tag);
            // Case 59 maps dialog_input_bill to EditCashBinding.
            case 59:
                if ("layout/dialog_input_bill_0".equals(tag)) { return new EditCashBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_bill is invalid. Received: " + tag);
            // Case 60 maps dialog_input_is_full_tax_invoice to ContainerFrameBinding.
            case 60:
                if ("layout/dialog_input_is_full_tax_invoice_0".equals(tag)) { return new ContainerFrameBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_is_full_tax_invoice is invalid. Received: " + tag);
            // Cases 61 and 62 are the two accident input dialogs. The tag decides between
            // InputSevereAccidentBinding2 and InputAccidentBinding.
            case 61:
                if ("layout/dialog_input_severe_accident_0".equals(tag)) { return new InputSevereAccidentBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_severe_accident is invalid. Received: " + tag);
            case 62:
                if ("layout/dialog_input_uncertain_accident_0".equals(tag)) { return new InputAccidentBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_uncertain_accident is invalid. Received: " + tag);
            // Case 63 builds InputUntactTradeInfoBinding2 for dialog_input_untact_trade_info.
            case 63:
                if ("layout/dialog_input_untact_trade_info_0".equals(tag)) { return new InputUntactTradeInfoBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_untact_trade_info is invalid. Received: " + tag);
            // Case 64 builds NeedInspectionDialogBinding for dialog_need_inspection_question.
            case 64:
                if ("layout/dialog_need_inspection_question_0".equals(tag)) { return new NeedInspectionDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_need_inspection_question is invalid. Received: " + tag);
            // Cases 65 and 66 differ only by the _text suffix. "layout/dialog_new_simple_0" does
            // not equal "layout/dialog_new_simple_text_0", so each case builds its own class,
            // SimpleDialogBinding2 or SalesTextBinding.
            case 65:
                if ("layout/dialog_new_simple_0".equals(tag)) { return new SimpleDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_new_simple is invalid. Received: " + tag);
            case 66:
                if ("layout/dialog_new_simple_text_0".equals(tag)) { return new SalesTextBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_new_simple_text is invalid. Received: " + tag);
            // Case 67 maps dialog_option_changed to CarNameBinding.
            case 67:
                if ("layout/dialog_option_changed_0".equals(tag)) { return new CarNameBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_option_changed is invalid. Received: " + tag);
            // Cases 68 and 69 cover dialog_option_explain and dialog_option_input, building
            // OptionContentBinding and OptionInputPagerBinding.
            case 68:
                if ("layout/dialog_option_explain_0".equals(tag)) { return new OptionContentBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_option_explain is invalid. Received: " + tag);
            case 69:
                if ("layout/dialog_option_input_0".equals(tag)) { return new OptionInputPagerBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_option_input is invalid. Received: " + tag);
            // Case 70 builds CarOwnerNameInfoBinding2 for dialog_owner_name_info.
            case 70:
                if ("layout/dialog_owner_name_info_0".equals(tag)) { return new CarOwnerNameInfoBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_owner_name_info is invalid. Received: " + tag);
            // Case 71 maps dialog_owner_registration_reissue to ExpandableSectionBindingImpl. Case
            // 72 is the upload dialog and has its own class.
            case 71:
                if ("layout/dialog_owner_registration_reissue_0".equals(tag)) { return new ExpandableSectionBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_owner_registration_reissue is invalid. Received: " + tag);
            case 72:
                if ("layout/dialog_owner_registration_upload_0".equals(tag)) { return new OwnerRegistrationUploadBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_owner_registration_upload is invalid. Received: " + tag);
            // Cases 73 and 74 are dialog_permission and dialog_permission_setting, building
            // DialogContentBinding and ConfirmDialogBinding2.
            case 73:
                if ("layout/dialog_permission_0".equals(tag)) { return new DialogContentBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            case 74:
                if ("layout/dialog_permission_setting_0".equals(tag)) { return new ConfirmDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
            // Case 75 maps dialog_pre_inspection_policy to TextItemBinding.
            case 75:
                if ("layout/dialog_pre_inspection_policy_0".equals(tag)) { return new TextItemBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_pre_inspection_policy is invalid. Received: " + tag);
            // Cases 76 to 78 are the dialog_price_* layouts. dialog_price_filter at case 77 builds
            // PriceFilterBindingImpl, distinct from PriceFilterBinding3 at case 175 and
            // PriceFilterBinding at case 264.
            case 76:
                if ("layout/dialog_price_car_meta_0".equals(tag)) { return new PriceCarMetaBinding4(component, view); }
                throw new IllegalArgumentException("The tag for dialog_price_car_meta is invalid. Received: " + tag);
            case 77:
                if ("layout/dialog_price_filter_0".equals(tag)) { return new PriceFilterBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_price_filter is invalid. Received: " + tag);
            case 78:
                if ("layout/dialog_price_order_0".equals(tag)) { return new PriceOrderBinding3(component, view); }
                throw new IllegalArgumentException("The tag for dialog_price_order is invalid. Received: " + tag);
            // Case 79 maps dialog_register_bluetooth to SaveAndExitBarBinding.
            case 79:
                if ("layout/dialog_register_bluetooth_0".equals(tag)) { return new SaveAndExitBarBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_bluetooth is invalid. Received: " + tag);
            // Case 80 compares against the tag exactly as the layout is spelled. The same spelling
            // appears in the LAYOUT_ID_LOOKUP entry and the LayoutLookupHolder key, and all three
            // have to stay identical.
            case 80:
                if ("layout/dialog_register_car_condition_close_cofirm_0".equals(tag)) { return new LinearContainerBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_car_condition_close_cofirm is invalid. Received: " + tag);
            // Cases 81 and 82 map dialog_register_complete and dialog_register_exit to
            // ActionCardBinding and ConfirmDialogBinding.
            case 81:
                if ("layout/dialog_register_complete_0".equals(tag)) { return new ActionCardBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_complete is invalid. Received: " + tag);
            case 82:
                if ("layout/dialog_register_exit_0".equals(tag)) { return new ConfirmDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_exit is invalid. Received: " + tag);
            // Case 83 builds RegisterCarProfileBinding2, and case 84 builds
            // TitleContainerBindingImpl for dialog_register_modify.
            case 83:
                if ("layout/dialog_register_guide_profile_0".equals(tag)) { return new RegisterCarProfileBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_guide_profile is invalid. Received: " + tag);
            case 84:
                if ("layout/dialog_register_modify_0".equals(tag)) { return new TitleContainerBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_modify is invalid. Received: " + tag);
            // Cases 85 to 87 are the dialog_register_price_* dialogs. Case 85 builds
            // RegisterPriceCarMetaBindingImpl, a different class from
            // RegisterPriceCarMetaBinding2, 4 and 6 at cases 123, 189 and 191.
            case 85:
                if ("layout/dialog_register_price_car_meta_0".equals(tag)) { return new RegisterPriceCarMetaBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_price_car_meta is invalid. Received: " + tag);
            case 86:
                if ("layout/dialog_register_price_mileage_0".equals(tag)) { return new RegisterPriceMileageBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_price_mileage is invalid. Received: " + tag);
            case 87:
                if ("layout/dialog_register_price_promotion_0".equals(tag)) { return new RegisterPricePromotionBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_price_promotion is invalid. Received: " + tag);
            // Case 88 builds RegistrationGuideBinding for dialog_registration_guide.
            case 88:
                if ("layout/dialog_registration_guide_0".equals(tag)) { return new RegistrationGuideBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_registration_guide is invalid. Received: " + tag);
            // Cases 89 to 91 are the dialog_report_* layouts, each with its own binding class.
            case 89:
                if ("layout/dialog_report_registration_0".equals(tag)) { return new ReportRegistrationBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_report_registration is invalid. Received: " + tag);
            case 90:
                if ("layout/dialog_report_review_0".equals(tag)) { return new ReportReviewBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_report_review is invalid. Received: " + tag);
            case 91:
                if ("layout/dialog_report_trade_result_0".equals(tag)) { return new ReportResultBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_report_trade_result is invalid. Received: " + tag);
            // Cases 92 and 93 cover the request dialog and its completion dialog. Their tags
            // differ only in the _complete suffix.
            case 92:
                if ("layout/dialog_request_untact_trade_0".equals(tag)) { return new RequestUntactTradeBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_request_untact_trade is invalid. Received: " + tag);
            case 93:
                if ("layout/dialog_request_untact_trade_complete_0".equals(tag)) { return new RequestUntactTradeCompleteBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_request_untact_trade_complete is invalid. Received: " + tag);
            // Case 94 builds ReservationTimeBinding4. item_reservation_time at case 197 builds
            // ReservationTimeBinding2.
            case 94:
                if ("layout/dialog_reservation_time_0".equals(tag)) { return new ReservationTimeBinding4(component, view); }
                throw new IllegalArgumentException("The tag for dialog_reservation_time is invalid. Received: " + tag);
            // Cases 95 to 97 are the dialog_retry* layouts. The plain tag builds
            // RetryDialogBinding, the _mileage tag RetryMileageDialogBinding2 and the
            // _selling_info tag RetrySellingInfoBindingImpl.
            case 95:
                if ("layout/dialog_retry_0".equals(tag)) { return new RetryDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
            case 96:
                if ("layout/dialog_retry_mileage_0".equals(tag)) { return new RetryMileageDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_retry_mileage is invalid. Received: " + tag);
            case 97:
                if ("layout/dialog_retry_selling_info_0".equals(tag)) { return new RetrySellingInfoBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_retry_selling_info is invalid. Received: " + tag);
            // Case 98 builds ScheduleChoiceDialogBinding. layout_schedule_choice at case 296
            // builds TitleTextBinding2.
            case 98:
                if ("layout/dialog_schedule_choice_0".equals(tag)) { return new ScheduleChoiceDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_schedule_choice is invalid. Received: " + tag);
            // Case 99 builds SealCertificateInfoBinding2 for dialog_seal_certificate_info.
            case 99:
                if ("layout/dialog_seal_certificate_info_0".equals(tag)) { return new SealCertificateInfoBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_seal_certificate_info is invalid. Received: " + tag);
            // Case 100 is the top of this block: (100 - 1) / 50 = 1. The next number, 101,
            // computes 2 and goes to createLayoutBinding2.
            case 100:
                if ("layout/dialog_select_bank_0".equals(tag)) { return new SelectBankBinding3(component, view); }
                throw new IllegalArgumentException("The tag for dialog_select_bank is invalid. Received: " + tag);
            // A number with no case here returns null, and getDataBinder hands that null back
            // unchanged.
            default:
                return null;
        }
    }

  /**
   * createLayoutBinding2 uses these named constants as its case labels, which Java allows because
   * each is a static final int set from a literal. Each value must equal the number given to the
   * same layout in LAYOUT_ID_LOOKUP, here 101 for dialog_similar_car. The static block repeats the
   * literal instead of using the constant, so both have to change together.
   */
  private static final int LAYOUT_DIALOGSIMILARCAR = 101;

  /**
   * 102 is dialog_survey. Each name is LAYOUT_ followed by the layout name in upper case with its
   * underscores removed.
   */
  private static final int LAYOUT_DIALOGSURVEY = 102;

  private static final int LAYOUT_DIALOGTEXTREINPUT = 103;

  private static final int LAYOUT_DIALOGTHIRDPROVIDEPRIVACY = 104;

  private static final int LAYOUT_DIALOGTRANSMISSIONCHANGED = 105;

  /**
   * 106 is dialog_untact_trade_bid_list. If this constant and the put in the static block
   * disagreed, the layout would reach another case and fail that case's tag check.
   */
  private static final int LAYOUT_DIALOGUNTACTTRADEBIDLIST = 106;

  private static final int LAYOUT_DIALOGVATGUIDE = 107;

  private static final int LAYOUT_DIALOGZEROPENDING = 108;

  /**
   * 109 is the last dialog_* number, and the fragment_* layouts start at 110.
   */
  private static final int LAYOUT_DIALOGZEROUNAVAILABLE = 109;

  /**
   * 110 and 111 are the two dealer gift fragments. Their cases build DealerGiftAnimationBinding2
   * and DealerGiftInfoBinding2.
   */
  private static final int LAYOUT_FRAGMENTDEALERGIFTANIMATION = 110;

  private static final int LAYOUT_FRAGMENTDEALERGIFTINFO = 111;

  /**
   * 112 and 113 are consecutive. Swapping the two values without swapping the puts would send each
   * fragment to the other's case, which would demand the other tag and throw.
   */
  private static final int LAYOUT_FRAGMENTHOMETAXINFOREQUIREDBASIC = 112;

  private static final int LAYOUT_FRAGMENTHOMETAXINFOREQUIREDKAKAO = 113;

  private static final int LAYOUT_FRAGMENTINPUTIMAGE = 114;

  private static final int LAYOUT_FRAGMENTMAINDRAWER = 115;

  private static final int LAYOUT_FRAGMENTPHOTOREVIEWDETAIL = 116;

  private static final int LAYOUT_FRAGMENTPHOTOREVIEWGRID = 117;

  /**
   * 118 is fragment_price. These constants are read only by the switch in createLayoutBinding2.
   */
  private static final int LAYOUT_FRAGMENTPRICE = 118;

  private static final int LAYOUT_FRAGMENTPRICECARSELECTED = 119;

  private static final int LAYOUT_FRAGMENTREDUCTIONREVIEWBOTTOMSHEET = 120;

  /**
   * 121 to 126 are the fragment_register* layouts, in the same order as their puts.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 121;

  private static final int LAYOUT_FRAGMENTREGISTERPRICE = 122;

  private static final int LAYOUT_FRAGMENTREGISTERPRICECARMETA = 123;

  private static final int LAYOUT_FRAGMENTREGISTERPRICENUMBER = 124;

  private static final int LAYOUT_FRAGMENTREGISTERSELECT = 125;

  private static final int LAYOUT_FRAGMENTREGISTERZERO = 126;

  /**
   * 127 is fragment_select_dealer, whose case builds SelectDealerItemBinding.
   */
  private static final int LAYOUT_FRAGMENTSELECTDEALER = 127;

  private static final int LAYOUT_FRAGMENTSUMMARYREVIEW = 128;

  private static final int LAYOUT_FRAGMENTTRADE = 129;

  private static final int LAYOUT_FRAGMENTTRADEINFO = 130;

  /**
   * 131 and 132 are fragment_verify_check and fragment_verify_request.
   */
  private static final int LAYOUT_FRAGMENTVERIFYCHECK = 131;

  private static final int LAYOUT_FRAGMENTVERIFYREQUEST = 132;

  /**
   * 133 starts the item_* layouts. They continue to 213 and so span createLayoutBinding2,
   * createBindingForTag and createBinding.
   */
  private static final int LAYOUT_ITEMACCIDENTHISTORYLEGACY = 133;

  private static final int LAYOUT_ITEMADDRESS = 134;

  private static final int LAYOUT_ITEMBANK = 135;

  private static final int LAYOUT_ITEMCARIMAGEINFO = 136;

  private static final int LAYOUT_ITEMCARIMAGEINFOMODIFYPLUS = 137;

  /**
   * 138 is item_car_info_accident, which the switch pairs with SelreNixItemBinding.
   */
  private static final int LAYOUT_ITEMCARINFOACCIDENT = 138;

  private static final int LAYOUT_ITEMCARINFOMODIFYSELECTADVANCEDOPTION = 139;

  private static final int LAYOUT_ITEMCORPORATE = 140;

  private static final int LAYOUT_ITEMDEALERPHOTOREVIEW = 141;

  private static final int LAYOUT_ITEMGIFTICONINFORMATION = 142;

  private static final int LAYOUT_ITEMINFOADVANCEDOPTION = 143;

  private static final int LAYOUT_ITEMINFOOPTION = 144;

  private static final int LAYOUT_ITEMINSPECTIONIMAGE = 145;

  /**
   * 146 to 149 are the four item_inspection_question_* rows. Each constant labels one case and one
   * binding class.
   */
  private static final int LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYCHECK = 146;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYDESCRIPTION = 147;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONCHECK = 148;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONDESCRIPTION = 149;

  /**
   * 150 is the highest value this block holds: (150 - 1) / 50 = 2. Number 151 computes 3 and is
   * handled by createBindingForTag, which uses literal labels.
   */
  private static final int LAYOUT_ITEMINSPECTIONRESULTIMAGE = 150;

  // Builds the binding for layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
                                                     int internalId, Object tag) {
    // internalId comes from LAYOUT_ID_LOOKUP and is 101 to 150 here: 101 gives 100 / 50 = 2 and
    // 150 gives 149 / 50 = 2. The labels are the LAYOUT_* constants declared just above.
    switch(internalId) {
        // dialog_similar_car builds SimilarCarBinding5, while
        // item_my_car_price_similar_car_summary at case 161 builds SimilarCarBinding2.
        case  LAYOUT_DIALOGSIMILARCAR:  {
          if ("layout/dialog_similar_car_0".equals(tag)) {
            return new SimilarCarBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_similar_car is invalid. Received: " + tag);
        }
        // dialog_survey builds SurveyDialogBinding2. The survey pieces at 204, 299, 300, 301 and
        // 302 have their own classes.
        case  LAYOUT_DIALOGSURVEY:  {
          if ("layout/dialog_survey_0".equals(tag)) {
            return new SurveyDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_survey is invalid. Received: " + tag);
        }
        // dialog_text_reinput maps to ConfirmInputBinding.
        case  LAYOUT_DIALOGTEXTREINPUT:  {
          if ("layout/dialog_text_reinput_0".equals(tag)) {
            return new ConfirmInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_reinput is invalid. Received: " + tag);
        }
        // dialog_third_provide_privacy maps to ThirdProvideBinding, separate from case 57, which
        // uses CloseButtonBinding.
        case  LAYOUT_DIALOGTHIRDPROVIDEPRIVACY:  {
          if ("layout/dialog_third_provide_privacy_0".equals(tag)) {
            return new ThirdProvideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_third_provide_privacy is invalid. Received: " + tag);
        }
        // dialog_transmission_changed maps to TransmissionTypeBinding2.
        case  LAYOUT_DIALOGTRANSMISSIONCHANGED:  {
          if ("layout/dialog_transmission_changed_0".equals(tag)) {
            return new TransmissionTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transmission_changed is invalid. Received: " + tag);
        }
        // dialog_untact_trade_bid_list maps to UntactTradeBidListBinding.
        case  LAYOUT_DIALOGUNTACTTRADEBIDLIST:  {
          if ("layout/dialog_untact_trade_bid_list_0".equals(tag)) {
            return new UntactTradeBidListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_untact_trade_bid_list is invalid. Received: " + tag);
        }
        // dialog_vat_guide maps to ActionButtonBinding.
        case  LAYOUT_DIALOGVATGUIDE:  {
          if ("layout/dialog_vat_guide_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vat_guide is invalid. Received: " + tag);
        }
        // dialog_zero_pending and dialog_zero_unavailable, numbers 108 and 109, build
        // ButtonLayoutBinding and RetryDialogButtonBinding.
        case  LAYOUT_DIALOGZEROPENDING:  {
          if ("layout/dialog_zero_pending_0".equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zero_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZEROUNAVAILABLE:  {
          if ("layout/dialog_zero_unavailable_0".equals(tag)) {
            return new RetryDialogButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zero_unavailable is invalid. Received: " + tag);
        }
        // Case 110, fragment_dealer_gift_animation, builds DealerGiftAnimationBinding2. The gift
        // detail activity at case 7 and the gift dialog at case 44 are matched in
        // createLayoutBinding0.
        case  LAYOUT_FRAGMENTDEALERGIFTANIMATION:  {
          if ("layout/fragment_dealer_gift_animation_0".equals(tag)) {
            return new DealerGiftAnimationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_gift_animation is invalid. Received: " + tag);
        }
        // fragment_dealer_gift_info builds DealerGiftInfoBinding2.
        case  LAYOUT_FRAGMENTDEALERGIFTINFO:  {
          if ("layout/fragment_dealer_gift_info_0".equals(tag)) {
            return new DealerGiftInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_gift_info is invalid. Received: " + tag);
        }
        // (112 - 1) / 50 = 2 keeps this case in createLayoutBinding2, and its label's value equals
        // the number the static block puts for the same layout.
        case  LAYOUT_FRAGMENTHOMETAXINFOREQUIREDBASIC:  {
          if ("layout/fragment_home_tax_info_required_basic_0".equals(tag)) {
            // Both home tax layouts are checked separately. The basic one yields
            // ZalriRaInfoRequiredBasicBinding and the next one yields
            // ZalriRaInfoRequiredKakaoBinding3, so a tag from one never builds the other's class.
            return new ZalriRaInfoRequiredBasicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tax_info_required_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETAXINFOREQUIREDKAKAO:  {
          if ("layout/fragment_home_tax_info_required_kakao_0".equals(tag)) {
            return new ZalriRaInfoRequiredKakaoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tax_info_required_kakao is invalid. Received: " + tag);
        }
        // fragment_input_image builds InputImageBinding2.
        case  LAYOUT_FRAGMENTINPUTIMAGE:  {
          if ("layout/fragment_input_image_0".equals(tag)) {
            return new InputImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_image is invalid. Received: " + tag);
        }
        // fragment_main_drawer builds MainDrawerBinding3. layout_main_menu_my_car at 254 builds
        // its own MainDrawerMyCarBinding.
        case  LAYOUT_FRAGMENTMAINDRAWER:  {
          if ("layout/fragment_main_drawer_0".equals(tag)) {
            return new MainDrawerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_drawer is invalid. Received: " + tag);
        }
        // fragment_photo_review_detail builds PhotoReviewDetailBinding2, while
        // item_photo_review_detail at case 168 builds PhotoReviewItemBinding2.
        case  LAYOUT_FRAGMENTPHOTOREVIEWDETAIL:  {
          if ("layout/fragment_photo_review_detail_0".equals(tag)) {
            return new PhotoReviewDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_review_detail is invalid. Received: " + tag);
        }
        // fragment_photo_review_grid maps to PhotoReviewBinding5.
        case  LAYOUT_FRAGMENTPHOTOREVIEWGRID:  {
          if ("layout/fragment_photo_review_grid_0".equals(tag)) {
            return new PhotoReviewBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_review_grid is invalid. Received: " + tag);
        }
        // fragment_price builds PriceBinding2, while activity_price at case 21 builds
        // EmptyFrameBinding2.
        case  LAYOUT_FRAGMENTPRICE:  {
          if ("layout/fragment_price_0".equals(tag)) {
            return new PriceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
        }
        // fragment_price_car_selected builds PriceCarSelectedBinding, while
        // item_price_info_selected at case 178 builds PriceCarSelectedBinding4.
        case  LAYOUT_FRAGMENTPRICECARSELECTED:  {
          if ("layout/fragment_price_car_selected_0".equals(tag)) {
            return new PriceCarSelectedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_car_selected is invalid. Received: " + tag);
        }
        // fragment_reduction_review_bottom_sheet builds ReductionReviewBottomSheetBinding.
        case  LAYOUT_FRAGMENTREDUCTIONREVIEWBOTTOMSHEET:  {
          if ("layout/fragment_reduction_review_bottom_sheet_0".equals(tag)) {
            return new ReductionReviewBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reduction_review_bottom_sheet is invalid. Received: " + tag);
        }
        // fragment_register builds RegisterFragmentBinding. The longer fragment_register_* tags
        // that follow fail this comparison.
        case  LAYOUT_FRAGMENTREGISTER:  {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Cases 122 to 124 are the fragment_register_price* layouts and build three different
        // classes, so the tag must carry the full layout name.
        case  LAYOUT_FRAGMENTREGISTERPRICE:  {
          if ("layout/fragment_register_price_0".equals(tag)) {
            return new RegisterPriceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPRICECARMETA:  {
          if ("layout/fragment_register_price_car_meta_0".equals(tag)) {
            return new RegisterPriceCarMetaBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_price_car_meta is invalid. Received: " + tag);
        }
        // fragment_register_price_number maps to RegisterPriceBinding7.
        case  LAYOUT_FRAGMENTREGISTERPRICENUMBER:  {
          if ("layout/fragment_register_price_number_0".equals(tag)) {
            return new RegisterPriceBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_price_number is invalid. Received: " + tag);
        }
        // fragment_register_select builds RegisterSelectBinding2, and fragment_register_zero at
        // the next case builds RegisterZeroBinding2.
        case  LAYOUT_FRAGMENTREGISTERSELECT:  {
          if ("layout/fragment_register_select_0".equals(tag)) {
            return new RegisterSelectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERZERO:  {
          if ("layout/fragment_register_zero_0".equals(tag)) {
            return new RegisterZeroBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_zero is invalid. Received: " + tag);
        }
        // fragment_select_dealer builds SelectDealerItemBinding.
        case  LAYOUT_FRAGMENTSELECTDEALER:  {
          if ("layout/fragment_select_dealer_0".equals(tag)) {
            return new SelectDealerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_dealer is invalid. Received: " + tag);
        }
        // fragment_summary_review builds SummaryReviewBinding6. item_summary_review and its footer
        // at 202 and 203 build SummaryReviewBinding2 and SummaryReviewBinding4.
        case  LAYOUT_FRAGMENTSUMMARYREVIEW:  {
          if ("layout/fragment_summary_review_0".equals(tag)) {
            return new SummaryReviewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_review is invalid. Received: " + tag);
        }
        // fragment_trade builds TradeFragmentBinding2. layout_trade_result at case 313 builds
        // TradeFragmentBinding.
        case  LAYOUT_FRAGMENTTRADE:  {
          if ("layout/fragment_trade_0".equals(tag)) {
            return new TradeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        // fragment_trade_info builds TradeInfoBinding14. Several layout_trade_* cases between 306
        // and 318 build other TradeInfo* classes.
        case  LAYOUT_FRAGMENTTRADEINFO:  {
          if ("layout/fragment_trade_info_0".equals(tag)) {
            return new TradeInfoBinding14(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_info is invalid. Received: " + tag);
        }
        // fragment_verify_check builds VerifyBinding2, and fragment_verify_request at the next
        // case builds VerifyBinding4.
        case  LAYOUT_FRAGMENTVERIFYCHECK:  {
          if ("layout/fragment_verify_check_0".equals(tag)) {
            return new VerifyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREQUEST:  {
          if ("layout/fragment_verify_request_0".equals(tag)) {
            return new VerifyBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCIDENTHISTORYLEGACY:  {
          if ("layout/item_accident_history_legacy_0".equals(tag)) {
            // item_accident_history_legacy yields AccidentSummaryBinding. item_car_info_accident
            // further down yields SelreNixItemBinding, so the two accident layouts stay
            // apart.
            return new AccidentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accident_history_legacy is invalid. Received: " + tag);
        }
        // item_address builds SelectAddressItemBinding. The screen
        // activity_experimental_select_address at case 9 builds SelectAddressBinding3.
        case  LAYOUT_ITEMADDRESS:  {
          if ("layout/item_address_0".equals(tag)) {
            return new SelectAddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        // item_bank builds SelectBankItemBinding, while dialog_select_bank at case 100 builds
        // SelectBankBinding3.
        case  LAYOUT_ITEMBANK:  {
          if ("layout/item_bank_0".equals(tag)) {
            return new SelectBankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
        }
        // item_car_image_info builds CarInfoImageBinding, and the _modify_plus variant at 137
        // builds ImageViewBinding.
        case  LAYOUT_ITEMCARIMAGEINFO:  {
          if ("layout/item_car_image_info_0".equals(tag)) {
            return new CarInfoImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARIMAGEINFOMODIFYPLUS:  {
          if ("layout/item_car_image_info_modify_plus_0".equals(tag)) {
            return new ImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_image_info_modify_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARINFOACCIDENT:  {
          if ("layout/item_car_info_accident_0".equals(tag)) {
            return new SelreNixItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_info_accident is invalid. Received: " + tag);
        }
        // item_car_info_modify_select_advanced_option builds CarInfoAdvancedOptionBinding.
        case  LAYOUT_ITEMCARINFOMODIFYSELECTADVANCEDOPTION:  {
          if ("layout/item_car_info_modify_select_advanced_option_0".equals(tag)) {
            return new CarInfoAdvancedOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_info_modify_select_advanced_option is invalid. Received: " + tag);
        }
        // item_corporate builds CorporateBinding2, while popup_corporate at case 323 builds
        // CorporateListBinding.
        case  LAYOUT_ITEMCORPORATE:  {
          if ("layout/item_corporate_0".equals(tag)) {
            return new CorporateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_corporate is invalid. Received: " + tag);
        }
        // item_dealer_photo_review builds DealerInfoBinding2.
        case  LAYOUT_ITEMDEALERPHOTOREVIEW:  {
          if ("layout/item_dealer_photo_review_0".equals(tag)) {
            return new DealerInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealer_photo_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTICONINFORMATION:  {
          if ("layout/item_gifticon_information_0".equals(tag)) {
            return new GifticonInformationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gifticon_information is invalid. Received: " + tag);
        }
        // item_info_advanced_option (143) builds AdvancedOptionItemBinding3 and item_info_option
        // (144) builds AdvancedOptionBinding2. Neither tag equals the other, so each row gets only
        // its own class.
        case  LAYOUT_ITEMINFOADVANCEDOPTION:  {
          if ("layout/item_info_advanced_option_0".equals(tag)) {
            return new AdvancedOptionItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_advanced_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOOPTION:  {
          if ("layout/item_info_option_0".equals(tag)) {
            return new AdvancedOptionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_option is invalid. Received: " + tag);
        }
        // item_inspection_image builds SelfReviewImageBinding2, while item_inspection_result_image
        // at 150 builds InspectionImageBinding.
        case  LAYOUT_ITEMINSPECTIONIMAGE:  {
          if ("layout/item_inspection_image_0".equals(tag)) {
            return new SelfReviewImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_image is invalid. Received: " + tag);
        }
        // The four item_inspection_question_* cases, 146 to 149, build
        // InspectionQuestionCategoryBinding, InspectionQuestionItemBinding2,
        // InspectionQuestionItemBinding4 and InspectionQuestionItemBinding5.
        case  LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYCHECK:  {
          if ("layout/item_inspection_question_category_check_0".equals(tag)) {
            return new InspectionQuestionCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_question_category_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYDESCRIPTION:  {
          if ("layout/item_inspection_question_category_description_0".equals(tag)) {
            return new InspectionQuestionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_question_category_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTIONQUESTIONCHECK:  {
          if ("layout/item_inspection_question_check_0".equals(tag)) {
            return new InspectionQuestionItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_question_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTIONQUESTIONDESCRIPTION:  {
          if ("layout/item_inspection_question_description_0".equals(tag)) {
            return new InspectionQuestionItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_question_description is invalid. Received: " + tag);
        }
        // Case 150 is the last label in this switch.
        case  LAYOUT_ITEMINSPECTIONRESULTIMAGE:  {
          if ("layout/item_inspection_result_image_0".equals(tag)) {
            return new InspectionImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_result_image is invalid. Received: " + tag);
        }
    }
    // A number without a label leaves the switch and returns null.
    return null;
  }


    // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
    private final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Numbers 151 to 200 arrive here: 151 gives 150 / 50 = 3 and 200 gives 199 / 50 = 3. Each
        // case tests for a mismatch first and throws, then constructs; the result is the same as
        // in the other blocks, with the test written the other way round.
        switch (layoutId) {
            // item_inspection_result_reduction builds ReductionItemBinding, while
            // item_review_reduction at case 198 builds ItemReviewReductionBindingImpl.
            case 151:
                if (!"layout/item_inspection_result_reduction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_inspection_result_reduction is invalid. Received: "
                            + tag);
                }
                return new ReductionItemBinding(component, view);
            // item_inspector_review builds InspectorReviewBinding4, while
            // layout_inspector_review_graph at case 251 builds InspectorReviewBinding2.
            case 152:
                if (!"layout/item_inspector_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_inspector_review is invalid. Received: " + tag);
                }
                return new InspectorReviewBinding4(component, view);
            // In cases 153 and 154, item_location_parts builds SelectLocationSecondPartsBinding
            // and item_location_second_parts builds LocationPartItemBinding. The pairing is set
            // here, not by the class names.
            case 153:
                if (!"layout/item_location_parts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_location_parts is invalid. Received: " + tag);
                }
                return new SelectLocationSecondPartsBinding(component, view);
            case 154:
                if (!"layout/item_location_second_parts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_location_second_parts is invalid. Received: "
                            + tag);
                }
                return new LocationPartItemBinding(component, view);
            // item_menu_my_car builds CarCardBinding, and item_menu_my_car_temp at 156 builds
            // SummaryCarItemBinding. The _temp tag is a different string, so neither builds the
            // other.
            case 155:
                if (!"layout/item_menu_my_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_menu_my_car is invalid. Received: " + tag);
                }
                return new CarCardBinding(component, view);
            case 156:
                if (!"layout/item_menu_my_car_temp_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_menu_my_car_temp is invalid. Received: " + tag);
                }
                return new SummaryCarItemBinding(component, view);
            // item_message_answer builds MessageContainerBinding, and item_message_question at 158
            // builds QuestionTypeBinding.
            case 157:
                if (!"layout/item_message_answer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_answer is invalid. Received: " + tag);
                }
                return new MessageContainerBinding(component, view);
            case 158:
                if (!"layout/item_message_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_question is invalid. Received: " + tag);
                }
                return new QuestionTypeBinding(component, view);
            // Cases 159 to 162 are the item_my_car* rows. The header at 160 builds
            // CarCountBinding.
            case 159:
                if (!"layout/item_my_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car is invalid. Received: " + tag);
                }
                return new MyCarItemBinding(component, view);
            case 160:
                if (!"layout/item_my_car_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car_header is invalid. Received: " + tag);
                }
                return new CarCountBinding(component, view);
            // item_my_car_price_similar_car_summary builds SimilarCarBinding2.
            case 161:
                if (!"layout/item_my_car_price_similar_car_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car_price_similar_car_summary is invalid. Received: "
                            + tag);
                }
                return new SimilarCarBinding2(component, view);
            case 162:
                if (!"layout/item_my_car_temp_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car_temp is invalid. Received: " + tag);
                }
                return new CarSummaryBinding(component, view);
            // item_notice builds NoticeItemBinding.
            case 163:
                if (!"layout/item_notice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
                }
                return new NoticeItemBinding(component, view);
            // item_option_input builds ItemOptionInputBindingImpl from the bindings package.
            case 164:
                if (!"layout/item_option_input_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_option_input is invalid. Received: " + tag);
                }
                return new ItemOptionInputBindingImpl(component, view);
            case 165:
                if (!"layout/item_option_modify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_option_modify is invalid. Received: " + tag);
                }
                return new OptionModifyBinding4(component, view);
            // item_pager_car_image builds CarImageBinding, while layout_car_info_image at 221
            // builds CarImagesBinding.
            case 166:
                if (!"layout/item_pager_car_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_pager_car_image is invalid. Received: " + tag);
                }
                return new CarImageBinding(component, view);
            // item_photo_review builds PhotoReviewItemBinding, and item_photo_review_detail at 168
            // builds PhotoReviewItemBinding2.
            case 167:
                if (!"layout/item_photo_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_photo_review is invalid. Received: " + tag);
                }
                return new PhotoReviewItemBinding(component, view);
            case 168:
                if (!"layout/item_photo_review_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_photo_review_detail is invalid. Received: " + tag);
                }
                return new PhotoReviewItemBinding2(component, view);
            // item_price_car builds PriceCarBinding2.
            case 169:
                if (!"layout/item_price_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car is invalid. Received: " + tag);
                }
                return new PriceCarBinding2(component, view);
            // Cases 170 to 173 are the item_price_car_meta_* rows. Brand and grade build
            // CarMetaBrandBinding and CarMetaGradeBinding, and the two model rows build
            // PriceCarMetaItemBinding and PriceCarMetaItemBinding2.
            case 170:
                if (!"layout/item_price_car_meta_brand_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_brand is invalid. Received: "
                            + tag);
                }
                return new CarMetaBrandBinding(component, view);
            case 171:
                if (!"layout/item_price_car_meta_grade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_grade is invalid. Received: "
                            + tag);
                }
                return new CarMetaGradeBinding(component, view);
            // item_price_car_meta_model and item_price_car_meta_model_group differ by _group. A
            // tag for one fails the other's check.
            case 172:
                if (!"layout/item_price_car_meta_model_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_model is invalid. Received: "
                            + tag);
                }
                return new PriceCarMetaItemBinding(component, view);
            case 173:
                if (!"layout/item_price_car_meta_model_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_model_group is invalid. Received: "
                            + tag);
                }
                return new PriceCarMetaItemBinding2(component, view);
            // item_price_car_search builds PriceSearchInfoBinding.
            case 174:
                if (!"layout/item_price_car_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_search is invalid. Received: " + tag);
                }
                return new PriceSearchInfoBinding(component, view);
            // item_price_filter builds PriceFilterBinding3.
            case 175:
                if (!"layout/item_price_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_filter is invalid. Received: " + tag);
                }
                return new PriceFilterBinding3(component, view);
            // item_price_footer builds SimpleLinearBinding.
            case 176:
                if (!"layout/item_price_footer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_footer is invalid. Received: " + tag);
                }
                return new SimpleLinearBinding(component, view);
            // item_price_info builds ItemPriceInfoBindingImpl, and the _selected variant at 178
            // builds PriceCarSelectedBinding4.
            case 177:
                if (!"layout/item_price_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_info is invalid. Received: " + tag);
                }
                return new ItemPriceInfoBindingImpl(component, view);
            case 178:
                if (!"layout/item_price_info_selected_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_info_selected is invalid. Received: " + tag);
                }
                return new PriceCarSelectedBinding4(component, view);
            // item_price_order builds PriceOrderTypeBinding, while dialog_price_order at case 78
            // builds PriceOrderBinding3.
            case 179:
                if (!"layout/item_price_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_order is invalid. Received: " + tag);
                }
                return new PriceOrderTypeBinding(component, view);
            // item_promotion builds PromotionItemBinding.
            case 180:
                if (!"layout/item_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
                }
                return new PromotionItemBinding(component, view);
            // Cases 181 and 182 build the two ItemQuestionList*BindingImpl classes from the
            // bindings package.
            case 181:
                if (!"layout/item_question_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_question_list_header is invalid. Received: "
                            + tag);
                }
                return new ItemQuestionListHeaderBindingImpl(component, view);
            case 182:
                if (!"layout/item_question_list_two_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_question_list_two_text is invalid. Received: "
                            + tag);
                }
                return new ItemQuestionListTwoTextBindingImpl(component, view);
            // item_recent_review_header builds RecentReviewBinding2.
            case 183:
                if (!"layout/item_recent_review_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_recent_review_header is invalid. Received: "
                            + tag);
                }
                return new RecentReviewBinding2(component, view);
            // item_register_car_condition_question_radio builds DrawableTextBinding2.
            case 184:
                if (!"layout/item_register_car_condition_question_radio_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_car_condition_question_radio is invalid. Received: "
                            + tag);
                }
                return new DrawableTextBinding2(component, view);
            // item_register_condition_scratch (185) builds RegisterCarConditionBinding2, while
            // layout_register_condition_scratch at 271 builds RegisterCarConditionScratchBinding.
            case 185:
                if (!"layout/item_register_condition_scratch_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_condition_scratch is invalid. Received: "
                            + tag);
                }
                return new RegisterCarConditionBinding2(component, view);
            // item_register_input_option builds ToggleTextBinding, and item_register_option at 187
            // builds AdvancedOptionItemBinding.
            case 186:
                if (!"layout/item_register_input_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_input_option is invalid. Received: "
                            + tag);
                }
                return new ToggleTextBinding(component, view);
            case 187:
                if (!"layout/item_register_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_option is invalid. Received: " + tag);
                }
                return new AdvancedOptionItemBinding(component, view);
            // Cases 188 to 192 are the item_register_price_car_meta_* rows. Only the grade row at
            // 190 builds a class from the bindings package.
            case 188:
                if (!"layout/item_register_price_car_meta_brand_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_brand is invalid. Received: "
                            + tag);
                }
                return new CarMetaBrandBinding2(component, view);
            case 189:
                if (!"layout/item_register_price_car_meta_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_detail is invalid. Received: "
                            + tag);
                }
                return new RegisterPriceCarMetaBinding4(component, view);
            case 190:
                if (!"layout/item_register_price_car_meta_grade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_grade is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceCarMetaGradeBindingImpl(component, view);
            // item_register_price_car_meta_model builds RegisterPriceCarMetaBinding6, and the
            // _model_group row at 192 builds ModelGroupBinding.
            case 191:
                if (!"layout/item_register_price_car_meta_model_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_model is invalid. Received: "
                            + tag);
                }
                return new RegisterPriceCarMetaBinding6(component, view);
            case 192:
                if (!"layout/item_register_price_car_meta_model_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_model_group is invalid. Received: "
                            + tag);
                }
                return new ModelGroupBinding(component, view);
            // item_register_price_faq builds RegisterFaqItemBinding, while item_trade_faq at 208
            // builds FaqItemBinding.
            case 193:
                if (!"layout/item_register_price_faq_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_faq is invalid. Received: " + tag);
                }
                return new RegisterFaqItemBinding(component, view);
            // item_register_price_similar_car_summary builds SimilarCarSummaryBinding.
            case 194:
                if (!"layout/item_register_price_similar_car_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_similar_car_summary is invalid. Received: "
                            + tag);
                }
                return new SimilarCarSummaryBinding(component, view);
            // item_register_severe_accident builds AccidentDetailBinding.
            case 195:
                if (!"layout/item_register_severe_accident_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_severe_accident is invalid. Received: "
                            + tag);
                }
                return new AccidentDetailBinding(component, view);
            // item_register_zero_schedule_time builds RegisterZeroScheduleBinding2.
            case 196:
                if (!"layout/item_register_zero_schedule_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_zero_schedule_time is invalid. Received: "
                            + tag);
                }
                return new RegisterZeroScheduleBinding2(component, view);
            // item_reservation_time builds ReservationTimeBinding2.
            case 197:
                if (!"layout/item_reservation_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_reservation_time is invalid. Received: " + tag);
                }
                return new ReservationTimeBinding2(component, view);
            // item_review_reduction builds ItemReviewReductionBindingImpl.
            case 198:
                if (!"layout/item_review_reduction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_review_reduction is invalid. Received: " + tag);
                }
                return new ItemReviewReductionBindingImpl(component, view);
            // item_self_review builds ReviewItemBinding2.
            case 199:
                if (!"layout/item_self_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_self_review is invalid. Received: " + tag);
                }
                return new ReviewItemBinding2(component, view);
            // Case 200 closes this block: (200 - 1) / 50 = 3, while 201 computes 4 and goes to
            // createBinding.
            case 200:
                if (!"layout/item_similar_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_similar_car is invalid. Received: " + tag);
                }
                return new SimilarCarItemBinding(component, view);
            // Numbers without a case return null to getDataBinder.
            default:
                return null;
        }
    }

  // Creates the binding for internal layout ids 201..250 after validating the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId here is the local number, 201 to 250 (200 / 50 = 4 and 249 / 50 = 4), not the value
    // getDataBinder was called with. The cases have no braces, but each ends in a return or a
    // throw, so none falls through to the next label.
    switch(layoutId) {
      // item_similar_car_header builds SimilarCarUpdateBinding.
      case 201:
      if ("layout/item_similar_car_header_0".equals(tag)) {
        return new SimilarCarUpdateBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_similar_car_header is invalid. Received: " + tag);
      // item_summary_review builds SummaryReviewBinding2, and item_summary_review_footer at 203
      // builds SummaryReviewBinding4.
      case 202:
      if ("layout/item_summary_review_0".equals(tag)) {
        return new SummaryReviewBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_summary_review is invalid. Received: " + tag);
      case 203:
      if ("layout/item_summary_review_footer_0".equals(tag)) {
        return new SummaryReviewBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for item_summary_review_footer is invalid. Received: " + tag);
      // item_survey_radio_image builds ImageUrlBinding.
      case 204:
      if ("layout/item_survey_radio_image_0".equals(tag)) {
        return new ImageUrlBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_survey_radio_image is invalid. Received: " + tag);
      // item_trade_banner builds TradeBannerBinding2.
      case 205:
      if ("layout/item_trade_banner_0".equals(tag)) {
        return new TradeBannerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_banner is invalid. Received: " + tag);
      // item_trade_bid builds BidItemBinding2 and item_trade_bid_out_of_rank builds
      // TradeBidBinding. item_untact_trade_dealer at 212 builds BidItemBinding.
      case 206:
      if ("layout/item_trade_bid_0".equals(tag)) {
        return new BidItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_bid is invalid. Received: " + tag);
      case 207:
      if ("layout/item_trade_bid_out_of_rank_0".equals(tag)) {
        return new TradeBidBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_bid_out_of_rank is invalid. Received: " + tag);
      // item_trade_faq builds FaqItemBinding.
      case 208:
      if ("layout/item_trade_faq_0".equals(tag)) {
        return new FaqItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_faq is invalid. Received: " + tag);
      // item_trade_progress builds TradeStageItemBinding, while layout_trade_progress at 312
      // builds TradeProgressBinding.
      case 209:
      if ("layout/item_trade_progress_0".equals(tag)) {
        return new TradeStageItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_progress is invalid. Received: " + tag);
      // item_trade_selected_bid_info builds StringPairBinding2.
      case 210:
      if ("layout/item_trade_selected_bid_info_0".equals(tag)) {
        return new StringPairBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_selected_bid_info is invalid. Received: " + tag);
      // item_tutorial_page builds GuidedContentBinding.
      case 211:
      if ("layout/item_tutorial_page_0".equals(tag)) {
        return new GuidedContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
      case 212:
      if ("layout/item_untact_trade_dealer_0".equals(tag)) {
        return new BidItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_untact_trade_dealer is invalid. Received: " + tag);
      // item_zero_review builds ZeroReviewItemBinding. It is the last item_* number, and the
      // layout_* layouts start at 214.
      case 213:
      if ("layout/item_zero_review_0".equals(tag)) {
        return new ZeroReviewItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_zero_review is invalid. Received: " + tag);
      // layout_accident_repair_select builds SelreNixBinding. The activity at case 1 and the popup
      // at case 322 have similar names and build SelreNixSelectBinding2 and SelreNixTypeBinding.
      case 214:
      if ("layout/layout_accident_repair_select_0".equals(tag)) {
        return new SelreNixBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_accident_repair_select is invalid. Received: " + tag);
      // layout_attachment_mortgage_value builds CountBinding.
      case 215:
      if ("layout/layout_attachment_mortgage_value_0".equals(tag)) {
        return new CountBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_attachment_mortgage_value is invalid. Received: " + tag);
      // layout_car_accident_repair_info_title builds ClickableTitleBinding.
      case 216:
      if ("layout/layout_car_accident_repair_info_title_0".equals(tag)) {
        return new ClickableTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_accident_repair_info_title is invalid. Received: " + tag);
      // layout_car_info builds ActionTextBinding. The layout_car_info_* cases that follow each
      // compare a longer string, so this tag matches case 217 alone.
      case 217:
      if ("layout/layout_car_info_0".equals(tag)) {
        return new ActionTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info is invalid. Received: " + tag);
      // Cases 218 and 219 differ by the _info suffix and build SelreNixListBinding and
      // CarAccidentInfoBinding.
      case 218:
      if ("layout/layout_car_info_accident_repairs_0".equals(tag)) {
        return new SelreNixListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_accident_repairs is invalid. Received: " + tag);
      case 219:
      if ("layout/layout_car_info_accident_repairs_info_0".equals(tag)) {
        return new CarAccidentInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_accident_repairs_info is invalid. Received: " + tag);
      // layout_car_info_condition_description builds CarConditionBinding.
      case 220:
      if ("layout/layout_car_info_condition_description_0".equals(tag)) {
        return new CarConditionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_condition_description is invalid. Received: " + tag);
      // layout_car_info_image builds CarImagesBinding, and layout_car_info_image_modify at 222
      // builds CarInfoImageModifyBinding.
      case 221:
      if ("layout/layout_car_info_image_0".equals(tag)) {
        return new CarImagesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_image is invalid. Received: " + tag);
      case 222:
      if ("layout/layout_car_info_image_modify_0".equals(tag)) {
        return new CarInfoImageModifyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_image_modify is invalid. Received: " + tag);
      // Cases 223 to 229 are the layout_car_info_modify_* sections. Four of the seven build a
      // CarInfoModifyBinding variant, and case 225 builds OwnerSuffixBinding.
      case 223:
      if ("layout/layout_car_info_modify_accident_0".equals(tag)) {
        return new CarInfoModifyBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_accident is invalid. Received: " + tag);
      case 224:
      if ("layout/layout_car_info_modify_basic_0".equals(tag)) {
        return new CarInfoModifyBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_basic is invalid. Received: " + tag);
      case 225:
      if ("layout/layout_car_info_modify_button_0".equals(tag)) {
        return new OwnerSuffixBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_button is invalid. Received: " + tag);
      // layout_car_info_modify_condition builds CarConditionInfoBinding2.
      case 226:
      if ("layout/layout_car_info_modify_condition_0".equals(tag)) {
        return new CarConditionInfoBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_condition is invalid. Received: " + tag);
      // layout_car_info_modify_description builds CarInfoDescriptionBinding, while
      // layout_car_info_no_condition_description at 230 builds CarInfoDescriptionBinding2.
      case 227:
      if ("layout/layout_car_info_modify_description_0".equals(tag)) {
        return new CarInfoDescriptionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_description is invalid. Received: " + tag);
      case 228:
      if ("layout/layout_car_info_modify_no_condition_description_0".equals(tag)) {
        return new CarInfoModifyBinding8(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_no_condition_description is invalid. Received: " + tag);
      case 229:
      if ("layout/layout_car_info_modify_option_0".equals(tag)) {
        return new CarInfoModifyBinding10(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_option is invalid. Received: " + tag);
      // Cases 230 and 228 both end in no_condition_description but differ in the _modify part, so
      // their tags are different strings.
      case 230:
      if ("layout/layout_car_info_no_condition_description_0".equals(tag)) {
        return new CarInfoDescriptionBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_no_condition_description is invalid. Received: " + tag);
      // layout_car_info_option builds TradeCarOptionBinding.
      case 231:
      if ("layout/layout_car_info_option_0".equals(tag)) {
        return new TradeCarOptionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_option is invalid. Received: " + tag);
      // Cases 232 to 234 are the layout_car_number_edit_* variants: general, hint and old.
      case 232:
      if ("layout/layout_car_number_edit_general_0".equals(tag)) {
        return new CarNumberEditBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_number_edit_general is invalid. Received: " + tag);
      case 233:
      if ("layout/layout_car_number_edit_hint_0".equals(tag)) {
        return new PlainLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_number_edit_hint is invalid. Received: " + tag);
      case 234:
      if ("layout/layout_car_number_edit_old_0".equals(tag)) {
        return new CarNumberBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_number_edit_old is invalid. Received: " + tag);
      // Cases 235 to 238 are the layout_car_owner_name_input_* variants. Base, individual and
      // lease_corporate build CarOwnerNameInputBinding, CarOwnerNameInputBinding2 and
      // CarOwnerNameInputBinding3, and rent builds CarOwnerNameBinding3.
      case 235:
      if ("layout/layout_car_owner_name_input_base_0".equals(tag)) {
        return new CarOwnerNameInputBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_owner_name_input_base is invalid. Received: " + tag);
      case 236:
      if ("layout/layout_car_owner_name_input_individual_0".equals(tag)) {
        return new CarOwnerNameInputBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_owner_name_input_individual is invalid. Received: " + tag);
      case 237:
      if ("layout/layout_car_owner_name_input_lease_corporate_0".equals(tag)) {
        return new CarOwnerNameInputBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_owner_name_input_lease_corporate is invalid. Received: " + tag);
      case 238:
      if ("layout/layout_car_owner_name_input_rent_0".equals(tag)) {
        return new CarOwnerNameBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_owner_name_input_rent is invalid. Received: " + tag);
      // layout_chat_toolbar builds BaseWebViewBinding.
      case 239:
      if ("layout/layout_chat_toolbar_0".equals(tag)) {
        return new BaseWebViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_chat_toolbar is invalid. Received: " + tag);
      // layout_create_car_progress builds EmptyFrameBinding.
      case 240:
      if ("layout/layout_create_car_progress_0".equals(tag)) {
        return new EmptyFrameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_create_car_progress is invalid. Received: " + tag);
      // Cases 241 to 246 are the layout_dealer_* pieces. Call info, header, rating, reduction
      // evaluation center, review price and top each build a distinct class.
      case 241:
      if ("layout/layout_dealer_call_info_0".equals(tag)) {
        return new DealerBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dealer_call_info is invalid. Received: " + tag);
      case 242:
      if ("layout/layout_dealer_header_0".equals(tag)) {
        return new DealerReviewsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dealer_header is invalid. Received: " + tag);
      case 243:
      if ("layout/layout_dealer_rating_0".equals(tag)) {
        return new DealerProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dealer_rating is invalid. Received: " + tag);
      case 244:
      if ("layout/layout_dealer_reduction_evaluation_center_0".equals(tag)) {
        return new DealerInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dealer_reduction_evaluation_center is invalid. Received: " + tag);
      case 245:
      if ("layout/layout_dealer_review_price_0".equals(tag)) {
        return new TitleContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dealer_review_price is invalid. Received: " + tag);
      case 246:
      if ("layout/layout_dealer_top_0".equals(tag)) {
        return new DealerProfileBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dealer_top is invalid. Received: " + tag);
      // Cases 247 to 249 share one prefix and build ZalriRaInfoBinding2, ZalriraDialogBinding and
      // TwoTextBinding. Two of these class names differ only in capitalisation, so use the exact
      // name when editing.
      case 247:
      if ("layout/layout_home_tax_info_require_document_0".equals(tag)) {
        return new ZalriRaInfoBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_home_tax_info_require_document is invalid. Received: " + tag);
      case 248:
      if ("layout/layout_home_tax_info_require_document_content_0".equals(tag)) {
        return new ZalriraDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_home_tax_info_require_document_content is invalid. Received: " + tag);
      case 249:
      if ("layout/layout_home_tax_unavailable_0".equals(tag)) {
        return new TwoTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_home_tax_unavailable is invalid. Received: " + tag);
      // Case 250 is the last of this block: (250 - 1) / 50 = 4, and 251 moves to
      // internalGetViewDataBinding.
      case 250:
      if ("layout/layout_inspection_question_agree_0".equals(tag)) {
        return new InspectionQuestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_inspection_question_agree is invalid. Received: " + tag);
    }
    // Reached for a number with no label. getDataBinder returns this null as its own result.
    return null;
  }


  /**
   * The constants from here to 300 label the cases of internalGetViewDataBinding. Each must equal
   * the number put for its layout in LAYOUT_ID_LOOKUP, such as 251 for
   * layout_inspector_review_graph.
   */
  private static final int LAYOUT_LAYOUTINSPECTORREVIEWGRAPH = 251;

  private static final int LAYOUT_LAYOUTKAKAOBUTTON = 252;

  /**
   * 253 and 254 are layout_main_menu and layout_main_menu_my_car.
   */
  private static final int LAYOUT_LAYOUTMAINMENU = 253;

  private static final int LAYOUT_LAYOUTMAINMENUMYCAR = 254;

  private static final int LAYOUT_LAYOUTMENU = 255;

  private static final int LAYOUT_LAYOUTOWNERNAMEINFOITEM = 256;

  private static final int LAYOUT_LAYOUTOWNERNAMEPOPUPDESC = 257;

  private static final int LAYOUT_LAYOUTPHOTOREVIEWCONTENT = 258;

  /**
   * 259 and 260 are the two layout_pre_inspection_* pieces.
   */
  private static final int LAYOUT_LAYOUTPREINSPECTIONFEE = 259;

  private static final int LAYOUT_LAYOUTPREINSPECTIONPROCESSDESCRIPTION = 260;

  private static final int LAYOUT_LAYOUTPRICECARAUCTION = 261;

  private static final int LAYOUT_LAYOUTPRICECARCAR = 262;

  private static final int LAYOUT_LAYOUTPRICEHEADERDEFAULT = 263;

  private static final int LAYOUT_LAYOUTPRICEHEADERSELECTED = 264;

  /**
   * 265 to 267 are the three car condition question layouts.
   */
  private static final int LAYOUT_LAYOUTREGISTERCARCONDITIONQUESTIONAUXKEY = 265;

  private static final int LAYOUT_LAYOUTREGISTERCARCONDITIONQUESTIONTIRETYPE = 266;

  private static final int LAYOUT_LAYOUTREGISTERCARCONDITIONQUESTIONWHEELSCRATCH = 267;

  private static final int LAYOUT_LAYOUTREGISTERCOLLAPSE = 268;

  private static final int LAYOUT_LAYOUTREGISTERCONDITIONMAINTENANCE = 269;

  private static final int LAYOUT_LAYOUTREGISTERCONDITIONPROS = 270;

  private static final int LAYOUT_LAYOUTREGISTERCONDITIONSCRATCH = 271;

  private static final int LAYOUT_LAYOUTREGISTEREXPAND = 272;

  private static final int LAYOUT_LAYOUTREGISTERGUIDEREVIEWSHIMMER = 273;

  private static final int LAYOUT_LAYOUTREGISTERGUIDESECTIONHEADER = 274;

  private static final int LAYOUT_LAYOUTREGISTERMETHODSELFGUIDEVIDEO = 275;

  /**
   * 276 to 283 are the layout_register_price_* pieces, listed in the same order as their puts.
   */
  private static final int LAYOUT_LAYOUTREGISTERPRICEINTRO = 276;

  private static final int LAYOUT_LAYOUTREGISTERPRICEINTROITEM = 277;

  private static final int LAYOUT_LAYOUTREGISTERPRICEMOREINFO = 278;

  private static final int LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHOD = 279;

  private static final int LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHODGUIDE = 280;

  private static final int LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHODLEGACY = 281;

  private static final int LAYOUT_LAYOUTREGISTERPRICESHOWMETHOD = 282;

  private static final int LAYOUT_LAYOUTREGISTERPRICETOOLBAR = 283;

  private static final int LAYOUT_LAYOUTREGISTERSELECTCOLLAPSE = 284;

  private static final int LAYOUT_LAYOUTREGISTERSELECTEXPAND = 285;

  private static final int LAYOUT_LAYOUTREGISTERSEVEREACCIDENTLIST = 286;

  private static final int LAYOUT_LAYOUTRESERVATIONBTN = 287;

  private static final int LAYOUT_LAYOUTRETRYBOTTOM = 288;

  /**
   * 289 to 292 are the layout_review_detail_* pieces.
   */
  private static final int LAYOUT_LAYOUTREVIEWDETAILCARINFO = 289;

  private static final int LAYOUT_LAYOUTREVIEWDETAILIMAGES = 290;

  private static final int LAYOUT_LAYOUTREVIEWDETAILREPLY = 291;

  private static final int LAYOUT_LAYOUTREVIEWDETAILREVIEW = 292;

  private static final int LAYOUT_LAYOUTREVIEWEMPTY = 293;

  private static final int LAYOUT_LAYOUTREVIEWINSPECTION = 294;

  private static final int LAYOUT_LAYOUTREVIEWREPLY = 295;

  private static final int LAYOUT_LAYOUTSCHEDULECHOICE = 296;

  private static final int LAYOUT_LAYOUTSELFREGISTERCOLLAPSE = 297;

  private static final int LAYOUT_LAYOUTSIMILARCARSUMMARY = 298;

  private static final int LAYOUT_LAYOUTSURVEYMUTLLINE = 299;

  /**
   * 300 is the highest value handled by internalGetViewDataBinding: (300 - 1) / 50 = 5, while 301
   * computes 6 and goes to createLayoutBinding301To350.
   */
  private static final int LAYOUT_LAYOUTSURVEYRADIOIMAGEGROUP = 300;

  // Creates the binding for the given layout id after checking the root view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is 251 to 300 here: 250 / 50 = 5 and 299 / 50 = 5. The labels are the LAYOUT_*
    // constants above, so changing a constant moves its case without any edit to this switch.
    switch(internalId) {
      // layout_inspector_review_graph builds InspectorReviewBinding2.
      // view_inspector_review_progress_bar at 345 builds TextTripleBinding and is the one layout
      // with a multi-view path.
      case  LAYOUT_LAYOUTINSPECTORREVIEWGRAPH: {
        if ("layout/layout_inspector_review_graph_0".equals(tag)) {
          return new InspectorReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inspector_review_graph is invalid. Received: " + tag);
      }
      // Case 252 builds StringLabelBinding.
      case  LAYOUT_LAYOUTKAKAOBUTTON: {
        if ("layout/layout_kakao_button_0".equals(tag)) {
          return new StringLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kakao_button is invalid. Received: " + tag);
      }
      // layout_main_menu builds TitleTextBinding, while layout_schedule_choice at 296 builds
      // TitleTextBinding2.
      case  LAYOUT_LAYOUTMAINMENU: {
        if ("layout/layout_main_menu_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINMENUMYCAR: {
        if ("layout/layout_main_menu_my_car_0".equals(tag)) {
          return new MainDrawerMyCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_menu_my_car is invalid. Received: " + tag);
      }
      // layout_menu builds MenuIconBinding.
      case  LAYOUT_LAYOUTMENU: {
        if ("layout/layout_menu_0".equals(tag)) {
          return new MenuIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
      }
      // layout_owner_name_info_item builds OwnerNameInfoBinding2, and layout_owner_name_popup_desc
      // at 257 builds SingleTextBinding2.
      case  LAYOUT_LAYOUTOWNERNAMEINFOITEM: {
        if ("layout/layout_owner_name_info_item_0".equals(tag)) {
          return new OwnerNameInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_owner_name_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOWNERNAMEPOPUPDESC: {
        if ("layout/layout_owner_name_popup_desc_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_owner_name_popup_desc is invalid. Received: " + tag);
      }
      // layout_photo_review_content builds ReviewItemBinding3.
      case  LAYOUT_LAYOUTPHOTOREVIEWCONTENT: {
        if ("layout/layout_photo_review_content_0".equals(tag)) {
          return new ReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_review_content is invalid. Received: " + tag);
      }
      // layout_pre_inspection_fee builds PreInspectionBinding, and the process description at 260
      // builds ProgressStepsBinding.
      case  LAYOUT_LAYOUTPREINSPECTIONFEE: {
        if ("layout/layout_pre_inspection_fee_0".equals(tag)) {
          return new PreInspectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pre_inspection_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREINSPECTIONPROCESSDESCRIPTION: {
        if ("layout/layout_pre_inspection_process_description_0".equals(tag)) {
          return new ProgressStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pre_inspection_process_description is invalid. Received: " + tag);
      }
      // layout_price_car_auction and layout_price_car_car build AuctionPriceBinding and
      // CarPriceItemBinding.
      case  LAYOUT_LAYOUTPRICECARAUCTION: {
        if ("layout/layout_price_car_auction_0".equals(tag)) {
          return new AuctionPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_car_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICECARCAR: {
        if ("layout/layout_price_car_car_0".equals(tag)) {
          return new CarPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_car_car is invalid. Received: " + tag);
      }
      // The two price headers, default and selected, build PriceSearchBinding and
      // PriceFilterBinding.
      case  LAYOUT_LAYOUTPRICEHEADERDEFAULT: {
        if ("layout/layout_price_header_default_0".equals(tag)) {
          return new PriceSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_header_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICEHEADERSELECTED: {
        if ("layout/layout_price_header_selected_0".equals(tag)) {
          return new PriceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_header_selected is invalid. Received: " + tag);
      }
      // layout_register_car_condition_question_aux_key builds RegisterCarConditionBinding4.
      // Tiretype and wheel_scratch, which follow, build RegisterCarConditionBinding6 and
      // RegisterCarConditionBinding8, and maintenance at 269 builds RegisterCarConditionBinding10.
      case  LAYOUT_LAYOUTREGISTERCARCONDITIONQUESTIONAUXKEY: {
        if ("layout/layout_register_car_condition_question_aux_key_0".equals(tag)) {
          return new RegisterCarConditionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_car_condition_question_aux_key is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERCARCONDITIONQUESTIONTIRETYPE: {
        if ("layout/layout_register_car_condition_question_tiretype_0".equals(tag)) {
          return new RegisterCarConditionBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_car_condition_question_tiretype is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERCARCONDITIONQUESTIONWHEELSCRATCH: {
        if ("layout/layout_register_car_condition_question_wheel_scratch_0".equals(tag)) {
          return new RegisterCarConditionBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_car_condition_question_wheel_scratch is invalid. Received: " + tag);
      }
      // layout_register_collapse builds RegisterBottomBinding3, while
      // layout_self_register_collapse at 297 builds RegisterBottomBinding5.
      case  LAYOUT_LAYOUTREGISTERCOLLAPSE: {
        if ("layout/layout_register_collapse_0".equals(tag)) {
          return new RegisterBottomBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERCONDITIONMAINTENANCE: {
        if ("layout/layout_register_condition_maintenance_0".equals(tag)) {
          return new RegisterCarConditionBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_condition_maintenance is invalid. Received: " + tag);
      }
      // layout_register_condition_pros builds CarConditionDescriptionBinding.
      case  LAYOUT_LAYOUTREGISTERCONDITIONPROS: {
        if ("layout/layout_register_condition_pros_0".equals(tag)) {
          return new CarConditionDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_condition_pros is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERCONDITIONSCRATCH: {
        if ("layout/layout_register_condition_scratch_0".equals(tag)) {
          return new RegisterCarConditionScratchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_condition_scratch is invalid. Received: " + tag);
      }
      // layout_register_expand builds PlaceholderFrameBinding.
      case  LAYOUT_LAYOUTREGISTEREXPAND: {
        if ("layout/layout_register_expand_0".equals(tag)) {
          return new PlaceholderFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_expand is invalid. Received: " + tag);
      }
      // layout_register_guide_review_shimmer builds ShimmerLayoutBinding.
      case  LAYOUT_LAYOUTREGISTERGUIDEREVIEWSHIMMER: {
        if ("layout/layout_register_guide_review_shimmer_0".equals(tag)) {
          return new ShimmerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_guide_review_shimmer is invalid. Received: " + tag);
      }
      // layout_register_guide_section_header builds IndexedTitleBinding.
      case  LAYOUT_LAYOUTREGISTERGUIDESECTIONHEADER: {
        if ("layout/layout_register_guide_section_header_0".equals(tag)) {
          return new IndexedTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_guide_section_header is invalid. Received: " + tag);
      }
      // layout_register_method_self_guide_video builds EmptyStateBinding.
      case  LAYOUT_LAYOUTREGISTERMETHODSELFGUIDEVIDEO: {
        if ("layout/layout_register_method_self_guide_video_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_method_self_guide_video is invalid. Received: " + tag);
      }
      // layout_register_price_intro builds RegisterPriceIntroBinding, and the _item variant builds
      // RegisterPriceIntroBinding3. The comparison is on the whole string, so the intro tag never
      // matches the item case.
      case  LAYOUT_LAYOUTREGISTERPRICEINTRO: {
        if ("layout/layout_register_price_intro_0".equals(tag)) {
          return new RegisterPriceIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERPRICEINTROITEM: {
        if ("layout/layout_register_price_intro_item_0".equals(tag)) {
          return new RegisterPriceIntroBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_intro_item is invalid. Received: " + tag);
      }
      // layout_register_price_more_info builds RegisterPriceBinding3.
      case  LAYOUT_LAYOUTREGISTERPRICEMOREINFO: {
        if ("layout/layout_register_price_more_info_0".equals(tag)) {
          return new RegisterPriceBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_more_info is invalid. Received: " + tag);
      }
      // Cases 279 to 281 are the register method pieces. Plain, guide and legacy build
      // RegisterPriceBinding5, RegisterMethodGuideBinding and RegisterPriceBinding9.
      case  LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHOD: {
        if ("layout/layout_register_price_register_method_0".equals(tag)) {
          return new RegisterPriceBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_register_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHODGUIDE: {
        if ("layout/layout_register_price_register_method_guide_0".equals(tag)) {
          return new RegisterMethodGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_register_method_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHODLEGACY: {
        if ("layout/layout_register_price_register_method_legacy_0".equals(tag)) {
          return new RegisterPriceBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_register_method_legacy is invalid. Received: " + tag);
      }
      // layout_register_price_show_method builds RegisterPriceButtonBinding.
      case  LAYOUT_LAYOUTREGISTERPRICESHOWMETHOD: {
        if ("layout/layout_register_price_show_method_0".equals(tag)) {
          return new RegisterPriceButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_show_method is invalid. Received: " + tag);
      }
      // layout_register_price_toolbar builds RegisterPriceBinding12.
      case  LAYOUT_LAYOUTREGISTERPRICETOOLBAR: {
        if ("layout/layout_register_price_toolbar_0".equals(tag)) {
          return new RegisterPriceBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_toolbar is invalid. Received: " + tag);
      }
      // layout_register_select_collapse and layout_register_select_expand build
      // RegisterSelectBottomBinding2 and SelectBottomSheetBinding.
      case  LAYOUT_LAYOUTREGISTERSELECTCOLLAPSE: {
        if ("layout/layout_register_select_collapse_0".equals(tag)) {
          return new RegisterSelectBottomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_select_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERSELECTEXPAND: {
        if ("layout/layout_register_select_expand_0".equals(tag)) {
          return new SelectBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_select_expand is invalid. Received: " + tag);
      }
      // layout_register_severe_accident_list builds SevereAccidentBinding. The single row,
      // item_register_severe_accident at 195, builds AccidentDetailBinding.
      case  LAYOUT_LAYOUTREGISTERSEVEREACCIDENTLIST: {
        if ("layout/layout_register_severe_accident_list_0".equals(tag)) {
          return new SevereAccidentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_severe_accident_list is invalid. Received: " + tag);
      }
      // layout_reservation_btn builds ArrowTextBinding.
      case  LAYOUT_LAYOUTRESERVATIONBTN: {
        if ("layout/layout_reservation_btn_0".equals(tag)) {
          return new ArrowTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_btn is invalid. Received: " + tag);
      }
      // layout_retry_bottom builds ButtonTextBinding.
      case  LAYOUT_LAYOUTRETRYBOTTOM: {
        if ("layout/layout_retry_bottom_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry_bottom is invalid. Received: " + tag);
      }
      // layout_review_detail_car_info builds ReviewDetailBinding3, and layout_review_detail_images
      // at 290 builds AuctionInfoBinding.
      case  LAYOUT_LAYOUTREVIEWDETAILCARINFO: {
        if ("layout/layout_review_detail_car_info_0".equals(tag)) {
          return new ReviewDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_detail_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWDETAILIMAGES: {
        if ("layout/layout_review_detail_images_0".equals(tag)) {
          return new AuctionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_detail_images is invalid. Received: " + tag);
      }
      // layout_review_detail_reply builds ReviewReplyBinding2, while layout_review_reply at 295
      // builds ReviewReplyItemBinding.
      case  LAYOUT_LAYOUTREVIEWDETAILREPLY: {
        if ("layout/layout_review_detail_reply_0".equals(tag)) {
          return new ReviewReplyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_detail_reply is invalid. Received: " + tag);
      }
      // layout_review_detail_review builds ReviewDetailBinding5.
      case  LAYOUT_LAYOUTREVIEWDETAILREVIEW: {
        if ("layout/layout_review_detail_review_0".equals(tag)) {
          return new ReviewDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_detail_review is invalid. Received: " + tag);
      }
      // layout_review_empty builds RegisterGuideVideoBinding.
      case  LAYOUT_LAYOUTREVIEWEMPTY: {
        if ("layout/layout_review_empty_0".equals(tag)) {
          return new RegisterGuideVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_empty is invalid. Received: " + tag);
      }
      // layout_review_inspection builds SelfReviewDetailBinding.
      case  LAYOUT_LAYOUTREVIEWINSPECTION: {
        if ("layout/layout_review_inspection_0".equals(tag)) {
          return new SelfReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWREPLY: {
        if ("layout/layout_review_reply_0".equals(tag)) {
          return new ReviewReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_reply is invalid. Received: " + tag);
      }
      // layout_schedule_choice builds TitleTextBinding2.
      case  LAYOUT_LAYOUTSCHEDULECHOICE: {
        if ("layout/layout_schedule_choice_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELFREGISTERCOLLAPSE: {
        if ("layout/layout_self_register_collapse_0".equals(tag)) {
          return new RegisterBottomBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_self_register_collapse is invalid. Received: " + tag);
      }
      // layout_similar_car_summary builds SimilarCarItemBinding2, while item_similar_car at 200
      // builds SimilarCarItemBinding.
      case  LAYOUT_LAYOUTSIMILARCARSUMMARY: {
        if ("layout/layout_similar_car_summary_0".equals(tag)) {
          return new SimilarCarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_similar_car_summary is invalid. Received: " + tag);
      }
      // Cases 299 and 300 are survey pieces and build HintEditTextBinding and SingleLayoutBinding.
      // The tag string is compared exactly as the layout is named.
      case  LAYOUT_LAYOUTSURVEYMUTLLINE: {
        if ("layout/layout_survey_mutlline_0".equals(tag)) {
          return new HintEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_mutlline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSURVEYRADIOIMAGEGROUP: {
        if ("layout/layout_survey_radio_image_group_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_radio_image_group is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a label.
    return null;
  }

  /**
   * SparseIntArray.get returns 0 for a key that was never put, and each value stored here is 1 or
   * more, so getDataBinder can read 0 as "not one of these layouts". The capacity of 360 matches
   * the 360 puts below.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(360);

  static {
    // Each layout resource id maps to the local id of its case in the switch methods above.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_accident_repair_select, 1);
    // The value is a case label, not a running position. Changing 2 to another number would route
    // activity_app_info to that case, whose tag check would then throw.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_car_info, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_car_info_modify, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, 5);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer, 6);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer_gift_detail, 7);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_out, 8);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_experimental_select_address, 9);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_experimental_verify, 10);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_question, 11);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_result, 12);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_inspector_profile, 13);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 14);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car_price, 15);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cars, 16);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, 17);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_option_modify, 18);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_info_dialog, 19);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_review, 20);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_price, 21);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, 22);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_review, 23);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_register_car_condition, 24);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_register_zero_schedule, 25);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, 26);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_review_detail, 27);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_review_list, 28);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_review_read, 29);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_review_write, 30);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, 31);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_self_guide, 32);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 33);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_input, 34);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, 35);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, 36);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_guide, 37);
    // 38 begins the dialog_* entries, which run to 109.
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_finish, 38);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_attachment_mortgage, 39);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_info_modify_text_input, 40);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_lease, 41);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_inspect_schedule, 42);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_review_confirm, 43);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_dealer_gift, 44);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_option_changed, 45);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_review, 46);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_schedule_select, 47);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_expected_schedule, 48);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_follow_review, 49);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_foreign_car_notice, 50);
    // 51 starts the second block: (51 - 1) / 50 = 1 sends it to createLayoutBinding.
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_tax_info_confirm, 51);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_tax_info_guide_personal, 52);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_tax_info_guide_share, 53);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_tax_info_kakao_pending, 54);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_tax_info_required, 55);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_tax_info_skip, 56);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_card_third_provide_privacy, 57);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_card_upload, 58);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_bill, 59);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_is_full_tax_invoice, 60);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_severe_accident, 61);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_uncertain_accident, 62);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_untact_trade_info, 63);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_inspection_question, 64);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_simple, 65);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_simple_text, 66);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_changed, 67);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_explain, 68);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_input, 69);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_owner_name_info, 70);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_owner_registration_reissue, 71);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_owner_registration_upload, 72);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, 73);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_setting, 74);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_inspection_policy, 75);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_car_meta, 76);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_filter, 77);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_order, 78);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_bluetooth, 79);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_car_condition_close_cofirm, 80);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_complete, 81);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_exit, 82);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_guide_profile, 83);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_modify, 84);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_price_car_meta, 85);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_price_mileage, 86);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_price_promotion, 87);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration_guide, 88);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_registration, 89);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_review, 90);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_trade_result, 91);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_untact_trade, 92);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_untact_trade_complete, 93);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation_time, 94);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry, 95);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry_mileage, 96);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry_selling_info, 97);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_choice, 98);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_seal_certificate_info, 99);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank, 100);
    // 101 starts block 2 and must equal LAYOUT_DIALOGSIMILARCAR, the constant createLayoutBinding2
    // uses as the label for this layout.
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_similar_car, 101);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_survey, 102);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_reinput, 103);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_third_provide_privacy, 104);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_transmission_changed, 105);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_untact_trade_bid_list, 106);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_vat_guide, 107);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_zero_pending, 108);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_zero_unavailable, 109);
    // 110 begins the fragment_* entries, which run to 132.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_gift_animation, 110);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_gift_info, 111);
    // 112 and 113 must equal the two constants createLayoutBinding2 uses for these fragments.
    // Nothing ties the literal to the constant, so they are kept in step by hand.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tax_info_required_basic, 112);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tax_info_required_kakao, 113);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_image, 114);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_drawer, 115);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_review_detail, 116);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_review_grid, 117);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_price, 118);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_car_selected, 119);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduction_review_bottom_sheet, 120);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 121);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_price, 122);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_price_car_meta, 123);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_price_number, 124);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_select, 125);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_zero, 126);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_dealer, 127);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_review, 128);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, 129);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_info, 130);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_check, 131);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_request, 132);
    // 133 begins the item_* entries, which run to 213.
    LAYOUT_ID_LOOKUP.put(R.layout.item_accident_history_legacy, 133);
    LAYOUT_ID_LOOKUP.put(R.layout.item_address, 134);
    LAYOUT_ID_LOOKUP.put(R.layout.item_bank, 135);
    LAYOUT_ID_LOOKUP.put(R.layout.item_car_image_info, 136);
    LAYOUT_ID_LOOKUP.put(R.layout.item_car_image_info_modify_plus, 137);
    LAYOUT_ID_LOOKUP.put(R.layout.item_car_info_accident, 138);
    LAYOUT_ID_LOOKUP.put(R.layout.item_car_info_modify_select_advanced_option, 139);
    LAYOUT_ID_LOOKUP.put(R.layout.item_corporate, 140);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_photo_review, 141);
    LAYOUT_ID_LOOKUP.put(R.layout.item_gifticon_information, 142);
    LAYOUT_ID_LOOKUP.put(R.layout.item_info_advanced_option, 143);
    LAYOUT_ID_LOOKUP.put(R.layout.item_info_option, 144);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_image, 145);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_question_category_check, 146);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_question_category_description, 147);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_question_check, 148);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_question_description, 149);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_image, 150);
    // 151: (151 - 1) / 50 = 3, so the request goes to createBindingForTag, which uses literal
    // labels.
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_result_reduction, 151);
    LAYOUT_ID_LOOKUP.put(R.layout.item_inspector_review, 152);
    LAYOUT_ID_LOOKUP.put(R.layout.item_location_parts, 153);
    LAYOUT_ID_LOOKUP.put(R.layout.item_location_second_parts, 154);
    LAYOUT_ID_LOOKUP.put(R.layout.item_menu_my_car, 155);
    LAYOUT_ID_LOOKUP.put(R.layout.item_menu_my_car_temp, 156);
    LAYOUT_ID_LOOKUP.put(R.layout.item_message_answer, 157);
    LAYOUT_ID_LOOKUP.put(R.layout.item_message_question, 158);
    LAYOUT_ID_LOOKUP.put(R.layout.item_my_car, 159);
    LAYOUT_ID_LOOKUP.put(R.layout.item_my_car_header, 160);
    LAYOUT_ID_LOOKUP.put(R.layout.item_my_car_price_similar_car_summary, 161);
    LAYOUT_ID_LOOKUP.put(R.layout.item_my_car_temp, 162);
    LAYOUT_ID_LOOKUP.put(R.layout.item_notice, 163);
    LAYOUT_ID_LOOKUP.put(R.layout.item_option_input, 164);
    LAYOUT_ID_LOOKUP.put(R.layout.item_option_modify, 165);
    LAYOUT_ID_LOOKUP.put(R.layout.item_pager_car_image, 166);
    LAYOUT_ID_LOOKUP.put(R.layout.item_photo_review, 167);
    LAYOUT_ID_LOOKUP.put(R.layout.item_photo_review_detail, 168);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_car, 169);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_car_meta_brand, 170);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_car_meta_grade, 171);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_car_meta_model, 172);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_car_meta_model_group, 173);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_car_search, 174);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_filter, 175);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_footer, 176);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_info, 177);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_info_selected, 178);
    LAYOUT_ID_LOOKUP.put(R.layout.item_price_order, 179);
    LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, 180);
    LAYOUT_ID_LOOKUP.put(R.layout.item_question_list_header, 181);
    LAYOUT_ID_LOOKUP.put(R.layout.item_question_list_two_text, 182);
    LAYOUT_ID_LOOKUP.put(R.layout.item_recent_review_header, 183);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_car_condition_question_radio, 184);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_condition_scratch, 185);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_input_option, 186);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_option, 187);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_car_meta_brand, 188);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_car_meta_detail, 189);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_car_meta_grade, 190);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_car_meta_model, 191);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_car_meta_model_group, 192);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_faq, 193);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_price_similar_car_summary, 194);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_severe_accident, 195);
    LAYOUT_ID_LOOKUP.put(R.layout.item_register_zero_schedule_time, 196);
    LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_time, 197);
    LAYOUT_ID_LOOKUP.put(R.layout.item_review_reduction, 198);
    LAYOUT_ID_LOOKUP.put(R.layout.item_self_review, 199);
    LAYOUT_ID_LOOKUP.put(R.layout.item_similar_car, 200);
    // 201: (201 - 1) / 50 = 4, so the request goes to createBinding.
    LAYOUT_ID_LOOKUP.put(R.layout.item_similar_car_header, 201);
    LAYOUT_ID_LOOKUP.put(R.layout.item_summary_review, 202);
    LAYOUT_ID_LOOKUP.put(R.layout.item_summary_review_footer, 203);
    LAYOUT_ID_LOOKUP.put(R.layout.item_survey_radio_image, 204);
    LAYOUT_ID_LOOKUP.put(R.layout.item_trade_banner, 205);
    LAYOUT_ID_LOOKUP.put(R.layout.item_trade_bid, 206);
    LAYOUT_ID_LOOKUP.put(R.layout.item_trade_bid_out_of_rank, 207);
    LAYOUT_ID_LOOKUP.put(R.layout.item_trade_faq, 208);
    LAYOUT_ID_LOOKUP.put(R.layout.item_trade_progress, 209);
    LAYOUT_ID_LOOKUP.put(R.layout.item_trade_selected_bid_info, 210);
    LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_page, 211);
    LAYOUT_ID_LOOKUP.put(R.layout.item_untact_trade_dealer, 212);
    LAYOUT_ID_LOOKUP.put(R.layout.item_zero_review, 213);
    // 214 begins the layout_* entries, which run to 321.
    LAYOUT_ID_LOOKUP.put(R.layout.layout_accident_repair_select, 214);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_attachment_mortgage_value, 215);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_accident_repair_info_title, 216);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info, 217);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_accident_repairs, 218);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_accident_repairs_info, 219);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_condition_description, 220);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_image, 221);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_image_modify, 222);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_accident, 223);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_basic, 224);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_button, 225);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_condition, 226);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_description, 227);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_no_condition_description, 228);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_modify_option, 229);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_no_condition_description, 230);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_info_option, 231);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_number_edit_general, 232);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_number_edit_hint, 233);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_number_edit_old, 234);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_owner_name_input_base, 235);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_owner_name_input_individual, 236);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_owner_name_input_lease_corporate, 237);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_car_owner_name_input_rent, 238);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_toolbar, 239);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_create_car_progress, 240);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_dealer_call_info, 241);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_dealer_header, 242);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_dealer_rating, 243);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_dealer_reduction_evaluation_center, 244);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_dealer_review_price, 245);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_dealer_top, 246);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tax_info_require_document, 247);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tax_info_require_document_content, 248);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tax_unavailable, 249);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_inspection_question_agree, 250);
    // 251: (251 - 1) / 50 = 5, so the request goes to internalGetViewDataBinding, where the label
    // is LAYOUT_LAYOUTINSPECTORREVIEWGRAPH.
    LAYOUT_ID_LOOKUP.put(R.layout.layout_inspector_review_graph, 251);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_kakao_button, 252);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_main_menu, 253);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_main_menu_my_car, 254);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_menu, 255);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_owner_name_info_item, 256);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_owner_name_popup_desc, 257);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_review_content, 258);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_pre_inspection_fee, 259);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_pre_inspection_process_description, 260);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_price_car_auction, 261);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_price_car_car, 262);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_price_header_default, 263);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_price_header_selected, 264);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_car_condition_question_aux_key, 265);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_car_condition_question_tiretype, 266);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_car_condition_question_wheel_scratch, 267);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_collapse, 268);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_condition_maintenance, 269);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_condition_pros, 270);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_condition_scratch, 271);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_expand, 272);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_guide_review_shimmer, 273);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_guide_section_header, 274);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_method_self_guide_video, 275);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_intro, 276);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_intro_item, 277);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_more_info, 278);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_register_method, 279);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_register_method_guide, 280);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_register_method_legacy, 281);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_show_method, 282);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_price_toolbar, 283);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_select_collapse, 284);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_select_expand, 285);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_register_severe_accident_list, 286);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_reservation_btn, 287);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_retry_bottom, 288);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_detail_car_info, 289);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_detail_images, 290);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_detail_reply, 291);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_detail_review, 292);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_empty, 293);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_inspection, 294);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_review_reply, 295);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_choice, 296);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_self_register_collapse, 297);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_similar_car_summary, 298);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_mutlline, 299);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_radio_image_group, 300);
    // 301: (301 - 1) / 50 = 6, so the request goes to createLayoutBinding301To350.
    LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_radio_text_group, 301);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_singleline, 302);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_bid, 303);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_bottom_info, 304);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_consignment, 305);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_dealer, 306);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_dealer_confirm, 307);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_empty, 308);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_faq, 309);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_inspector, 310);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_my_car, 311);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_progress, 312);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_result, 313);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_untact_bid, 314);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_untact_bid_btn, 315);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_untact_bid_fix_bottom, 316);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_untact_result, 317);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_zero_bid, 318);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_zero_bid_dealer, 319);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_zero_register_collapse, 320);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_zero_register_expand, 321);
    // 322 begins the popup_*, toolbar_* and tooltip_* entries, which run to 325.
    LAYOUT_ID_LOOKUP.put(R.layout.popup_accident_repair_select, 322);
    LAYOUT_ID_LOOKUP.put(R.layout.popup_corporate, 323);
    LAYOUT_ID_LOOKUP.put(R.layout.toolbar_trade, 324);
    LAYOUT_ID_LOOKUP.put(R.layout.tooltip_dealer_badge, 325);
    // 326 begins the view_* entries, which run to the end at 360.
    LAYOUT_ID_LOOKUP.put(R.layout.view_answer_simple_text, 326);
    LAYOUT_ID_LOOKUP.put(R.layout.view_bid_tip_mvvm, 327);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_accident_history, 328);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_accident_repair_info, 329);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_advanced_options, 330);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_number, 331);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_number_edit, 332);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_option, 333);
    LAYOUT_ID_LOOKUP.put(R.layout.view_car_owner_name_input, 334);
    LAYOUT_ID_LOOKUP.put(R.layout.view_dealer_badge, 335);
    LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_register_price_car_info, 336);
    LAYOUT_ID_LOOKUP.put(R.layout.view_guide_video_banner, 337);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_boolean_select, 338);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_multi_text, 339);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_option_select, 340);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_options, 341);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_panel_accident, 342);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_select_text, 343);
    LAYOUT_ID_LOOKUP.put(R.layout.view_input_single_text, 344);
    // 345 is the one number both getDataBinder overloads handle; the View[] overload handles no
    // other.
    LAYOUT_ID_LOOKUP.put(R.layout.view_inspector_review_progress_bar, 345);
    LAYOUT_ID_LOOKUP.put(R.layout.view_question_list, 346);
    LAYOUT_ID_LOOKUP.put(R.layout.view_question_my_car_accident, 347);
    LAYOUT_ID_LOOKUP.put(R.layout.view_question_simple_text, 348);
    LAYOUT_ID_LOOKUP.put(R.layout.view_question_text_image, 349);
    LAYOUT_ID_LOOKUP.put(R.layout.view_question_undecided_my_car_accident, 350);
    // 351: (351 - 1) / 50 = 7, so the request goes to createLayoutBinding351To360.
    LAYOUT_ID_LOOKUP.put(R.layout.view_recent_search, 351);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_bottom_toolbar, 352);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_car_condition_description_input, 353);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_condition_scratch_tip, 354);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_price_chart, 355);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_price_label, 356);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_price_message, 357);
    LAYOUT_ID_LOOKUP.put(R.layout.view_register_price_promotion_banner, 358);
    LAYOUT_ID_LOOKUP.put(R.layout.view_trade_chat, 359);
    // 360 is the highest number. A new layout given 361 would compute (361 - 1) / 50 = 7 and reach
    // createLayoutBinding351To360, which returns null until a case for 361 is added there.
    LAYOUT_ID_LOOKUP.put(R.layout.view_typing_text, 360);
  }


  /**
   * Handles local numbers 301 to 350, sent here when (n - 1) / 50 is 6: 300 / 50 = 6 and 349 / 50
   * = 6. Each case throws on a mismatched tag before constructing, and a number with no case
   * returns null.
   */
  private final ViewDataBinding createLayoutBinding301To350(DataBindingComponent component, View view, int localLayoutId, Object tag) {
    switch (localLayoutId) {
      // layout_survey_radio_text_group builds RadioGroupBinding2, and layout_survey_singleline at
      // 302 builds TextFieldBinding.
      case 301:
        if (!"layout/layout_survey_radio_text_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_survey_radio_text_group is invalid. Received: " + tag);
        }
        return new RadioGroupBinding2(component, view);
      case 302:
        if (!"layout/layout_survey_singleline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_survey_singleline is invalid. Received: " + tag);
        }
        return new TextFieldBinding(component, view);
      // Cases 303 to 319 are the layout_trade_* pieces. Several build TradeInfo* classes, so the
      // tag in each case is what fixes which layout gets which class.
      case 303:
        if (!"layout/layout_trade_bid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_bid is invalid. Received: " + tag);
        }
        return new TradeBidListBinding(component, view);
      // layout_trade_bottom_info builds TradeCarBinding.
      case 304:
        if (!"layout/layout_trade_bottom_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_bottom_info is invalid. Received: " + tag);
        }
        return new TradeCarBinding(component, view);
      // layout_trade_consignment builds ConsignmentInfoBinding.
      case 305:
        if (!"layout/layout_trade_consignment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_consignment is invalid. Received: " + tag);
        }
        return new ConsignmentInfoBinding(component, view);
      // layout_trade_dealer builds TradeInfoBinding7, and layout_trade_dealer_confirm at 307
      // builds TradeInfoStatusBinding.
      case 306:
        if (!"layout/layout_trade_dealer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_dealer is invalid. Received: " + tag);
        }
        return new TradeInfoBinding7(component, view);
      case 307:
        if (!"layout/layout_trade_dealer_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_dealer_confirm is invalid. Received: " + tag);
        }
        return new TradeInfoStatusBinding(component, view);
      // layout_trade_empty builds TradeInfoStatusBinding2.
      case 308:
        if (!"layout/layout_trade_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_empty is invalid. Received: " + tag);
        }
        return new TradeInfoStatusBinding2(component, view);
      // layout_trade_faq builds TradeCarFaqBinding, while item_trade_faq at 208 builds
      // FaqItemBinding.
      case 309:
        if (!"layout/layout_trade_faq_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_faq is invalid. Received: " + tag);
        }
        return new TradeCarFaqBinding(component, view);
      // layout_trade_inspector builds TradeInspectorBinding.
      case 310:
        if (!"layout/layout_trade_inspector_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_inspector is invalid. Received: " + tag);
        }
        return new TradeInspectorBinding(component, view);
      // layout_trade_my_car builds TradeInfoBinding12.
      case 311:
        if (!"layout/layout_trade_my_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_my_car is invalid. Received: " + tag);
        }
        return new TradeInfoBinding12(component, view);
      // layout_trade_progress builds TradeProgressBinding.
      case 312:
        if (!"layout/layout_trade_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_progress is invalid. Received: " + tag);
        }
        return new TradeProgressBinding(component, view);
      // layout_trade_result builds TradeFragmentBinding, whereas fragment_trade at 129 builds
      // TradeFragmentBinding2.
      case 313:
        if (!"layout/layout_trade_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_result is invalid. Received: " + tag);
        }
        return new TradeFragmentBinding(component, view);
      // Cases 314 to 316 share the layout_trade_untact_bid prefix. The _btn and _fix_bottom tags
      // are longer strings and fail this plain case's check.
      case 314:
        if (!"layout/layout_trade_untact_bid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_bid is invalid. Received: " + tag);
        }
        return new TradeInfoUntactBidBinding(component, view);
      case 315:
        if (!"layout/layout_trade_untact_bid_btn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_bid_btn is invalid. Received: " + tag);
        }
        return new SingleButtonBinding(component, view);
      case 316:
        if (!"layout/layout_trade_untact_bid_fix_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_bid_fix_bottom is invalid. Received: " + tag);
        }
        return new TradeUntactBidBinding(component, view);
      // layout_trade_untact_result builds TradeInfoBinding4.
      case 317:
        if (!"layout/layout_trade_untact_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_result is invalid. Received: " + tag);
        }
        return new TradeInfoBinding4(component, view);
      // layout_trade_zero_bid and layout_trade_zero_bid_dealer build TradeInfoBidBinding and
      // TradeDealerListBinding.
      case 318:
        if (!"layout/layout_trade_zero_bid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_zero_bid is invalid. Received: " + tag);
        }
        return new TradeInfoBidBinding(component, view);
      case 319:
        if (!"layout/layout_trade_zero_bid_dealer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_zero_bid_dealer is invalid. Received: " + tag);
        }
        return new TradeDealerListBinding(component, view);
      // layout_zero_register_collapse builds RegisterZeroBinding3, and layout_zero_register_expand
      // at 321 builds ZeroRegisterGuideBinding.
      case 320:
        if (!"layout/layout_zero_register_collapse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zero_register_collapse is invalid. Received: " + tag);
        }
        return new RegisterZeroBinding3(component, view);
      case 321:
        if (!"layout/layout_zero_register_expand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zero_register_expand is invalid. Received: " + tag);
        }
        return new ZeroRegisterGuideBinding(component, view);
      // popup_accident_repair_select builds SelreNixTypeBinding, and popup_corporate at 323 builds
      // CorporateListBinding.
      case 322:
        if (!"layout/popup_accident_repair_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_accident_repair_select is invalid. Received: " + tag);
        }
        return new SelreNixTypeBinding(component, view);
      case 323:
        if (!"layout/popup_corporate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_corporate is invalid. Received: " + tag);
        }
        return new CorporateListBinding(component, view);
      // toolbar_trade builds TradeMenuBinding, and tooltip_dealer_badge at 325 builds
      // PlainTextBinding. view_dealer_badge at 335 builds DealerBadgeBinding2.
      case 324:
        if (!"layout/toolbar_trade_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_trade is invalid. Received: " + tag);
        }
        return new TradeMenuBinding(component, view);
      case 325:
        if (!"layout/tooltip_dealer_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tooltip_dealer_badge is invalid. Received: " + tag);
        }
        return new PlainTextBinding(component, view);
      // Case 326 starts the view_* layouts. They run to 360, so they span this method and
      // createLayoutBinding351To360.
      case 326:
        if (!"layout/view_answer_simple_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_answer_simple_text is invalid. Received: " + tag);
        }
        return new TextOnlyBinding(component, view);
      // view_bid_tip_mvvm builds TradeBottomBarBinding.
      case 327:
        if (!"layout/view_bid_tip_mvvm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_bid_tip_mvvm is invalid. Received: " + tag);
        }
        return new TradeBottomBarBinding(component, view);
      // view_car_accident_history builds AccidentHistoryBinding2, and
      // view_car_accident_repair_info at 329 builds CarInfoAccidentBinding.
      case 328:
        if (!"layout/view_car_accident_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_accident_history is invalid. Received: " + tag);
        }
        return new AccidentHistoryBinding2(component, view);
      case 329:
        if (!"layout/view_car_accident_repair_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_accident_repair_info is invalid. Received: " + tag);
        }
        return new CarInfoAccidentBinding(component, view);
      // view_car_advanced_options builds AdvancedOptionBinding5, and view_car_option at 333 builds
      // AdvancedOptionListBinding2.
      case 330:
        if (!"layout/view_car_advanced_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_advanced_options is invalid. Received: " + tag);
        }
        return new AdvancedOptionBinding5(component, view);
      // view_car_number builds CarNumberInputBinding and view_car_number_edit builds
      // CarNumberEditBinding. layout_car_number_edit_general at 232 builds CarNumberEditBinding2.
      case 331:
        if (!"layout/view_car_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_number is invalid. Received: " + tag);
        }
        return new CarNumberInputBinding(component, view);
      case 332:
        if (!"layout/view_car_number_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_number_edit is invalid. Received: " + tag);
        }
        return new CarNumberEditBinding(component, view);
      case 333:
        if (!"layout/view_car_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_option is invalid. Received: " + tag);
        }
        return new AdvancedOptionListBinding2(component, view);
      // view_car_owner_name_input builds CarOwnerNameInputBinding6.
      case 334:
        if (!"layout/view_car_owner_name_input_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_owner_name_input is invalid. Received: " + tag);
        }
        return new CarOwnerNameInputBinding6(component, view);
      case 335:
        if (!"layout/view_dealer_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dealer_badge is invalid. Received: " + tag);
        }
        return new DealerBadgeBinding2(component, view);
      // view_expandable_register_price_car_info builds RegisterPriceStepBinding.
      case 336:
        if (!"layout/view_expandable_register_price_car_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_expandable_register_price_car_info is invalid. Received: " + tag);
        }
        return new RegisterPriceStepBinding(component, view);
      // view_guide_video_banner builds GuideVideoBannerBinding.
      case 337:
        if (!"layout/view_guide_video_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_guide_video_banner is invalid. Received: " + tag);
        }
        return new GuideVideoBannerBinding(component, view);
      // Cases 338 to 344 are the view_input_* widgets, each with a different class. The
      // single_text widget at 344 builds PriceFormBindingImpl.
      case 338:
        if (!"layout/view_input_boolean_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_boolean_select is invalid. Received: " + tag);
        }
        return new LinearLayoutBinding(component, view);
      case 339:
        if (!"layout/view_input_multi_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_multi_text is invalid. Received: " + tag);
        }
        return new CarInputBinding(component, view);
      case 340:
        if (!"layout/view_input_option_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_option_select is invalid. Received: " + tag);
        }
        return new RegisterOptionListBinding(component, view);
      case 341:
        if (!"layout/view_input_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_options is invalid. Received: " + tag);
        }
        return new OptionCardBinding(component, view);
      // view_input_panel_accident builds AccidentTypeBinding.
      case 342:
        if (!"layout/view_input_panel_accident_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_panel_accident is invalid. Received: " + tag);
        }
        return new AccidentTypeBinding(component, view);
      case 343:
        if (!"layout/view_input_select_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_select_text is invalid. Received: " + tag);
        }
        return new TradeTextBinding(component, view);
      case 344:
        if (!"layout/view_input_single_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_single_text is invalid. Received: " + tag);
        }
        return new PriceFormBindingImpl(component, view);
      // Case 345 is the one place where a binding is built from a View array. The single root is
      // wrapped as new View[]{view}, and the View[] overload of getDataBinder builds the same
      // class from the caller's own array.
      case 345:
        if (!"layout/view_inspector_review_progress_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_inspector_review_progress_bar is invalid. Received: " + tag);
        }
        return new TextTripleBinding(component, new View[]{view});
      // Cases 346 to 350 are the view_question_* layouts.
      case 346:
        if (!"layout/view_question_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_list is invalid. Received: " + tag);
        }
        return new HistoryListBinding(component, view);
      // view_question_my_car_accident builds RegisterQuestionBinding, and the undecided variant at
      // 350 builds QuestionListBinding3.
      case 347:
        if (!"layout/view_question_my_car_accident_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_my_car_accident is invalid. Received: " + tag);
        }
        return new RegisterQuestionBinding(component, view);
      case 348:
        if (!"layout/view_question_simple_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_simple_text is invalid. Received: " + tag);
        }
        return new TextBinding2(component, view);
      case 349:
        if (!"layout/view_question_text_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_text_image is invalid. Received: " + tag);
        }
        return new QuestionTextBinding(component, view);
      case 350:
        if (!"layout/view_question_undecided_my_car_accident_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_undecided_my_car_accident is invalid. Received: " + tag);
        }
        return new QuestionListBinding3(component, view);
      default:
        return null;
    }
  }

  /**
   * Handles local numbers 351 to 360: (351 - 1) / 50 = 7 and (360 - 1) / 50 = 7. The block holds
   * ten cases because 360 is the highest number in LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding createLayoutBinding351To360(DataBindingComponent component, View view, int localLayoutId, Object tag) {
    switch (localLayoutId) {
      // view_recent_search builds ViewRecentSearchBindingImpl, which is imported from the
      // databinding package.
      case 351:
        if (!"layout/view_recent_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_recent_search is invalid. Received: " + tag);
        }
        return new ViewRecentSearchBindingImpl(component, view);
      // view_register_bottom_toolbar builds RegisterBottomBarBinding.
      case 352:
        if (!"layout/view_register_bottom_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_bottom_toolbar is invalid. Received: " + tag);
        }
        return new RegisterBottomBarBinding(component, view);
      // view_register_car_condition_description_input builds LineHeightInputBinding.
      case 353:
        if (!"layout/view_register_car_condition_description_input_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_car_condition_description_input is invalid. Received: " + tag);
        }
        return new LineHeightInputBinding(component, view);
      // view_register_condition_scratch_tip builds ImagePagerBinding.
      case 354:
        if (!"layout/view_register_condition_scratch_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_condition_scratch_tip is invalid. Received: " + tag);
        }
        return new ImagePagerBinding(component, view);
      // Cases 355 to 358 are the view_register_price_* widgets: chart, label, message and
      // promotion banner.
      case 355:
        if (!"layout/view_register_price_chart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_chart is invalid. Received: " + tag);
        }
        return new ShimmerWebViewBinding(component, view);
      case 356:
        if (!"layout/view_register_price_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_label is invalid. Received: " + tag);
        }
        return new ShimmerBinding(component, view);
      case 357:
        if (!"layout/view_register_price_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_message is invalid. Received: " + tag);
        }
        return new MessageItemBindingImpl(component, view);
      case 358:
        if (!"layout/view_register_price_promotion_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_promotion_banner is invalid. Received: " + tag);
        }
        return new GiftCouponBannerBinding(component, view);
      // view_trade_chat builds TradeCustomerCenterBinding, and view_typing_text at 360 builds
      // ChatCursorBinding.
      case 359:
        if (!"layout/view_trade_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_trade_chat is invalid. Received: " + tag);
        }
        return new TradeCustomerCenterBinding(component, view);
      case 360:
        if (!"layout/view_typing_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_typing_text is invalid. Received: " + tag);
        }
        return new ChatCursorBinding(component, view);
      // A number sent here without a case, such as one above 360, returns null.
      default:
        return null;
    }
  }

  /**
   * Builds a new list on each call holding one mapper from each of five other packages, in a fixed
   * order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds. New mapper instances are made on every call, and
    // nothing here caches them.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    // The order of the adds is the order of the returned list.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.dino.library.dinorecyclerview.DataBinderMapperImpl());
    list.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    list.add(new kr.mimevik.design.DataBinderMapperImpl());
    list.add(new kr.mimevik.library.DataBinderMapperImpl());
    return list;
  }

  /**
   * Takes the layout id and the root view. It returns a new binding, or null for a layout not in
   * LAYOUT_ID_LOOKUP, and it throws when the view's tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, so a layout outside the table
    // gives a localLayoutId of 0.
    int localLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 skips the body and returns null, so an unknown layout is not an error here and
    // the tag is not even read.
    if (localLayoutId > 0) {
      // layoutId and the tag come from two sources, the caller's argument and the view, and the
      // case methods throw when they disagree. For example, the id for activity_main with a view
      // tagged "layout/dialog_retry_0" maps to 14 and throws IllegalArgumentException in case 14.
      Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before routing, which is why the case
      // methods never see null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids per method.
      switch ((localLayoutId - 1) / 50) {
        // (localLayoutId - 1) / 50 groups 1 to 50 as 0, 51 to 100 as 1, and so on up to 351 to 360
        // as 7. The subtraction keeps multiples of 50 in the lower block: 50 gives 0, whereas 50 /
        // 50 would give 1 and send it to createLayoutBinding, which has no case 50 and would
        // return null.
        case 0:
          return createLayoutBinding0(component, view, localLayoutId, tag);
        // Example: dialog_select_bank maps to 100, and (100 - 1) / 50 = 1, so createLayoutBinding
        // handles it.
        case 1:
          return createLayoutBinding(component, view, localLayoutId, tag);
        // Example: dialog_similar_car maps to 101, and 100 / 50 = 2.
        case 2:
          return createLayoutBinding2(component, view, localLayoutId, tag);
        // Example: item_inspection_result_reduction maps to 151, and 150 / 50 = 3.
        case 3:
          return createBindingForTag(component, view, localLayoutId, tag);
        // Example: item_similar_car_header maps to 201, and 200 / 50 = 4.
        case 4:
          return createBinding(component, view, localLayoutId, tag);
        // Example: layout_inspector_review_graph maps to 251, and 250 / 50 = 5.
        case 5:
          return internalGetViewDataBinding(component, view, localLayoutId, tag);
        // Example: view_inspector_review_progress_bar maps to 345, and 344 / 50 = 6.
        case 6:
          return createLayoutBinding301To350(component, view, localLayoutId, tag);
        // Example: view_typing_text maps to 360, and 359 / 50 = 7, the highest block.
        case 7:
          return createLayoutBinding351To360(component, view, localLayoutId, tag);
        // A value above 400 would compute 8 or more and land here. The table holds no such value,
        // and the break leads to the final return null.
        default:
          break;
      }
    }
    // Reached for an unknown id and for a block with no method. The result is null rather than an
    // exception.
    return null;
  }

  /**
   * Multi-root variant. The layout id still selects the number, but the tag is read from the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without a lookup, so views[0] is read only when at least
    // one view exists.
    if (views != null && views.length != 0) {
      // The same table as in the single-view overload turns layoutId into the local number.
      int localLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
      if (localLayoutId > 0) {
        // Only the first view's tag is checked. The other views go to the binding without their
        // tags being read here.
        Object tag = views[0].getTag();
        // As in the single-view overload, a null tag causes a RuntimeException rather than a null
        // result.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // 345, view_inspector_review_progress_bar, is the only number this overload builds. Any
        // other known number, such as 14, passes the null check and still returns null.
        if (localLayoutId == 345) {
          if (!"layout/view_inspector_review_progress_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_inspector_review_progress_bar is invalid. Received: " + tag);
          }
          // The whole array goes to TextTripleBinding. Case 345 of createLayoutBinding301To350
          // instead wraps a single view.
          return new TextTripleBinding(component, views);
        }
      }
    }
    // Null covers a null or empty array, an unknown id and any known id other than 345.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: from a tag string to the layout id, or 0
   * when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null query does not initialise
    // LayoutLookupHolder.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutLookupHolder runs its static block and fills the 360 entries, and
    // later calls reuse the map. For example, "layout/activity_main_0" gives
    // R.layout.activity_main, which LAYOUT_ID_LOOKUP turns into 14.
    Integer layoutId = LayoutLookupHolder._sKeys.get(tag);
    // An unknown string, including a tag with a different suffix, returns 0, the same answer as
    // for null.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  /**
   * Turns a BR id into a field name. The reflective scan behind it runs at most once.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id yields null. The
    // first call initialises InnerBrLookup and runs its scan.
    return InnerBrLookup.sKeys.get(localId);
  }

  // BR ids and their variable names.
  private static class InnerBrLookup {
    /**
     * Filled once, when convertBrIdToString first uses InnerBrLookup, and only read after that.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      // getFields returns the public fields of BR, including inherited ones, in no guaranteed
      // order.
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        // field.getInt(null) reads a static int field. A field that is not an int would make
        // getInt throw IllegalArgumentException, which propagates out of the static block.
        try {
          // When two fields hold the same value, the first one getFields returns keeps its name
          // and later ones are skipped. Because that order is not fixed, which name wins is not
          // fixed either.
          if (sKeys.get(field.getInt(null)) == null) {
            sKeys.put(field.getInt(null), field.getName());
          }
        } catch (IllegalAccessException e) {
          // The checked exception is wrapped so the static block can throw it. An exception
          // escaping a static initializer fails InnerBrLookup's initialisation and reaches the
          // caller as ExceptionInInitializerError.
          throw new IllegalStateException(e);
        }
      }
    }
  }


  // Maps layout tags to their layout resource ids.
  private static class LayoutLookupHolder {
    /**
     * HashMap(360) rounds the table up to 512 buckets, with a resize threshold of 384 at the
     * default 0.75 load factor, so the 360 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> _sKeys = new HashMap<String, Integer>(360);

    static {
      // Each key is the tag string compared in the matching switch case, and each value is the
      // same R.layout constant that LAYOUT_ID_LOOKUP uses as a key. A tag can therefore be
      // followed to its case: tag, then this map, then LAYOUT_ID_LOOKUP, then the case number.
      _sKeys.put("layout/activity_accident_repair_select_0", R.layout.activity_accident_repair_select);
      _sKeys.put("layout/activity_app_info_0", R.layout.activity_app_info);
      _sKeys.put("layout/activity_car_info_0", R.layout.activity_car_info);
      _sKeys.put("layout/activity_car_info_modify_0", R.layout.activity_car_info_modify);
      _sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      _sKeys.put("layout/activity_dealer_0", R.layout.activity_dealer);
      _sKeys.put("layout/activity_dealer_gift_detail_0", R.layout.activity_dealer_gift_detail);
      _sKeys.put("layout/activity_drop_out_0", R.layout.activity_drop_out);
      _sKeys.put("layout/activity_experimental_select_address_0", R.layout.activity_experimental_select_address);
      _sKeys.put("layout/activity_experimental_verify_0", R.layout.activity_experimental_verify);
      _sKeys.put("layout/activity_inspection_question_0", R.layout.activity_inspection_question);
      _sKeys.put("layout/activity_inspection_result_0", R.layout.activity_inspection_result);
      _sKeys.put("layout/activity_inspector_profile_0", R.layout.activity_inspector_profile);
      _sKeys.put("layout/activity_main_0", R.layout.activity_main);
      _sKeys.put("layout/activity_my_car_price_0", R.layout.activity_my_car_price);
      _sKeys.put("layout/activity_my_cars_0", R.layout.activity_my_cars);
      _sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      _sKeys.put("layout/activity_option_modify_0", R.layout.activity_option_modify);
      _sKeys.put("layout/activity_parts_info_dialog_0", R.layout.activity_parts_info_dialog);
      _sKeys.put("layout/activity_photo_review_0", R.layout.activity_photo_review);
      _sKeys.put("layout/activity_price_0", R.layout.activity_price);
      _sKeys.put("layout/activity_promotion_0", R.layout.activity_promotion);
      _sKeys.put("layout/activity_recent_review_0", R.layout.activity_recent_review);
      _sKeys.put("layout/activity_register_car_condition_0", R.layout.activity_register_car_condition);
      _sKeys.put("layout/activity_register_zero_schedule_0", R.layout.activity_register_zero_schedule);
      _sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      _sKeys.put("layout/activity_review_detail_0", R.layout.activity_review_detail);
      _sKeys.put("layout/activity_review_list_0", R.layout.activity_review_list);
      _sKeys.put("layout/activity_review_read_0", R.layout.activity_review_read);
      _sKeys.put("layout/activity_review_write_0", R.layout.activity_review_write);
      _sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      _sKeys.put("layout/activity_self_guide_0", R.layout.activity_self_guide);
      _sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      _sKeys.put("layout/activity_truck_input_0", R.layout.activity_truck_input);
      _sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      _sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      _sKeys.put("layout/activity_zero_guide_0", R.layout.activity_zero_guide);
      // The dialog_* keys start here, and their values lead to cases 38 to 109.
      _sKeys.put("layout/dialog_app_finish_0", R.layout.dialog_app_finish);
      _sKeys.put("layout/dialog_attachment_mortgage_0", R.layout.dialog_attachment_mortgage);
      _sKeys.put("layout/dialog_car_info_modify_text_input_0", R.layout.dialog_car_info_modify_text_input);
      _sKeys.put("layout/dialog_car_lease_0", R.layout.dialog_car_lease);
      _sKeys.put("layout/dialog_change_inspect_schedule_0", R.layout.dialog_change_inspect_schedule);
      _sKeys.put("layout/dialog_close_review_confirm_0", R.layout.dialog_close_review_confirm);
      _sKeys.put("layout/dialog_dealer_gift_0", R.layout.dialog_dealer_gift);
      _sKeys.put("layout/dialog_default_option_changed_0", R.layout.dialog_default_option_changed);
      _sKeys.put("layout/dialog_delete_review_0", R.layout.dialog_delete_review);
      _sKeys.put("layout/dialog_enable_schedule_select_0", R.layout.dialog_enable_schedule_select);
      _sKeys.put("layout/dialog_expected_schedule_0", R.layout.dialog_expected_schedule);
      _sKeys.put("layout/dialog_follow_review_0", R.layout.dialog_follow_review);
      _sKeys.put("layout/dialog_foreign_car_notice_0", R.layout.dialog_foreign_car_notice);
      _sKeys.put("layout/dialog_home_tax_info_confirm_0", R.layout.dialog_home_tax_info_confirm);
      _sKeys.put("layout/dialog_home_tax_info_guide_personal_0", R.layout.dialog_home_tax_info_guide_personal);
      _sKeys.put("layout/dialog_home_tax_info_guide_share_0", R.layout.dialog_home_tax_info_guide_share);
      _sKeys.put("layout/dialog_home_tax_info_kakao_pending_0", R.layout.dialog_home_tax_info_kakao_pending);
      _sKeys.put("layout/dialog_home_tax_info_required_0", R.layout.dialog_home_tax_info_required);
      _sKeys.put("layout/dialog_home_tax_info_skip_0", R.layout.dialog_home_tax_info_skip);
      _sKeys.put("layout/dialog_id_card_third_provide_privacy_0", R.layout.dialog_id_card_third_provide_privacy);
      _sKeys.put("layout/dialog_id_card_upload_0", R.layout.dialog_id_card_upload);
      _sKeys.put("layout/dialog_input_bill_0", R.layout.dialog_input_bill);
      _sKeys.put("layout/dialog_input_is_full_tax_invoice_0", R.layout.dialog_input_is_full_tax_invoice);
      _sKeys.put("layout/dialog_input_severe_accident_0", R.layout.dialog_input_severe_accident);
      _sKeys.put("layout/dialog_input_uncertain_accident_0", R.layout.dialog_input_uncertain_accident);
      _sKeys.put("layout/dialog_input_untact_trade_info_0", R.layout.dialog_input_untact_trade_info);
      _sKeys.put("layout/dialog_need_inspection_question_0", R.layout.dialog_need_inspection_question);
      _sKeys.put("layout/dialog_new_simple_0", R.layout.dialog_new_simple);
      _sKeys.put("layout/dialog_new_simple_text_0", R.layout.dialog_new_simple_text);
      _sKeys.put("layout/dialog_option_changed_0", R.layout.dialog_option_changed);
      _sKeys.put("layout/dialog_option_explain_0", R.layout.dialog_option_explain);
      _sKeys.put("layout/dialog_option_input_0", R.layout.dialog_option_input);
      _sKeys.put("layout/dialog_owner_name_info_0", R.layout.dialog_owner_name_info);
      _sKeys.put("layout/dialog_owner_registration_reissue_0", R.layout.dialog_owner_registration_reissue);
      _sKeys.put("layout/dialog_owner_registration_upload_0", R.layout.dialog_owner_registration_upload);
      _sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      _sKeys.put("layout/dialog_permission_setting_0", R.layout.dialog_permission_setting);
      _sKeys.put("layout/dialog_pre_inspection_policy_0", R.layout.dialog_pre_inspection_policy);
      _sKeys.put("layout/dialog_price_car_meta_0", R.layout.dialog_price_car_meta);
      _sKeys.put("layout/dialog_price_filter_0", R.layout.dialog_price_filter);
      _sKeys.put("layout/dialog_price_order_0", R.layout.dialog_price_order);
      _sKeys.put("layout/dialog_register_bluetooth_0", R.layout.dialog_register_bluetooth);
      // This key must be spelled exactly like the string in case 80, or getLayoutId would return 0
      // for a tag that the case accepts.
      _sKeys.put("layout/dialog_register_car_condition_close_cofirm_0", R.layout.dialog_register_car_condition_close_cofirm);
      _sKeys.put("layout/dialog_register_complete_0", R.layout.dialog_register_complete);
      _sKeys.put("layout/dialog_register_exit_0", R.layout.dialog_register_exit);
      _sKeys.put("layout/dialog_register_guide_profile_0", R.layout.dialog_register_guide_profile);
      _sKeys.put("layout/dialog_register_modify_0", R.layout.dialog_register_modify);
      _sKeys.put("layout/dialog_register_price_car_meta_0", R.layout.dialog_register_price_car_meta);
      _sKeys.put("layout/dialog_register_price_mileage_0", R.layout.dialog_register_price_mileage);
      _sKeys.put("layout/dialog_register_price_promotion_0", R.layout.dialog_register_price_promotion);
      _sKeys.put("layout/dialog_registration_guide_0", R.layout.dialog_registration_guide);
      _sKeys.put("layout/dialog_report_registration_0", R.layout.dialog_report_registration);
      _sKeys.put("layout/dialog_report_review_0", R.layout.dialog_report_review);
      _sKeys.put("layout/dialog_report_trade_result_0", R.layout.dialog_report_trade_result);
      _sKeys.put("layout/dialog_request_untact_trade_0", R.layout.dialog_request_untact_trade);
      _sKeys.put("layout/dialog_request_untact_trade_complete_0", R.layout.dialog_request_untact_trade_complete);
      _sKeys.put("layout/dialog_reservation_time_0", R.layout.dialog_reservation_time);
      _sKeys.put("layout/dialog_retry_0", R.layout.dialog_retry);
      _sKeys.put("layout/dialog_retry_mileage_0", R.layout.dialog_retry_mileage);
      _sKeys.put("layout/dialog_retry_selling_info_0", R.layout.dialog_retry_selling_info);
      _sKeys.put("layout/dialog_schedule_choice_0", R.layout.dialog_schedule_choice);
      _sKeys.put("layout/dialog_seal_certificate_info_0", R.layout.dialog_seal_certificate_info);
      _sKeys.put("layout/dialog_select_bank_0", R.layout.dialog_select_bank);
      _sKeys.put("layout/dialog_similar_car_0", R.layout.dialog_similar_car);
      _sKeys.put("layout/dialog_survey_0", R.layout.dialog_survey);
      _sKeys.put("layout/dialog_text_reinput_0", R.layout.dialog_text_reinput);
      _sKeys.put("layout/dialog_third_provide_privacy_0", R.layout.dialog_third_provide_privacy);
      _sKeys.put("layout/dialog_transmission_changed_0", R.layout.dialog_transmission_changed);
      _sKeys.put("layout/dialog_untact_trade_bid_list_0", R.layout.dialog_untact_trade_bid_list);
      _sKeys.put("layout/dialog_vat_guide_0", R.layout.dialog_vat_guide);
      _sKeys.put("layout/dialog_zero_pending_0", R.layout.dialog_zero_pending);
      _sKeys.put("layout/dialog_zero_unavailable_0", R.layout.dialog_zero_unavailable);
      // The fragment_* keys lead to cases 110 to 132.
      _sKeys.put("layout/fragment_dealer_gift_animation_0", R.layout.fragment_dealer_gift_animation);
      _sKeys.put("layout/fragment_dealer_gift_info_0", R.layout.fragment_dealer_gift_info);
      _sKeys.put("layout/fragment_home_tax_info_required_basic_0", R.layout.fragment_home_tax_info_required_basic);
      _sKeys.put("layout/fragment_home_tax_info_required_kakao_0", R.layout.fragment_home_tax_info_required_kakao);
      _sKeys.put("layout/fragment_input_image_0", R.layout.fragment_input_image);
      _sKeys.put("layout/fragment_main_drawer_0", R.layout.fragment_main_drawer);
      _sKeys.put("layout/fragment_photo_review_detail_0", R.layout.fragment_photo_review_detail);
      _sKeys.put("layout/fragment_photo_review_grid_0", R.layout.fragment_photo_review_grid);
      _sKeys.put("layout/fragment_price_0", R.layout.fragment_price);
      _sKeys.put("layout/fragment_price_car_selected_0", R.layout.fragment_price_car_selected);
      _sKeys.put("layout/fragment_reduction_review_bottom_sheet_0", R.layout.fragment_reduction_review_bottom_sheet);
      _sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      _sKeys.put("layout/fragment_register_price_0", R.layout.fragment_register_price);
      _sKeys.put("layout/fragment_register_price_car_meta_0", R.layout.fragment_register_price_car_meta);
      _sKeys.put("layout/fragment_register_price_number_0", R.layout.fragment_register_price_number);
      _sKeys.put("layout/fragment_register_select_0", R.layout.fragment_register_select);
      _sKeys.put("layout/fragment_register_zero_0", R.layout.fragment_register_zero);
      _sKeys.put("layout/fragment_select_dealer_0", R.layout.fragment_select_dealer);
      _sKeys.put("layout/fragment_summary_review_0", R.layout.fragment_summary_review);
      _sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      _sKeys.put("layout/fragment_trade_info_0", R.layout.fragment_trade_info);
      _sKeys.put("layout/fragment_verify_check_0", R.layout.fragment_verify_check);
      _sKeys.put("layout/fragment_verify_request_0", R.layout.fragment_verify_request);
      // The item_* keys lead to cases 133 to 213.
      _sKeys.put("layout/item_accident_history_legacy_0", R.layout.item_accident_history_legacy);
      _sKeys.put("layout/item_address_0", R.layout.item_address);
      _sKeys.put("layout/item_bank_0", R.layout.item_bank);
      _sKeys.put("layout/item_car_image_info_0", R.layout.item_car_image_info);
      _sKeys.put("layout/item_car_image_info_modify_plus_0", R.layout.item_car_image_info_modify_plus);
      _sKeys.put("layout/item_car_info_accident_0", R.layout.item_car_info_accident);
      _sKeys.put("layout/item_car_info_modify_select_advanced_option_0", R.layout.item_car_info_modify_select_advanced_option);
      _sKeys.put("layout/item_corporate_0", R.layout.item_corporate);
      _sKeys.put("layout/item_dealer_photo_review_0", R.layout.item_dealer_photo_review);
      _sKeys.put("layout/item_gifticon_information_0", R.layout.item_gifticon_information);
      _sKeys.put("layout/item_info_advanced_option_0", R.layout.item_info_advanced_option);
      _sKeys.put("layout/item_info_option_0", R.layout.item_info_option);
      _sKeys.put("layout/item_inspection_image_0", R.layout.item_inspection_image);
      _sKeys.put("layout/item_inspection_question_category_check_0", R.layout.item_inspection_question_category_check);
      _sKeys.put("layout/item_inspection_question_category_description_0", R.layout.item_inspection_question_category_description);
      _sKeys.put("layout/item_inspection_question_check_0", R.layout.item_inspection_question_check);
      _sKeys.put("layout/item_inspection_question_description_0", R.layout.item_inspection_question_description);
      _sKeys.put("layout/item_inspection_result_image_0", R.layout.item_inspection_result_image);
      _sKeys.put("layout/item_inspection_result_reduction_0", R.layout.item_inspection_result_reduction);
      _sKeys.put("layout/item_inspector_review_0", R.layout.item_inspector_review);
      _sKeys.put("layout/item_location_parts_0", R.layout.item_location_parts);
      _sKeys.put("layout/item_location_second_parts_0", R.layout.item_location_second_parts);
      _sKeys.put("layout/item_menu_my_car_0", R.layout.item_menu_my_car);
      _sKeys.put("layout/item_menu_my_car_temp_0", R.layout.item_menu_my_car_temp);
      _sKeys.put("layout/item_message_answer_0", R.layout.item_message_answer);
      _sKeys.put("layout/item_message_question_0", R.layout.item_message_question);
      _sKeys.put("layout/item_my_car_0", R.layout.item_my_car);
      _sKeys.put("layout/item_my_car_header_0", R.layout.item_my_car_header);
      _sKeys.put("layout/item_my_car_price_similar_car_summary_0", R.layout.item_my_car_price_similar_car_summary);
      _sKeys.put("layout/item_my_car_temp_0", R.layout.item_my_car_temp);
      _sKeys.put("layout/item_notice_0", R.layout.item_notice);
      _sKeys.put("layout/item_option_input_0", R.layout.item_option_input);
      _sKeys.put("layout/item_option_modify_0", R.layout.item_option_modify);
      _sKeys.put("layout/item_pager_car_image_0", R.layout.item_pager_car_image);
      _sKeys.put("layout/item_photo_review_0", R.layout.item_photo_review);
      _sKeys.put("layout/item_photo_review_detail_0", R.layout.item_photo_review_detail);
      _sKeys.put("layout/item_price_car_0", R.layout.item_price_car);
      _sKeys.put("layout/item_price_car_meta_brand_0", R.layout.item_price_car_meta_brand);
      _sKeys.put("layout/item_price_car_meta_grade_0", R.layout.item_price_car_meta_grade);
      _sKeys.put("layout/item_price_car_meta_model_0", R.layout.item_price_car_meta_model);
      _sKeys.put("layout/item_price_car_meta_model_group_0", R.layout.item_price_car_meta_model_group);
      _sKeys.put("layout/item_price_car_search_0", R.layout.item_price_car_search);
      _sKeys.put("layout/item_price_filter_0", R.layout.item_price_filter);
      _sKeys.put("layout/item_price_footer_0", R.layout.item_price_footer);
      _sKeys.put("layout/item_price_info_0", R.layout.item_price_info);
      _sKeys.put("layout/item_price_info_selected_0", R.layout.item_price_info_selected);
      _sKeys.put("layout/item_price_order_0", R.layout.item_price_order);
      _sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      _sKeys.put("layout/item_question_list_header_0", R.layout.item_question_list_header);
      _sKeys.put("layout/item_question_list_two_text_0", R.layout.item_question_list_two_text);
      _sKeys.put("layout/item_recent_review_header_0", R.layout.item_recent_review_header);
      _sKeys.put("layout/item_register_car_condition_question_radio_0", R.layout.item_register_car_condition_question_radio);
      _sKeys.put("layout/item_register_condition_scratch_0", R.layout.item_register_condition_scratch);
      _sKeys.put("layout/item_register_input_option_0", R.layout.item_register_input_option);
      _sKeys.put("layout/item_register_option_0", R.layout.item_register_option);
      _sKeys.put("layout/item_register_price_car_meta_brand_0", R.layout.item_register_price_car_meta_brand);
      _sKeys.put("layout/item_register_price_car_meta_detail_0", R.layout.item_register_price_car_meta_detail);
      _sKeys.put("layout/item_register_price_car_meta_grade_0", R.layout.item_register_price_car_meta_grade);
      _sKeys.put("layout/item_register_price_car_meta_model_0", R.layout.item_register_price_car_meta_model);
      _sKeys.put("layout/item_register_price_car_meta_model_group_0", R.layout.item_register_price_car_meta_model_group);
      _sKeys.put("layout/item_register_price_faq_0", R.layout.item_register_price_faq);
      _sKeys.put("layout/item_register_price_similar_car_summary_0", R.layout.item_register_price_similar_car_summary);
      _sKeys.put("layout/item_register_severe_accident_0", R.layout.item_register_severe_accident);
      _sKeys.put("layout/item_register_zero_schedule_time_0", R.layout.item_register_zero_schedule_time);
      _sKeys.put("layout/item_reservation_time_0", R.layout.item_reservation_time);
      _sKeys.put("layout/item_review_reduction_0", R.layout.item_review_reduction);
      _sKeys.put("layout/item_self_review_0", R.layout.item_self_review);
      _sKeys.put("layout/item_similar_car_0", R.layout.item_similar_car);
      _sKeys.put("layout/item_similar_car_header_0", R.layout.item_similar_car_header);
      _sKeys.put("layout/item_summary_review_0", R.layout.item_summary_review);
      _sKeys.put("layout/item_summary_review_footer_0", R.layout.item_summary_review_footer);
      _sKeys.put("layout/item_survey_radio_image_0", R.layout.item_survey_radio_image);
      _sKeys.put("layout/item_trade_banner_0", R.layout.item_trade_banner);
      _sKeys.put("layout/item_trade_bid_0", R.layout.item_trade_bid);
      _sKeys.put("layout/item_trade_bid_out_of_rank_0", R.layout.item_trade_bid_out_of_rank);
      _sKeys.put("layout/item_trade_faq_0", R.layout.item_trade_faq);
      _sKeys.put("layout/item_trade_progress_0", R.layout.item_trade_progress);
      _sKeys.put("layout/item_trade_selected_bid_info_0", R.layout.item_trade_selected_bid_info);
      _sKeys.put("layout/item_tutorial_page_0", R.layout.item_tutorial_page);
      _sKeys.put("layout/item_untact_trade_dealer_0", R.layout.item_untact_trade_dealer);
      _sKeys.put("layout/item_zero_review_0", R.layout.item_zero_review);
      // The layout_* keys lead to cases 214 to 321.
      _sKeys.put("layout/layout_accident_repair_select_0", R.layout.layout_accident_repair_select);
      _sKeys.put("layout/layout_attachment_mortgage_value_0", R.layout.layout_attachment_mortgage_value);
      _sKeys.put("layout/layout_car_accident_repair_info_title_0", R.layout.layout_car_accident_repair_info_title);
      _sKeys.put("layout/layout_car_info_0", R.layout.layout_car_info);
      _sKeys.put("layout/layout_car_info_accident_repairs_0", R.layout.layout_car_info_accident_repairs);
      _sKeys.put("layout/layout_car_info_accident_repairs_info_0", R.layout.layout_car_info_accident_repairs_info);
      _sKeys.put("layout/layout_car_info_condition_description_0", R.layout.layout_car_info_condition_description);
      _sKeys.put("layout/layout_car_info_image_0", R.layout.layout_car_info_image);
      _sKeys.put("layout/layout_car_info_image_modify_0", R.layout.layout_car_info_image_modify);
      _sKeys.put("layout/layout_car_info_modify_accident_0", R.layout.layout_car_info_modify_accident);
      _sKeys.put("layout/layout_car_info_modify_basic_0", R.layout.layout_car_info_modify_basic);
      _sKeys.put("layout/layout_car_info_modify_button_0", R.layout.layout_car_info_modify_button);
      _sKeys.put("layout/layout_car_info_modify_condition_0", R.layout.layout_car_info_modify_condition);
      _sKeys.put("layout/layout_car_info_modify_description_0", R.layout.layout_car_info_modify_description);
      _sKeys.put("layout/layout_car_info_modify_no_condition_description_0", R.layout.layout_car_info_modify_no_condition_description);
      _sKeys.put("layout/layout_car_info_modify_option_0", R.layout.layout_car_info_modify_option);
      _sKeys.put("layout/layout_car_info_no_condition_description_0", R.layout.layout_car_info_no_condition_description);
      _sKeys.put("layout/layout_car_info_option_0", R.layout.layout_car_info_option);
      _sKeys.put("layout/layout_car_number_edit_general_0", R.layout.layout_car_number_edit_general);
      _sKeys.put("layout/layout_car_number_edit_hint_0", R.layout.layout_car_number_edit_hint);
      _sKeys.put("layout/layout_car_number_edit_old_0", R.layout.layout_car_number_edit_old);
      _sKeys.put("layout/layout_car_owner_name_input_base_0", R.layout.layout_car_owner_name_input_base);
      _sKeys.put("layout/layout_car_owner_name_input_individual_0", R.layout.layout_car_owner_name_input_individual);
      _sKeys.put("layout/layout_car_owner_name_input_lease_corporate_0", R.layout.layout_car_owner_name_input_lease_corporate);
      _sKeys.put("layout/layout_car_owner_name_input_rent_0", R.layout.layout_car_owner_name_input_rent);
      _sKeys.put("layout/layout_chat_toolbar_0", R.layout.layout_chat_toolbar);
      _sKeys.put("layout/layout_create_car_progress_0", R.layout.layout_create_car_progress);
      _sKeys.put("layout/layout_dealer_call_info_0", R.layout.layout_dealer_call_info);
      _sKeys.put("layout/layout_dealer_header_0", R.layout.layout_dealer_header);
      _sKeys.put("layout/layout_dealer_rating_0", R.layout.layout_dealer_rating);
      _sKeys.put("layout/layout_dealer_reduction_evaluation_center_0", R.layout.layout_dealer_reduction_evaluation_center);
      _sKeys.put("layout/layout_dealer_review_price_0", R.layout.layout_dealer_review_price);
      _sKeys.put("layout/layout_dealer_top_0", R.layout.layout_dealer_top);
      _sKeys.put("layout/layout_home_tax_info_require_document_0", R.layout.layout_home_tax_info_require_document);
      _sKeys.put("layout/layout_home_tax_info_require_document_content_0", R.layout.layout_home_tax_info_require_document_content);
      _sKeys.put("layout/layout_home_tax_unavailable_0", R.layout.layout_home_tax_unavailable);
      _sKeys.put("layout/layout_inspection_question_agree_0", R.layout.layout_inspection_question_agree);
      _sKeys.put("layout/layout_inspector_review_graph_0", R.layout.layout_inspector_review_graph);
      _sKeys.put("layout/layout_kakao_button_0", R.layout.layout_kakao_button);
      _sKeys.put("layout/layout_main_menu_0", R.layout.layout_main_menu);
      _sKeys.put("layout/layout_main_menu_my_car_0", R.layout.layout_main_menu_my_car);
      _sKeys.put("layout/layout_menu_0", R.layout.layout_menu);
      _sKeys.put("layout/layout_owner_name_info_item_0", R.layout.layout_owner_name_info_item);
      _sKeys.put("layout/layout_owner_name_popup_desc_0", R.layout.layout_owner_name_popup_desc);
      _sKeys.put("layout/layout_photo_review_content_0", R.layout.layout_photo_review_content);
      _sKeys.put("layout/layout_pre_inspection_fee_0", R.layout.layout_pre_inspection_fee);
      _sKeys.put("layout/layout_pre_inspection_process_description_0", R.layout.layout_pre_inspection_process_description);
      _sKeys.put("layout/layout_price_car_auction_0", R.layout.layout_price_car_auction);
      _sKeys.put("layout/layout_price_car_car_0", R.layout.layout_price_car_car);
      _sKeys.put("layout/layout_price_header_default_0", R.layout.layout_price_header_default);
      _sKeys.put("layout/layout_price_header_selected_0", R.layout.layout_price_header_selected);
      _sKeys.put("layout/layout_register_car_condition_question_aux_key_0", R.layout.layout_register_car_condition_question_aux_key);
      _sKeys.put("layout/layout_register_car_condition_question_tiretype_0", R.layout.layout_register_car_condition_question_tiretype);
      _sKeys.put("layout/layout_register_car_condition_question_wheel_scratch_0", R.layout.layout_register_car_condition_question_wheel_scratch);
      _sKeys.put("layout/layout_register_collapse_0", R.layout.layout_register_collapse);
      _sKeys.put("layout/layout_register_condition_maintenance_0", R.layout.layout_register_condition_maintenance);
      _sKeys.put("layout/layout_register_condition_pros_0", R.layout.layout_register_condition_pros);
      _sKeys.put("layout/layout_register_condition_scratch_0", R.layout.layout_register_condition_scratch);
      _sKeys.put("layout/layout_register_expand_0", R.layout.layout_register_expand);
      _sKeys.put("layout/layout_register_guide_review_shimmer_0", R.layout.layout_register_guide_review_shimmer);
      _sKeys.put("layout/layout_register_guide_section_header_0", R.layout.layout_register_guide_section_header);
      _sKeys.put("layout/layout_register_method_self_guide_video_0", R.layout.layout_register_method_self_guide_video);
      _sKeys.put("layout/layout_register_price_intro_0", R.layout.layout_register_price_intro);
      _sKeys.put("layout/layout_register_price_intro_item_0", R.layout.layout_register_price_intro_item);
      _sKeys.put("layout/layout_register_price_more_info_0", R.layout.layout_register_price_more_info);
      _sKeys.put("layout/layout_register_price_register_method_0", R.layout.layout_register_price_register_method);
      _sKeys.put("layout/layout_register_price_register_method_guide_0", R.layout.layout_register_price_register_method_guide);
      _sKeys.put("layout/layout_register_price_register_method_legacy_0", R.layout.layout_register_price_register_method_legacy);
      _sKeys.put("layout/layout_register_price_show_method_0", R.layout.layout_register_price_show_method);
      _sKeys.put("layout/layout_register_price_toolbar_0", R.layout.layout_register_price_toolbar);
      _sKeys.put("layout/layout_register_select_collapse_0", R.layout.layout_register_select_collapse);
      _sKeys.put("layout/layout_register_select_expand_0", R.layout.layout_register_select_expand);
      _sKeys.put("layout/layout_register_severe_accident_list_0", R.layout.layout_register_severe_accident_list);
      _sKeys.put("layout/layout_reservation_btn_0", R.layout.layout_reservation_btn);
      _sKeys.put("layout/layout_retry_bottom_0", R.layout.layout_retry_bottom);
      _sKeys.put("layout/layout_review_detail_car_info_0", R.layout.layout_review_detail_car_info);
      _sKeys.put("layout/layout_review_detail_images_0", R.layout.layout_review_detail_images);
      _sKeys.put("layout/layout_review_detail_reply_0", R.layout.layout_review_detail_reply);
      _sKeys.put("layout/layout_review_detail_review_0", R.layout.layout_review_detail_review);
      _sKeys.put("layout/layout_review_empty_0", R.layout.layout_review_empty);
      _sKeys.put("layout/layout_review_inspection_0", R.layout.layout_review_inspection);
      _sKeys.put("layout/layout_review_reply_0", R.layout.layout_review_reply);
      _sKeys.put("layout/layout_schedule_choice_0", R.layout.layout_schedule_choice);
      _sKeys.put("layout/layout_self_register_collapse_0", R.layout.layout_self_register_collapse);
      _sKeys.put("layout/layout_similar_car_summary_0", R.layout.layout_similar_car_summary);
      _sKeys.put("layout/layout_survey_mutlline_0", R.layout.layout_survey_mutlline);
      _sKeys.put("layout/layout_survey_radio_image_group_0", R.layout.layout_survey_radio_image_group);
      _sKeys.put("layout/layout_survey_radio_text_group_0", R.layout.layout_survey_radio_text_group);
      _sKeys.put("layout/layout_survey_singleline_0", R.layout.layout_survey_singleline);
      _sKeys.put("layout/layout_trade_bid_0", R.layout.layout_trade_bid);
      _sKeys.put("layout/layout_trade_bottom_info_0", R.layout.layout_trade_bottom_info);
      _sKeys.put("layout/layout_trade_consignment_0", R.layout.layout_trade_consignment);
      _sKeys.put("layout/layout_trade_dealer_0", R.layout.layout_trade_dealer);
      _sKeys.put("layout/layout_trade_dealer_confirm_0", R.layout.layout_trade_dealer_confirm);
      _sKeys.put("layout/layout_trade_empty_0", R.layout.layout_trade_empty);
      _sKeys.put("layout/layout_trade_faq_0", R.layout.layout_trade_faq);
      _sKeys.put("layout/layout_trade_inspector_0", R.layout.layout_trade_inspector);
      _sKeys.put("layout/layout_trade_my_car_0", R.layout.layout_trade_my_car);
      _sKeys.put("layout/layout_trade_progress_0", R.layout.layout_trade_progress);
      _sKeys.put("layout/layout_trade_result_0", R.layout.layout_trade_result);
      _sKeys.put("layout/layout_trade_untact_bid_0", R.layout.layout_trade_untact_bid);
      _sKeys.put("layout/layout_trade_untact_bid_btn_0", R.layout.layout_trade_untact_bid_btn);
      _sKeys.put("layout/layout_trade_untact_bid_fix_bottom_0", R.layout.layout_trade_untact_bid_fix_bottom);
      _sKeys.put("layout/layout_trade_untact_result_0", R.layout.layout_trade_untact_result);
      _sKeys.put("layout/layout_trade_zero_bid_0", R.layout.layout_trade_zero_bid);
      _sKeys.put("layout/layout_trade_zero_bid_dealer_0", R.layout.layout_trade_zero_bid_dealer);
      _sKeys.put("layout/layout_zero_register_collapse_0", R.layout.layout_zero_register_collapse);
      _sKeys.put("layout/layout_zero_register_expand_0", R.layout.layout_zero_register_expand);
      // The popup_*, toolbar_* and tooltip_* keys lead to cases 322 to 325.
      _sKeys.put("layout/popup_accident_repair_select_0", R.layout.popup_accident_repair_select);
      _sKeys.put("layout/popup_corporate_0", R.layout.popup_corporate);
      _sKeys.put("layout/toolbar_trade_0", R.layout.toolbar_trade);
      _sKeys.put("layout/tooltip_dealer_badge_0", R.layout.tooltip_dealer_badge);
      // The view_* keys lead to cases 326 to 360.
      _sKeys.put("layout/view_answer_simple_text_0", R.layout.view_answer_simple_text);
      _sKeys.put("layout/view_bid_tip_mvvm_0", R.layout.view_bid_tip_mvvm);
      _sKeys.put("layout/view_car_accident_history_0", R.layout.view_car_accident_history);
      _sKeys.put("layout/view_car_accident_repair_info_0", R.layout.view_car_accident_repair_info);
      _sKeys.put("layout/view_car_advanced_options_0", R.layout.view_car_advanced_options);
      _sKeys.put("layout/view_car_number_0", R.layout.view_car_number);
      _sKeys.put("layout/view_car_number_edit_0", R.layout.view_car_number_edit);
      _sKeys.put("layout/view_car_option_0", R.layout.view_car_option);
      _sKeys.put("layout/view_car_owner_name_input_0", R.layout.view_car_owner_name_input);
      _sKeys.put("layout/view_dealer_badge_0", R.layout.view_dealer_badge);
      _sKeys.put("layout/view_expandable_register_price_car_info_0", R.layout.view_expandable_register_price_car_info);
      _sKeys.put("layout/view_guide_video_banner_0", R.layout.view_guide_video_banner);
      _sKeys.put("layout/view_input_boolean_select_0", R.layout.view_input_boolean_select);
      _sKeys.put("layout/view_input_multi_text_0", R.layout.view_input_multi_text);
      _sKeys.put("layout/view_input_option_select_0", R.layout.view_input_option_select);
      _sKeys.put("layout/view_input_options_0", R.layout.view_input_options);
      _sKeys.put("layout/view_input_panel_accident_0", R.layout.view_input_panel_accident);
      _sKeys.put("layout/view_input_select_text_0", R.layout.view_input_select_text);
      _sKeys.put("layout/view_input_single_text_0", R.layout.view_input_single_text);
      // This tag is the one both getDataBinder overloads accept, through number 345.
      _sKeys.put("layout/view_inspector_review_progress_bar_0", R.layout.view_inspector_review_progress_bar);
      _sKeys.put("layout/view_question_list_0", R.layout.view_question_list);
      _sKeys.put("layout/view_question_my_car_accident_0", R.layout.view_question_my_car_accident);
      _sKeys.put("layout/view_question_simple_text_0", R.layout.view_question_simple_text);
      _sKeys.put("layout/view_question_text_image_0", R.layout.view_question_text_image);
      _sKeys.put("layout/view_question_undecided_my_car_accident_0", R.layout.view_question_undecided_my_car_accident);
      _sKeys.put("layout/view_recent_search_0", R.layout.view_recent_search);
      _sKeys.put("layout/view_register_bottom_toolbar_0", R.layout.view_register_bottom_toolbar);
      _sKeys.put("layout/view_register_car_condition_description_input_0", R.layout.view_register_car_condition_description_input);
      _sKeys.put("layout/view_register_condition_scratch_tip_0", R.layout.view_register_condition_scratch_tip);
      _sKeys.put("layout/view_register_price_chart_0", R.layout.view_register_price_chart);
      _sKeys.put("layout/view_register_price_label_0", R.layout.view_register_price_label);
      _sKeys.put("layout/view_register_price_message_0", R.layout.view_register_price_message);
      _sKeys.put("layout/view_register_price_promotion_banner_0", R.layout.view_register_price_promotion_banner);
      _sKeys.put("layout/view_trade_chat_0", R.layout.view_trade_chat);
      // The last of the 360 keys, matching the capacity given to this map and to LAYOUT_ID_LOOKUP.
      _sKeys.put("layout/view_typing_text_0", R.layout.view_typing_text);
    }
  }
}
