package kr.mimevik.heydealer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.ShimmerBinding2;
import app.databinding.SimilarCarItemBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.StringLabelBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;

/**
 * Maps the layout ids 251 to 300 to binding instances. A binding is created only after the root
 * view's tag has been checked against the name of the layout that id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run without gaps from 251 to 300, one per layout, and rise in alphabetical order of
   * the layout name. The switch relies only on each value being distinct. A repeated value would
   * be rejected at compile time as a duplicate case label.
   */
  private static final int LAYOUT_LAYOUTINSPECTORREVIEWGRAPH = 251;

  private static final int LAYOUT_LAYOUTKAKAOBUTTON = 252;

  private static final int LAYOUT_LAYOUTMAINMENU = 253;

  private static final int LAYOUT_LAYOUTMAINMENUMYCAR = 254;

  private static final int LAYOUT_LAYOUTMENU = 255;

  private static final int LAYOUT_LAYOUTOWNERNAMEINFOITEM = 256;

  private static final int LAYOUT_LAYOUTOWNERNAMEPOPUPDESC = 257;

  private static final int LAYOUT_LAYOUTPHOTOREVIEWCONTENT = 258;

  private static final int LAYOUT_LAYOUTPREINSPECTIONFEE = 259;

  private static final int LAYOUT_LAYOUTPREINSPECTIONPROCESSDESCRIPTION = 260;

  private static final int LAYOUT_LAYOUTPRICECARAUCTION = 261;

  private static final int LAYOUT_LAYOUTPRICECARCAR = 262;

  private static final int LAYOUT_LAYOUTPRICEHEADERDEFAULT = 263;

  private static final int LAYOUT_LAYOUTPRICEHEADERSELECTED = 264;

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

  private static final int LAYOUT_LAYOUTSURVEYRADIOIMAGEGROUP = 300;

  // Creates the binding for the given layout id after checking the root view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. Any internalId that is not one of the fifty constants skips
    // every case and falls through to the null return. Worked example: internalId 250 or 301
    // returns null, and the tag is never examined.
    switch(internalId) {
      case  LAYOUT_LAYOUTINSPECTORREVIEWGRAPH: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here; it simply fails the match and reaches the throw below. The match is exact and
        // case-sensitive, so a tag must equal this string character for character, including the
        // trailing "_0".
        if ("layout/layout_inspector_review_graph_0".equals(tag)) {
          return new InspectorReviewBinding2(component, view);
        }
        // A known id with a wrong tag throws instead of returning null, so a caller can tell "this
        // layout is not handled here" (null) apart from "the view does not carry the expected tag"
        // (exception). Worked example: internalId 251 with a null tag gives the message "The tag
        // for layout_inspector_review_graph is invalid. Received: null", since string
        // concatenation turns null into "null".
        throw new IllegalArgumentException("The tag for layout_inspector_review_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKAKAOBUTTON: {
        if ("layout/layout_kakao_button_0".equals(tag)) {
          // Each case constructs the class written here, and the class name does not follow from
          // the layout name. For example, layout_kakao_button builds a StringLabelBinding, and
          // layout_review_empty builds a RegisterGuideVideoBinding. Look the pairing up in this
          // switch rather than deriving it from the name.
          return new StringLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kakao_button is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTMENU: {
        if ("layout/layout_menu_0".equals(tag)) {
          return new MenuIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
      }
      // As in every case, the tag is compared before anything is constructed. A mismatched view
      // therefore never produces a partly built binding, because the exception is raised first.
      case  LAYOUT_LAYOUTOWNERNAMEINFOITEM: {
        if ("layout/layout_owner_name_info_item_0".equals(tag)) {
          return new OwnerNameInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_owner_name_info_item is invalid. Received: " + tag);
      }
      // The view and component are handed to the binding constructor unchanged. No check here
      // looks at them beyond the tag, so any further requirements on them come from the binding
      // class itself.
      case  LAYOUT_LAYOUTOWNERNAMEPOPUPDESC: {
        if ("layout/layout_owner_name_popup_desc_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_owner_name_popup_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTOREVIEWCONTENT: {
        if ("layout/layout_photo_review_content_0".equals(tag)) {
          return new ReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_review_content is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTPRICECARAUCTION: {
        if ("layout/layout_price_car_auction_0".equals(tag)) {
          return new AuctionPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_car_auction is invalid. Received: " + tag);
      }
      // The ids for layout_price_car_auction and layout_price_car_car differ by one (261 and 262).
      // Only the tag check keeps a swapped id from building the other class; it throws instead.
      case  LAYOUT_LAYOUTPRICECARCAR: {
        if ("layout/layout_price_car_car_0".equals(tag)) {
          return new CarPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_car_car is invalid. Received: " + tag);
      }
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
      // layout_register_expand and layout_register_collapse (ids 272 and 268) are separate cases
      // with their own tags and classes. The same holds for the select and self_register variants
      // at 284, 285 and 297.
      case  LAYOUT_LAYOUTREGISTEREXPAND: {
        if ("layout/layout_register_expand_0".equals(tag)) {
          return new PlaceholderFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERGUIDEREVIEWSHIMMER: {
        if ("layout/layout_register_guide_review_shimmer_0".equals(tag)) {
          return new ShimmerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_guide_review_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERGUIDESECTIONHEADER: {
        if ("layout/layout_register_guide_section_header_0".equals(tag)) {
          return new IndexedTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_guide_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERMETHODSELFGUIDEVIDEO: {
        if ("layout/layout_register_method_self_guide_video_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_method_self_guide_video is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTREGISTERPRICEMOREINFO: {
        if ("layout/layout_register_price_more_info_0".equals(tag)) {
          return new RegisterPriceBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_more_info is invalid. Received: " + tag);
      }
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
      // This case and the two before it (ids 279, 280, 281) share the prefix
      // layout_register_price_register_method but carry different tags and build different
      // classes. A view from one of these layouts passed with a sibling's id throws rather than
      // binding the wrong class.
      case  LAYOUT_LAYOUTREGISTERPRICEREGISTERMETHODLEGACY: {
        if ("layout/layout_register_price_register_method_legacy_0".equals(tag)) {
          return new RegisterPriceBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_register_method_legacy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERPRICESHOWMETHOD: {
        if ("layout/layout_register_price_show_method_0".equals(tag)) {
          return new RegisterPriceButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_show_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERPRICETOOLBAR: {
        if ("layout/layout_register_price_toolbar_0".equals(tag)) {
          return new RegisterPriceBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_price_toolbar is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTREGISTERSEVEREACCIDENTLIST: {
        if ("layout/layout_register_severe_accident_list_0".equals(tag)) {
          return new SevereAccidentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_severe_accident_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESERVATIONBTN: {
        if ("layout/layout_reservation_btn_0".equals(tag)) {
          return new ArrowTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRETRYBOTTOM: {
        if ("layout/layout_retry_bottom_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry_bottom is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTREVIEWDETAILREPLY: {
        if ("layout/layout_review_detail_reply_0".equals(tag)) {
          return new ReviewReplyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_detail_reply is invalid. Received: " + tag);
      }
      // This case and the three before it (ids 289 to 292) all begin with layout_review_detail_,
      // but each builds a different class. Worked example: id 292 with tag
      // "layout/layout_review_detail_review_0" returns a ReviewDetailBinding5, while the same tag
      // under id 291 throws.
      case  LAYOUT_LAYOUTREVIEWDETAILREVIEW: {
        if ("layout/layout_review_detail_review_0".equals(tag)) {
          return new ReviewDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_detail_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWEMPTY: {
        if ("layout/layout_review_empty_0".equals(tag)) {
          return new RegisterGuideVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_empty is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTSIMILARCARSUMMARY: {
        if ("layout/layout_similar_car_summary_0".equals(tag)) {
          return new SimilarCarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_similar_car_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSURVEYMUTLLINE: {
        // This tag string is matched exactly as written, spelling included. Renaming the constant
        // above is harmless, but changing this literal alone makes every view with the old tag
        // throw.
        if ("layout/layout_survey_mutlline_0".equals(tag)) {
          return new HintEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_mutlline is invalid. Received: " + tag);
      }
      // This is the highest id handled here, 300. Adding a case means adding a constant with an
      // unused value, a tag literal and a binding class together. A constant with no case returns
      // null, and a case with no matching tag always throws.
      case  LAYOUT_LAYOUTSURVEYRADIOIMAGEGROUP: {
        if ("layout/layout_survey_radio_image_group_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_radio_image_group is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matched. Every matching case either returns a binding or
    // throws, so a null result always means the id is outside 251 to 300, never that the tag was
    // wrong.
    return null;
  }

}
