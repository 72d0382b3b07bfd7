package kr.mimevik.heydealer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns an internal layout id, together with the tag on the inflated root view, into the
 * ViewDataBinding subclass for that layout. The tag must equal the expected "layout/<name>_0"
 * string exactly, suffix included. That way a binding constructor only receives a view whose tag
 * names the layout paired with it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are used as switch case labels, so each must stay a compile-time constant
   * distinct from every other. A duplicate value fails compilation instead of sending a layout to
   * the wrong binding. The names follow the layout file names, not the binding classes they
   * produce: this one yields SimilarCarBinding5.
   */
  private static final int LAYOUT_DIALOGSIMILARCAR = 101;

  private static final int LAYOUT_DIALOGSURVEY = 102;

  private static final int LAYOUT_DIALOGTEXTREINPUT = 103;

  private static final int LAYOUT_DIALOGTHIRDPROVIDEPRIVACY = 104;

  private static final int LAYOUT_DIALOGTRANSMISSIONCHANGED = 105;

  private static final int LAYOUT_DIALOGUNTACTTRADEBIDLIST = 106;

  private static final int LAYOUT_DIALOGVATGUIDE = 107;

  private static final int LAYOUT_DIALOGZEROPENDING = 108;

  private static final int LAYOUT_DIALOGZEROUNAVAILABLE = 109;

  private static final int LAYOUT_FRAGMENTDEALERGIFTANIMATION = 110;

  private static final int LAYOUT_FRAGMENTDEALERGIFTINFO = 111;

  private static final int LAYOUT_FRAGMENTHOMETAXINFOREQUIREDBASIC = 112;

  private static final int LAYOUT_FRAGMENTHOMETAXINFOREQUIREDKAKAO = 113;

  private static final int LAYOUT_FRAGMENTINPUTIMAGE = 114;

  private static final int LAYOUT_FRAGMENTMAINDRAWER = 115;

  private static final int LAYOUT_FRAGMENTPHOTOREVIEWDETAIL = 116;

  private static final int LAYOUT_FRAGMENTPHOTOREVIEWGRID = 117;

  private static final int LAYOUT_FRAGMENTPRICE = 118;

  private static final int LAYOUT_FRAGMENTPRICECARSELECTED = 119;

  private static final int LAYOUT_FRAGMENTREDUCTIONREVIEWBOTTOMSHEET = 120;

  private static final int LAYOUT_FRAGMENTREGISTER = 121;

  private static final int LAYOUT_FRAGMENTREGISTERPRICE = 122;

  private static final int LAYOUT_FRAGMENTREGISTERPRICECARMETA = 123;

  private static final int LAYOUT_FRAGMENTREGISTERPRICENUMBER = 124;

  private static final int LAYOUT_FRAGMENTREGISTERSELECT = 125;

  private static final int LAYOUT_FRAGMENTREGISTERZERO = 126;

  private static final int LAYOUT_FRAGMENTSELECTDEALER = 127;

  private static final int LAYOUT_FRAGMENTSUMMARYREVIEW = 128;

  private static final int LAYOUT_FRAGMENTTRADE = 129;

  private static final int LAYOUT_FRAGMENTTRADEINFO = 130;

  private static final int LAYOUT_FRAGMENTVERIFYCHECK = 131;

  private static final int LAYOUT_FRAGMENTVERIFYREQUEST = 132;

  private static final int LAYOUT_ITEMACCIDENTHISTORYLEGACY = 133;

  private static final int LAYOUT_ITEMADDRESS = 134;

  private static final int LAYOUT_ITEMBANK = 135;

  private static final int LAYOUT_ITEMCARIMAGEINFO = 136;

  private static final int LAYOUT_ITEMCARIMAGEINFOMODIFYPLUS = 137;

  private static final int LAYOUT_ITEMCARINFOACCIDENT = 138;

  private static final int LAYOUT_ITEMCARINFOMODIFYSELECTADVANCEDOPTION = 139;

  private static final int LAYOUT_ITEMCORPORATE = 140;

  private static final int LAYOUT_ITEMDEALERPHOTOREVIEW = 141;

  private static final int LAYOUT_ITEMGIFTICONINFORMATION = 142;

  private static final int LAYOUT_ITEMINFOADVANCEDOPTION = 143;

  private static final int LAYOUT_ITEMINFOOPTION = 144;

  private static final int LAYOUT_ITEMINSPECTIONIMAGE = 145;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYCHECK = 146;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYDESCRIPTION = 147;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONCHECK = 148;

  private static final int LAYOUT_ITEMINSPECTIONQUESTIONDESCRIPTION = 149;

  /**
   * The values rise by one through the layout names in alphabetical order, from 101 here at the
   * top to 150. A constant added past this one is not served by the method below unless a matching
   * case is added to its switch.
   */
  private static final int LAYOUT_ITEMINSPECTIONRESULTIMAGE = 150;

  // Builds the binding for layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
                                                     int internalId, Object tag) {
    // An id that matches none of these 50 cases skips the switch and reaches the null return at
    // the end. The caller gets null, not an exception, for any id outside 101 to 150.
    switch(internalId) {
        case  LAYOUT_DIALOGSIMILARCAR:  {
          // The string literal is the receiver of equals, so a null tag gives false and ends in
          // the IllegalArgumentException below rather than a NullPointerException. A tag that is
          // not a String never equals the literal either. Every case below checks its tag the same
          // way.
          if ("layout/dialog_similar_car_0".equals(tag)) {
            // The component and view pass to the constructor as they are, here and in every case.
            // This method neither reads nor null-checks either of them.
            return new SimilarCarBinding5(component, view);
          }
          // Thrown for any other tag, null included. The message echoes the received value, so a
          // missing or mismatched tag shows in the exception text. Each case has its own braces
          // and ends in return or throw, so none falls through into the next.
          throw new IllegalArgumentException("The tag for dialog_similar_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSURVEY:  {
          if ("layout/dialog_survey_0".equals(tag)) {
            return new SurveyDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTREINPUT:  {
          if ("layout/dialog_text_reinput_0".equals(tag)) {
            // dialog_text_reinput yields ConfirmInputBinding. The class name and the layout name
            // share no word, so this case is the only link between them.
            return new ConfirmInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_reinput is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHIRDPROVIDEPRIVACY:  {
          if ("layout/dialog_third_provide_privacy_0".equals(tag)) {
            return new ThirdProvideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_third_provide_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSMISSIONCHANGED:  {
          if ("layout/dialog_transmission_changed_0".equals(tag)) {
            return new TransmissionTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transmission_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNTACTTRADEBIDLIST:  {
          if ("layout/dialog_untact_trade_bid_list_0".equals(tag)) {
            return new UntactTradeBidListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_untact_trade_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVATGUIDE:  {
          if ("layout/dialog_vat_guide_0".equals(tag)) {
            // The binding class is tied to the layout by this case alone, not by any shared name.
            // dialog_vat_guide yields ActionButtonBinding, so renaming the class does not move it
            // to a different layout.
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vat_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZEROPENDING:  {
          if ("layout/dialog_zero_pending_0".equals(tag)) {
            // dialog_zero_pending yields ButtonLayoutBinding. The next case,
            // dialog_zero_unavailable, yields RetryDialogButtonBinding, so the two similar dialogs
            // must keep their separate classes.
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
        case  LAYOUT_FRAGMENTDEALERGIFTANIMATION:  {
          if ("layout/fragment_dealer_gift_animation_0".equals(tag)) {
            return new DealerGiftAnimationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_gift_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEALERGIFTINFO:  {
          if ("layout/fragment_dealer_gift_info_0".equals(tag)) {
            return new DealerGiftInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_gift_info is invalid. Received: " + tag);
        }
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
        case  LAYOUT_FRAGMENTINPUTIMAGE:  {
          if ("layout/fragment_input_image_0".equals(tag)) {
            return new InputImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDRAWER:  {
          if ("layout/fragment_main_drawer_0".equals(tag)) {
            return new MainDrawerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOREVIEWDETAIL:  {
          if ("layout/fragment_photo_review_detail_0".equals(tag)) {
            return new PhotoReviewDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOREVIEWGRID:  {
          if ("layout/fragment_photo_review_grid_0".equals(tag)) {
            return new PhotoReviewBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_review_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICE:  {
          if ("layout/fragment_price_0".equals(tag)) {
            return new PriceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICECARSELECTED:  {
          if ("layout/fragment_price_car_selected_0".equals(tag)) {
            return new PriceCarSelectedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_car_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDUCTIONREVIEWBOTTOMSHEET:  {
          if ("layout/fragment_reduction_review_bottom_sheet_0".equals(tag)) {
            return new ReductionReviewBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reduction_review_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER:  {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPRICE:  {
          if ("layout/fragment_register_price_0".equals(tag)) {
            // fragment_register_price yields RegisterPriceFragmentBinding. The case after the car
            // meta one, fragment_register_price_number, yields RegisterPriceBinding7. The similar
            // names must not be swapped, since each class is paired only with the tag checked just
            // above it.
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
        case  LAYOUT_FRAGMENTREGISTERPRICENUMBER:  {
          if ("layout/fragment_register_price_number_0".equals(tag)) {
            return new RegisterPriceBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_price_number is invalid. Received: " + tag);
        }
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
        case  LAYOUT_FRAGMENTSELECTDEALER:  {
          if ("layout/fragment_select_dealer_0".equals(tag)) {
            // A fragment layout here produces SelectDealerItemBinding. The pairing comes from the
            // layout name in the tag, not from the fragment or item wording of the class name.
            return new SelectDealerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYREVIEW:  {
          if ("layout/fragment_summary_review_0".equals(tag)) {
            return new SummaryReviewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE:  {
          if ("layout/fragment_trade_0".equals(tag)) {
            return new TradeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEINFO:  {
          if ("layout/fragment_trade_info_0".equals(tag)) {
            // fragment_trade_info yields TradeInfoBinding14, and fragment_trade above yields
            // TradeFragmentBinding2. Each tag check protects its own pairing.
            return new TradeInfoBinding14(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCHECK:  {
          if ("layout/fragment_verify_check_0".equals(tag)) {
            // fragment_verify_check yields VerifyBinding2 and fragment_verify_request yields
            // VerifyBinding4. The numbered suffixes are the only thing that tells the two classes
            // apart here.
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
        case  LAYOUT_ITEMADDRESS:  {
          if ("layout/item_address_0".equals(tag)) {
            return new SelectAddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANK:  {
          if ("layout/item_bank_0".equals(tag)) {
            // item_bank and item_address above yield SelectBankItemBinding and
            // SelectAddressItemBinding. The "Select" prefix appears only in the class names, not
            // in the layout names.
            return new SelectBankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARIMAGEINFO:  {
          if ("layout/item_car_image_info_0".equals(tag)) {
            return new CarInfoImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARIMAGEINFOMODIFYPLUS:  {
          if ("layout/item_car_image_info_modify_plus_0".equals(tag)) {
            // item_car_image_info_modify_plus yields ImageViewBinding, while item_car_image_info
            // above yields CarInfoImageBinding. The two image items are served by different
            // classes.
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
        case  LAYOUT_ITEMCARINFOMODIFYSELECTADVANCEDOPTION:  {
          if ("layout/item_car_info_modify_select_advanced_option_0".equals(tag)) {
            // item_car_info_modify_select_advanced_option yields CarInfoAdvancedOptionBinding. The
            // "modify select" part of the layout name is not in the class name.
            return new CarInfoAdvancedOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_info_modify_select_advanced_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCORPORATE:  {
          if ("layout/item_corporate_0".equals(tag)) {
            // item_corporate yields CorporateBinding2. As in every case, the binding is created
            // only when the tag matches exactly.
            return new CorporateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_corporate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALERPHOTOREVIEW:  {
          if ("layout/item_dealer_photo_review_0".equals(tag)) {
            // item_dealer_photo_review yields DealerInfoBinding2, not a photo review class. The
            // photo review layouts above yield PhotoReviewDetailBinding2 and PhotoReviewBinding5.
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
        case  LAYOUT_ITEMINFOADVANCEDOPTION:  {
          if ("layout/item_info_advanced_option_0".equals(tag)) {
            // item_info_advanced_option yields AdvancedOptionItemBinding3, and the next case,
            // item_info_option, yields AdvancedOptionBinding2. The "Advanced" in both class names
            // does not follow the layout names.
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
        case  LAYOUT_ITEMINSPECTIONIMAGE:  {
          if ("layout/item_inspection_image_0".equals(tag)) {
            // item_inspection_image yields SelfReviewImageBinding2, and
            // item_inspection_result_image at the end yields InspectionImageBinding. The class
            // whose name matches this layout belongs to the other one.
            return new SelfReviewImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTIONQUESTIONCATEGORYCHECK:  {
          if ("layout/item_inspection_question_category_check_0".equals(tag)) {
            // Within the inspection question layouts, only category_check yields
            // InspectionQuestionCategoryBinding. category_description, check and description yield
            // InspectionQuestionItemBinding2, 4 and 5 in that order.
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
        case  LAYOUT_ITEMINSPECTIONRESULTIMAGE:  {
          if ("layout/item_inspection_result_image_0".equals(tag)) {
            return new InspectionImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_result_image is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case. A known id with a wrong tag never gets here,
    // because every case either returns a binding or throws.
    return null;
  }
}
