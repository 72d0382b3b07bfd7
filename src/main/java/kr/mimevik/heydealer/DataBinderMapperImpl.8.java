package kr.mimevik.heydealer;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data binding library's DataBinderMapper. Both tables in this class are sized for 360
 * layouts, which is exactly how many tag entries the static block puts into _sKeys. When a layout
 * is added or removed, keep both capacities in step with that count so the initial sizing still
 * fits.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 360 matches the number of tag entries below. SparseIntArray keeps its
   * int keys sorted and finds them by binary search, so a lookup costs O(log n) and stores values
   * without boxing. The capacity is only a starting size: storing more than 360 keys grows the
   * backing arrays rather than failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(360);

  // Maps layout tags to their layout resource ids.
  private static class LayoutLookupHolder {
    /**
     * Holding the table in a nested class means the static block runs the first time
     * LayoutLookupHolder is touched, not when DataBinderMapperImpl is loaded. The JVM runs class
     * initialization once and under a lock, so every thread that reaches _sKeys sees the map fully
     * filled without further synchronization. Only reads may follow the static block, because
     * later writes get no such guarantee. The final modifier fixes the reference, not the
     * contents. With HashMap's default load factor of 0.75, a requested capacity of 360 rounds up
     * to a 512-bucket table with a resize threshold of 384 (512 × 0.75). The 360 entries fit under
     * that, so filling the map never rehashes. Twenty-five more entries would cross the threshold
     * and cause one resize, which costs time but changes no lookup result. A get with any string
     * not listed returns null rather than 0, and unboxing that null into an int throws
     * NullPointerException.
     */
    static final HashMap<String, Integer> _sKeys = new HashMap<String, Integer>(360);

    static {
      // Every key is "layout/" followed by the layout's resource name and then "_0", and the value
      // is the matching R.layout constant, boxed to Integer on put. A tag with a different prefix
      // or suffix finds nothing here. Keys must stay unique. A second put with an existing tag
      // silently replaces the earlier id, so a copied line whose value was changed would win
      // without any error. The entries run alphabetically by resource name only for ease of
      // reading. HashMap keeps no insertion order, so moving a line changes nothing at runtime.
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
      // Dialog layouts follow the same key rule as the activity entries above: the exact resource
      // name between "layout/" and "_0". The key text is matched as a whole string, so the prefix
      // and suffix cannot be dropped for any single entry.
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
      // The key text and the resource name share this exact spelling. Renaming the layout file
      // changes the R.layout field name, so both halves of this line must be changed together or
      // the tag stops resolving to this id.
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
      // Fragment layouts use the same tag form. A layout that exists in resources but has no line
      // here gets no id from this map; get returns null for its tag.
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
      // As with every entry, the string must match the resource name character for character.
      // Editing the spelling on only one side breaks the pairing, since the string key is never
      // checked against the field name.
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
      // The popup, toolbar and tooltip entries are ordinary keys like the rest. The prefix is part
      // of the resource name and gets no special handling in this map.
      _sKeys.put("layout/popup_accident_repair_select_0", R.layout.popup_accident_repair_select);
      _sKeys.put("layout/popup_corporate_0", R.layout.popup_corporate);
      _sKeys.put("layout/toolbar_trade_0", R.layout.toolbar_trade);
      _sKeys.put("layout/tooltip_dealer_badge_0", R.layout.tooltip_dealer_badge);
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
      // This last entry brings the total to 360, the capacity given to both tables. Adding layouts
      // past this point stays correct but starts to use up the 24-entry margin below the HashMap
      // resize threshold of 384.
      _sKeys.put("layout/view_typing_text_0", R.layout.view_typing_text);
    }
  }

}
