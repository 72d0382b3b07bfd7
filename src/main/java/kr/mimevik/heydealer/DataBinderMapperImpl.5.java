package kr.mimevik.heydealer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id to the generated binding class for that layout. Only ids 201 to 250
 * are handled here. Each id pairs with exactly one binding class, and the class name does not
 * follow from the layout name, so the pairing must be kept as listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for internal layout ids 201..250 after validating the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids run without gaps from 201 to 250, and the layout names follow alphabetical order
    // across that range. Every case either returns a binding or throws, so no case falls through
    // into the next.
    switch(layoutId) {
      case 201:
      // The literal is the receiver of equals, so a null tag gives false and ends in the exception
      // below instead of a NullPointerException. The match is exact and case-sensitive, including
      // the "layout/" prefix and the "_0" suffix. For example, "layout/item_similar_car_header"
      // without "_0" is rejected.
      if ("layout/item_similar_car_header_0".equals(tag)) {
        // The binding is built on the same view whose tag was just checked. The component is
        // passed through unchanged and may be whatever the caller supplied.
        return new SimilarCarUpdateBinding(component, view);
      }
      // A wrong tag means the view was not inflated from the layout this id names. The message
      // names the expected layout and echoes the received tag, or "null" when there is none, to
      // help trace the mismatch.
      throw new IllegalArgumentException("The tag for item_similar_car_header is invalid. Received: " + tag);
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
      case 204:
      if ("layout/item_survey_radio_image_0".equals(tag)) {
        return new ImageUrlBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_survey_radio_image is invalid. Received: " + tag);
      case 205:
      if ("layout/item_trade_banner_0".equals(tag)) {
        return new TradeBannerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_banner is invalid. Received: " + tag);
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
      case 208:
      if ("layout/item_trade_faq_0".equals(tag)) {
        return new FaqItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_faq is invalid. Received: " + tag);
      case 209:
      if ("layout/item_trade_progress_0".equals(tag)) {
        return new TradeStageItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_progress is invalid. Received: " + tag);
      case 210:
      if ("layout/item_trade_selected_bid_info_0".equals(tag)) {
        return new StringPairBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trade_selected_bid_info is invalid. Received: " + tag);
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
      case 213:
      if ("layout/item_zero_review_0".equals(tag)) {
        return new ZeroReviewItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_zero_review is invalid. Received: " + tag);
      case 214:
      if ("layout/layout_accident_repair_select_0".equals(tag)) {
        return new SelreNixBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_accident_repair_select is invalid. Received: " + tag);
      case 215:
      if ("layout/layout_attachment_mortgage_value_0".equals(tag)) {
        return new CountBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_attachment_mortgage_value is invalid. Received: " + tag);
      case 216:
      if ("layout/layout_car_accident_repair_info_title_0".equals(tag)) {
        return new ClickableTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_accident_repair_info_title is invalid. Received: " + tag);
      case 217:
      if ("layout/layout_car_info_0".equals(tag)) {
        return new ActionTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info is invalid. Received: " + tag);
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
      case 220:
      if ("layout/layout_car_info_condition_description_0".equals(tag)) {
        return new CarConditionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_condition_description is invalid. Received: " + tag);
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
      case 226:
      if ("layout/layout_car_info_modify_condition_0".equals(tag)) {
        return new CarConditionInfoBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_condition is invalid. Received: " + tag);
      case 227:
      if ("layout/layout_car_info_modify_description_0".equals(tag)) {
        return new CarInfoDescriptionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_description is invalid. Received: " + tag);
      case 228:
      // This is the longest tag in the range. It must still equal the layout name plus "_0"
      // character for character, so a shortened name never matches.
      if ("layout/layout_car_info_modify_no_condition_description_0".equals(tag)) {
        return new CarInfoModifyBinding8(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_no_condition_description is invalid. Received: " + tag);
      case 229:
      if ("layout/layout_car_info_modify_option_0".equals(tag)) {
        return new CarInfoModifyBinding10(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_modify_option is invalid. Received: " + tag);
      case 230:
      if ("layout/layout_car_info_no_condition_description_0".equals(tag)) {
        return new CarInfoDescriptionBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_no_condition_description is invalid. Received: " + tag);
      case 231:
      if ("layout/layout_car_info_option_0".equals(tag)) {
        return new TradeCarOptionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_info_option is invalid. Received: " + tag);
      case 232:
      if ("layout/layout_car_number_edit_general_0".equals(tag)) {
        return new CarNumberEditBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_number_edit_general is invalid. Received: " + tag);
      // The layout name and the binding class name here share no common stem. The id alone decides
      // which class is built, so renaming either side means updating this case.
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
      case 235:
      if ("layout/layout_car_owner_name_input_base_0".equals(tag)) {
        return new CarOwnerNameInputBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_car_owner_name_input_base is invalid. Received: " + tag);
      // The progress layout maps to a binding named for an empty frame. Changing either the tag
      // literal or the class here affects only id 240.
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
      // The toolbar layout is paired with a binding whose name suggests a web view. Both the tag
      // check and the constructor depend on id 239 staying bound to this layout.
      case 239:
      if ("layout/layout_chat_toolbar_0".equals(tag)) {
        return new BaseWebViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_chat_toolbar is invalid. Received: " + tag);
      case 240:
      if ("layout/layout_create_car_progress_0".equals(tag)) {
        return new EmptyFrameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_create_car_progress is invalid. Received: " + tag);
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
      case 247:
      if ("layout/layout_home_tax_info_require_document_0".equals(tag)) {
        return new ZalriRaInfoBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_home_tax_info_require_document is invalid. Received: " + tag);
      case 248:
      if ("layout/layout_home_tax_info_require_document_content_0".equals(tag)) {
        // Ids 247 and 248 have tags that share the prefix
        // "layout/layout_home_tax_info_require_document". Because equals compares the whole
        // string, the "_content_0" tag never satisfies case 247, and the shorter tag never
        // satisfies this case.
        return new ZalriraDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_home_tax_info_require_document_content is invalid. Received: " + tag);
      case 249:
      if ("layout/layout_home_tax_unavailable_0".equals(tag)) {
        return new TwoTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_home_tax_unavailable is invalid. Received: " + tag);
      case 250:
      if ("layout/layout_inspection_question_agree_0".equals(tag)) {
        return new InspectionQuestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_inspection_question_agree is invalid. Received: " + tag);
    }
    // This is reached only for an id outside 201 to 250, because every handled id returns or
    // throws first. The caller receives null and must handle it, for example by treating the id as
    // belonging to another range or to no known layout.
    return null;
  }
}
