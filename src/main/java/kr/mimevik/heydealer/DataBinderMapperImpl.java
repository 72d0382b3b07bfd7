package kr.mimevik.heydealer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityAccidentRepairSelectBindingImpl;
import bindings.ActivityAppInfoBindingImpl;
import bindings.ActivityCarInfoBindingImpl;
import bindings.ActivityCarInfoModifyBindingImpl;
import bindings.ActivityContactBindingImpl;
import bindings.ActivityDealerBindingImpl;
import bindings.ActivityDealerGiftDetailBindingImpl;
import bindings.ActivityDropOutBindingImpl;
import bindings.ActivityExperimentalSelectAddressBindingImpl;
import bindings.ActivityExperimentalVerifyBindingImpl;
import bindings.ActivityInspectionQuestionBindingImpl;
import bindings.ActivityInspectionResultBindingImpl;
import bindings.ActivityInspectorProfileBindingImpl;
import bindings.ActivityMainBindingImpl;
import bindings.ActivityMyCarPriceBindingImpl;
import bindings.ActivityMyCarsBindingImpl;
import bindings.ActivityNoticeBindingImpl;
import bindings.ActivityOptionModifyBindingImpl;
import bindings.ActivityPartsInfoDialogBindingImpl;
import bindings.ActivityPhotoReviewBindingImpl;
import bindings.ActivityPriceBindingImpl;
import bindings.ActivityPromotionBindingImpl;
import bindings.ActivityRecentReviewBindingImpl;
import bindings.ActivityRegisterCarConditionBindingImpl;
import bindings.ActivityRegisterZeroScheduleBindingImpl;
import bindings.ActivityRegistrationBindingImpl;
import bindings.ActivityReviewDetailBindingImpl;
import bindings.ActivityReviewListBindingImpl;
import bindings.ActivityReviewReadBindingImpl;
import bindings.ActivityReviewWriteBindingImpl;
import bindings.ActivitySelectLocationBindingImpl;
import bindings.ActivitySelfGuideBindingImpl;
import bindings.ActivitySplashBindingImpl;
import bindings.ActivityTruckInputBindingImpl;
import bindings.ActivityTutorialBindingImpl;
import bindings.ActivityVerifyBindingImpl;
import bindings.ActivityZeroGuideBindingImpl;
import bindings.DialogAppFinishBindingImpl;
import bindings.DialogAttachmentMortgageBindingImpl;
import bindings.DialogCarInfoModifyTextInputBindingImpl;
import bindings.DialogCarLeaseBindingImpl;
import bindings.DialogChangeInspectScheduleBindingImpl;
import bindings.DialogCloseReviewConfirmBindingImpl;
import bindings.DialogDealerGiftBindingImpl;
import bindings.DialogDefaultOptionChangedBindingImpl;
import bindings.DialogDeleteReviewBindingImpl;
import bindings.DialogEnableScheduleSelectBindingImpl;
import bindings.DialogExpectedScheduleBindingImpl;
import bindings.DialogFollowReviewBindingImpl;
import bindings.DialogForeignCarNoticeBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. The code here holds a single lookup from
 * internal layout numbers 1 to 50 to generated binding classes, and every entry is guarded by the
 * tag its layout's root view has to carry before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for an internal layout id, after checking that the view's tag matches the layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties three things together: an internal layout number, the tag string expected on
    // the view, and the binding class built for it. Changing any one of the three without the
    // others makes that case throw on valid views or hand back a binding of the wrong layout.
    // Numbers 1 to 37 cover the activity_ layouts and 38 to 50 the dialog_ layouts, each group in
    // alphabetical order of layout name, with no gaps in the numbering.
    switch (localizedLayoutId) {
      // Worked example: id 1 with tag "layout/activity_accident_repair_select_0" returns a new
      // ActivityAccidentRepairSelectBindingImpl. Id 1 with tag "layout/activity_app_info_0"
      // throws, because that tag belongs to case 2, even though both are valid layout tags.
      case 1: {
        // equals is called on the string literal, not on the tag, so a null tag simply fails the
        // check and reaches the throw below rather than raising a NullPointerException. The match
        // is exact and case-sensitive, so a tag missing the trailing "_0", or with a different
        // prefix than "layout/", is rejected just like an unrelated value.
        if ("layout/activity_accident_repair_select_0".equals(tag)) {
          // The component and view are handed straight to the binding constructor; this method
          // checks only the tag and adds no check of its own on either argument, so a null
          // component or view is passed through unchanged.
          return new ActivityAccidentRepairSelectBindingImpl(component, view);
        }
        // A mismatched tag stops here before any binding object is created, so a view is never
        // wrapped by a binding for a different layout. The message names the expected layout and
        // echoes the received tag, which string concatenation prints as "null" when the tag is
        // null, so the offending view can be traced.
        throw new IllegalArgumentException("The tag for activity_accident_repair_select is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_app_info_0".equals(tag)) {
          return new ActivityAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_car_info_0".equals(tag)) {
          return new ActivityCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_car_info_modify_0".equals(tag)) {
          return new ActivityCarInfoModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_info_modify is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_dealer_0".equals(tag)) {
          return new ActivityDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealer is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_dealer_gift_detail_0".equals(tag)) {
          return new ActivityDealerGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealer_gift_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_drop_out_0".equals(tag)) {
          return new ActivityDropOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop_out is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_experimental_select_address_0".equals(tag)) {
          return new ActivityExperimentalSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experimental_select_address is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_experimental_verify_0".equals(tag)) {
          return new ActivityExperimentalVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experimental_verify is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_inspection_question_0".equals(tag)) {
          return new ActivityInspectionQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_question is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_inspection_result_0".equals(tag)) {
          return new ActivityInspectionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_result is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_inspector_profile_0".equals(tag)) {
          return new ActivityInspectorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspector_profile is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_my_car_price_0".equals(tag)) {
          return new ActivityMyCarPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car_price is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_my_cars_0".equals(tag)) {
          return new ActivityMyCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cars is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_option_modify_0".equals(tag)) {
          return new ActivityOptionModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_option_modify is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_parts_info_dialog_0".equals(tag)) {
          return new ActivityPartsInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_info_dialog is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_photo_review_0".equals(tag)) {
          return new ActivityPhotoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_review is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_price_0".equals(tag)) {
          return new ActivityPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_promotion_0".equals(tag)) {
          return new ActivityPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_recent_review_0".equals(tag)) {
          return new ActivityRecentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_review is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_register_car_condition_0".equals(tag)) {
          return new ActivityRegisterCarConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_car_condition is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_register_zero_schedule_0".equals(tag)) {
          return new ActivityRegisterZeroScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_zero_schedule is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_review_detail_0".equals(tag)) {
          return new ActivityReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_review_list_0".equals(tag)) {
          return new ActivityReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_review_read_0".equals(tag)) {
          return new ActivityReviewReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_read is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_review_write_0".equals(tag)) {
          return new ActivityReviewWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_write is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_self_guide_0".equals(tag)) {
          return new ActivitySelfGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_guide is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_truck_input_0".equals(tag)) {
          return new ActivityTruckInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_input is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_zero_guide_0".equals(tag)) {
          return new ActivityZeroGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zero_guide is invalid. Received: " + tag);
      }
      // The dialog layouts start here and follow the same rule as the activity layouts above: an
      // exact "layout/<name>_0" tag match or an IllegalArgumentException naming the layout.
      case 38: {
        if ("layout/dialog_app_finish_0".equals(tag)) {
          return new DialogAppFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_finish is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_attachment_mortgage_0".equals(tag)) {
          return new DialogAttachmentMortgageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attachment_mortgage is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_car_info_modify_text_input_0".equals(tag)) {
          return new DialogCarInfoModifyTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_info_modify_text_input is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_car_lease_0".equals(tag)) {
          return new DialogCarLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_lease is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_change_inspect_schedule_0".equals(tag)) {
          return new DialogChangeInspectScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_inspect_schedule is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_close_review_confirm_0".equals(tag)) {
          return new DialogCloseReviewConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_review_confirm is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_dealer_gift_0".equals(tag)) {
          return new DialogDealerGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dealer_gift is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_default_option_changed_0".equals(tag)) {
          return new DialogDefaultOptionChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_option_changed is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_delete_review_0".equals(tag)) {
          return new DialogDeleteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_review is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_enable_schedule_select_0".equals(tag)) {
          return new DialogEnableScheduleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enable_schedule_select is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_expected_schedule_0".equals(tag)) {
          return new DialogExpectedScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expected_schedule is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_follow_review_0".equals(tag)) {
          return new DialogFollowReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_review is invalid. Received: " + tag);
      }
      // Case 50 is the highest id handled. A layout with a higher number needs its own case with
      // matching tag and binding class, or its id falls through to the null return below.
      case 50: {
        if ("layout/dialog_foreign_car_notice_0".equals(tag)) {
          return new DialogForeignCarNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_foreign_car_notice is invalid. Received: " + tag);
      }
    }
    // Any id outside 1 to 50, including 0 and negative values, falls through to here and yields
    // null instead of an exception. Callers must therefore handle null as "no binding for this
    // id". That differs from a known id paired with a wrong tag, which always throws instead of
    // returning.
    return null;
  }
}
