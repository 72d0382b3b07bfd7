package kr.mimevik.heydealer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.ItemInspectionResultReductionBindingImpl;
import bindings.ItemInspectorReviewBindingImpl;
import bindings.ItemLocationPartsBindingImpl;
import bindings.ItemLocationSecondPartsBindingImpl;
import bindings.ItemMenuMyCarBindingImpl;
import bindings.ItemMenuMyCarTempBindingImpl;
import bindings.ItemMessageAnswerBindingImpl;
import bindings.ItemMessageQuestionBindingImpl;
import bindings.ItemMyCarBindingImpl;
import bindings.ItemMyCarHeaderBindingImpl;
import bindings.ItemMyCarPriceSimilarCarSummaryBindingImpl;
import bindings.ItemMyCarTempBindingImpl;
import bindings.ItemNoticeBindingImpl;
import bindings.ItemOptionInputBindingImpl;
import bindings.ItemOptionModifyBindingImpl;
import bindings.ItemPagerCarImageBindingImpl;
import bindings.ItemPhotoReviewBindingImpl;
import bindings.ItemPhotoReviewDetailBindingImpl;
import bindings.ItemPriceCarBindingImpl;
import bindings.ItemPriceCarMetaBrandBindingImpl;
import bindings.ItemPriceCarMetaGradeBindingImpl;
import bindings.ItemPriceCarMetaModelBindingImpl;
import bindings.ItemPriceCarMetaModelGroupBindingImpl;
import bindings.ItemPriceCarSearchBindingImpl;
import bindings.ItemPriceFilterBindingImpl;
import bindings.ItemPriceFooterBindingImpl;
import bindings.ItemPriceInfoBindingImpl;
import bindings.ItemPriceInfoSelectedBindingImpl;
import bindings.ItemPriceOrderBindingImpl;
import bindings.ItemPromotionBindingImpl;
import bindings.ItemQuestionListHeaderBindingImpl;
import bindings.ItemQuestionListTwoTextBindingImpl;
import bindings.ItemRecentReviewHeaderBindingImpl;
import bindings.ItemRegisterCarConditionQuestionRadioBindingImpl;
import bindings.ItemRegisterConditionScratchBindingImpl;
import bindings.ItemRegisterInputOptionBindingImpl;
import bindings.ItemRegisterOptionBindingImpl;
import bindings.ItemRegisterPriceCarMetaBrandBindingImpl;
import bindings.ItemRegisterPriceCarMetaDetailBindingImpl;
import bindings.ItemRegisterPriceCarMetaGradeBindingImpl;
import bindings.ItemRegisterPriceCarMetaModelBindingImpl;
import bindings.ItemRegisterPriceCarMetaModelGroupBindingImpl;
import bindings.ItemRegisterPriceFaqBindingImpl;
import bindings.ItemRegisterPriceSimilarCarSummaryBindingImpl;
import bindings.ItemRegisterSevereAccidentBindingImpl;
import bindings.ItemRegisterZeroScheduleTimeBindingImpl;
import bindings.ItemReservationTimeBindingImpl;
import bindings.ItemReviewReductionBindingImpl;
import bindings.ItemSelfReviewBindingImpl;
import bindings.ItemSimilarCarBindingImpl;

/**
 * Maps integer layout ids to their generated ViewDataBinding classes. Each id stands for exactly
 * one layout tag and one binding class, and all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
    private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case follows the same order: compare the view's tag with the expected layout tag,
        // throw on mismatch, then construct the binding from the same component and view.
        switch (layoutId) {
            case 151:
                // The literal is the receiver of equals, so a null tag compares false and ends in
                // the IllegalArgumentException below instead of a NullPointerException. The match
                // is exact and case-sensitive, so any other suffix than _0 on the same layout name
                // is rejected.
                if (!"layout/item_inspection_result_reduction_0".equals(tag)) {
                    // String concatenation turns a null tag into the text "null", so the message
                    // still builds when the view carried no tag at all.
                    throw new IllegalArgumentException("The tag for item_inspection_result_reduction is invalid. Received: "
                            + tag);
                }
                // The binding is built only after the tag check has passed, so a view inflated
                // from some other layout never reaches this constructor.
                return new ItemInspectionResultReductionBindingImpl(component, view);
            case 152:
                if (!"layout/item_inspector_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_inspector_review is invalid. Received: " + tag);
                }
                return new ItemInspectorReviewBindingImpl(component, view);
            case 153:
                if (!"layout/item_location_parts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_location_parts is invalid. Received: " + tag);
                }
                return new ItemLocationPartsBindingImpl(component, view);
            case 154:
                if (!"layout/item_location_second_parts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_location_second_parts is invalid. Received: "
                            + tag);
                }
                return new ItemLocationSecondPartsBindingImpl(component, view);
            case 155:
                if (!"layout/item_menu_my_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_menu_my_car is invalid. Received: " + tag);
                }
                return new ItemMenuMyCarBindingImpl(component, view);
            case 156:
                if (!"layout/item_menu_my_car_temp_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_menu_my_car_temp is invalid. Received: " + tag);
                }
                return new ItemMenuMyCarTempBindingImpl(component, view);
            case 157:
                if (!"layout/item_message_answer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_answer is invalid. Received: " + tag);
                }
                return new ItemMessageAnswerBindingImpl(component, view);
            case 158:
                if (!"layout/item_message_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_question is invalid. Received: " + tag);
                }
                return new ItemMessageQuestionBindingImpl(component, view);
            case 159:
                if (!"layout/item_my_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car is invalid. Received: " + tag);
                }
                return new ItemMyCarBindingImpl(component, view);
            case 160:
                if (!"layout/item_my_car_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car_header is invalid. Received: " + tag);
                }
                return new ItemMyCarHeaderBindingImpl(component, view);
            case 161:
                if (!"layout/item_my_car_price_similar_car_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car_price_similar_car_summary is invalid. Received: "
                            + tag);
                }
                return new ItemMyCarPriceSimilarCarSummaryBindingImpl(component, view);
            case 162:
                if (!"layout/item_my_car_temp_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_car_temp is invalid. Received: " + tag);
                }
                return new ItemMyCarTempBindingImpl(component, view);
            case 163:
                if (!"layout/item_notice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
                }
                return new ItemNoticeBindingImpl(component, view);
            case 164:
                if (!"layout/item_option_input_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_option_input is invalid. Received: " + tag);
                }
                return new ItemOptionInputBindingImpl(component, view);
            case 165:
                if (!"layout/item_option_modify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_option_modify is invalid. Received: " + tag);
                }
                return new ItemOptionModifyBindingImpl(component, view);
            case 166:
                if (!"layout/item_pager_car_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_pager_car_image is invalid. Received: " + tag);
                }
                return new ItemPagerCarImageBindingImpl(component, view);
            case 167:
                if (!"layout/item_photo_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_photo_review is invalid. Received: " + tag);
                }
                return new ItemPhotoReviewBindingImpl(component, view);
            case 168:
                if (!"layout/item_photo_review_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_photo_review_detail is invalid. Received: " + tag);
                }
                return new ItemPhotoReviewDetailBindingImpl(component, view);
            case 169:
                // Equality is exact, so item_my_car does not accept the tags of item_my_car_header
                // or item_my_car_temp, which have their own cases at 160 and 162.
                if (!"layout/item_price_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car is invalid. Received: " + tag);
                }
                return new ItemPriceCarBindingImpl(component, view);
            case 170:
                if (!"layout/item_price_car_meta_brand_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_brand is invalid. Received: "
                            + tag);
                }
                return new ItemPriceCarMetaBrandBindingImpl(component, view);
            case 171:
                if (!"layout/item_price_car_meta_grade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_grade is invalid. Received: "
                            + tag);
                }
                return new ItemPriceCarMetaGradeBindingImpl(component, view);
            case 172:
                if (!"layout/item_price_car_meta_model_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_model is invalid. Received: "
                            + tag);
                }
                return new ItemPriceCarMetaModelBindingImpl(component, view);
            case 173:
                if (!"layout/item_price_car_meta_model_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_car_meta_model_group is invalid. Received: "
                            + tag);
                }
                return new ItemPriceCarMetaModelGroupBindingImpl(component, view);
            case 174:
                // The item_register_price_car_meta_* layouts at 188 to 192 mirror the
                // item_price_car_meta_* layouts at 170 to 173 by name, yet each has its own tag
                // and binding class. Passing one family's id with the other family's view throws.
                if (!"layout/item_price_car_search_0".equals(tag)) {
                    // item_register_price_car_meta_detail has no counterpart among the
                    // item_price_car_meta_* cases, so the register family has five cases where the
                    // other has four.
                    throw new IllegalArgumentException("The tag for item_price_car_search is invalid. Received: " + tag);
                }
                return new ItemPriceCarSearchBindingImpl(component, view);
            case 175:
                if (!"layout/item_price_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_filter is invalid. Received: " + tag);
                }
                return new ItemPriceFilterBindingImpl(component, view);
            case 176:
                if (!"layout/item_price_footer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_footer is invalid. Received: " + tag);
                }
                return new ItemPriceFooterBindingImpl(component, view);
            case 177:
                if (!"layout/item_price_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_info is invalid. Received: " + tag);
                }
                return new ItemPriceInfoBindingImpl(component, view);
            case 178:
                if (!"layout/item_price_info_selected_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_info_selected is invalid. Received: " + tag);
                }
                return new ItemPriceInfoSelectedBindingImpl(component, view);
            case 179:
                if (!"layout/item_price_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_price_order is invalid. Received: " + tag);
                }
                return new ItemPriceOrderBindingImpl(component, view);
            case 180:
                if (!"layout/item_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
                }
                return new ItemPromotionBindingImpl(component, view);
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
            case 183:
                if (!"layout/item_recent_review_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_recent_review_header is invalid. Received: "
                            + tag);
                }
                return new ItemRecentReviewHeaderBindingImpl(component, view);
            case 184:
                if (!"layout/item_register_car_condition_question_radio_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_car_condition_question_radio is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterCarConditionQuestionRadioBindingImpl(component, view);
            case 185:
                if (!"layout/item_register_condition_scratch_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_condition_scratch is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterConditionScratchBindingImpl(component, view);
            case 186:
                if (!"layout/item_register_input_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_input_option is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterInputOptionBindingImpl(component, view);
            case 187:
                if (!"layout/item_register_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_option is invalid. Received: " + tag);
                }
                return new ItemRegisterOptionBindingImpl(component, view);
            case 188:
                if (!"layout/item_register_price_car_meta_brand_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_brand is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceCarMetaBrandBindingImpl(component, view);
            case 189:
                if (!"layout/item_register_price_car_meta_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_detail is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceCarMetaDetailBindingImpl(component, view);
            case 190:
                if (!"layout/item_register_price_car_meta_grade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_grade is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceCarMetaGradeBindingImpl(component, view);
            case 191:
                if (!"layout/item_register_price_car_meta_model_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_model is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceCarMetaModelBindingImpl(component, view);
            case 192:
                if (!"layout/item_register_price_car_meta_model_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_car_meta_model_group is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceCarMetaModelGroupBindingImpl(component, view);
            case 193:
                if (!"layout/item_register_price_faq_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_faq is invalid. Received: " + tag);
                }
                return new ItemRegisterPriceFaqBindingImpl(component, view);
            case 194:
                if (!"layout/item_register_price_similar_car_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_price_similar_car_summary is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterPriceSimilarCarSummaryBindingImpl(component, view);
            case 195:
                if (!"layout/item_register_severe_accident_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_severe_accident is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterSevereAccidentBindingImpl(component, view);
            case 196:
                if (!"layout/item_register_zero_schedule_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_register_zero_schedule_time is invalid. Received: "
                            + tag);
                }
                return new ItemRegisterZeroScheduleTimeBindingImpl(component, view);
            case 197:
                if (!"layout/item_reservation_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_reservation_time is invalid. Received: " + tag);
                }
                return new ItemReservationTimeBindingImpl(component, view);
            case 198:
                if (!"layout/item_review_reduction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_review_reduction is invalid. Received: " + tag);
                }
                return new ItemReviewReductionBindingImpl(component, view);
            case 199:
                if (!"layout/item_self_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_self_review is invalid. Received: " + tag);
                }
                return new ItemSelfReviewBindingImpl(component, view);
            // The last case in the range, and like the rest it returns a new binding object on
            // every call; nothing is cached between calls.
            case 200:
                if (!"layout/item_similar_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_similar_car is invalid. Received: " + tag);
                }
                return new ItemSimilarCarBindingImpl(component, view);
            // Any id outside 151 to 200 falls through to null rather than throwing, so a caller
            // gets null for an id this method does not cover. A new layout in this block needs its
            // own case, or it silently yields null.
            default:
                return null;
        }
    }
}
