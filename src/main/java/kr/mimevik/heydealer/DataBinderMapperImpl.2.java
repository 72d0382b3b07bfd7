package kr.mimevik.heydealer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.DialogOptionExplainBinding;
import app.databinding.OptionInputPagerBinding;
import app.databinding.CarOwnerNameInfoBinding2;
import app.databinding.ExpandableSectionBindingImpl;
import app.databinding.OwnerRegistrationUploadBinding2;
import app.databinding.DialogContentBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.TextItemBinding;
import app.databinding.PriceCarMetaBinding4;
import app.databinding.PriceFilterBinding5;
import app.databinding.PriceOrderBinding3;
import app.databinding.SaveAndExitBarBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.RegisterCarProfileBinding2;
import app.databinding.TitleContainerBindingImpl;
import app.databinding.RegisterPriceCarMetaBinding3;
import app.databinding.RegisterPriceMileageBinding2;
import app.databinding.RegisterPricePromotionBinding2;
import app.databinding.RegistrationGuideBinding;
import app.databinding.ReportRegistrationBinding2;
import app.databinding.ReportReviewBinding2;
import app.databinding.ReportResultBinding;
import app.databinding.RequestUntactTradeBinding2;
import app.databinding.RequestUntactTradeCompleteBinding;
import app.databinding.ReservationTimeBinding4;
import app.databinding.RetryBinding;
import app.databinding.RetryMileageDialogBinding2;
import app.databinding.RetrySellingInfoBindingImpl;
import app.databinding.ScheduleChoiceDialogBinding;
import app.databinding.SealCertificateInfoBinding2;
import app.databinding.SelectBankBinding3;

/**
 * Turns a layout id and the root view of that layout into its generated ViewDataBinding subclass.
 * The mapper has no fields, so each call works only from its arguments and keeps nothing between
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case number, its tag text and its binding class are tied together only by where
        // they sit in this switch. If one changes without the others, a valid view throws or gets
        // the wrong binding type. Each id appears exactly once, so no two layouts share a case.
        switch (layoutId) {
            // The tag comparison is exact and case-sensitive. The "layout/" prefix, the layout
            // name and the "_0" suffix must all match, and a tag with any other suffix throws.
            case 51:
                // The string literal is the receiver of equals, so a null tag gives false instead
                // of a NullPointerException and reaches the throw below. For example, id 51 with
                // tag "layout/dialog_home_tax_info_confirm_0" returns a ZalriRaInfoDialogBinding,
                // while id 51 with a null tag throws with "Received: null".
                if ("layout/dialog_home_tax_info_confirm_0".equals(tag)) { return new ZalriRaInfoDialogBinding(component, view); }
                // A wrong tag throws here instead of returning null. That lets a caller tell a
                // view inflated from some other layout apart from an id this method does not
                // handle. The throw also ends the case, so control never falls through to case 52.
                throw new IllegalArgumentException("The tag for dialog_home_tax_info_confirm is invalid. Received: " + tag);
            case 52:
                // The binding class name need not match the layout name. Here
                // dialog_home_tax_info_guide_personal yields CloseImageBinding, so trace a binding
                // to its layout by case id, not by class name.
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
            case 57:
                // ConfirmDialogBinding2 here and ConfirmDialogBinding at id 82 are separate
                // classes. A binding created for one id cannot stand in for the other, even though
                // the names are close.
                if ("layout/dialog_id_card_third_provide_privacy_0".equals(tag)) { return new CloseButtonBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_id_card_third_provide_privacy is invalid. Received: " + tag);
            case 58:
                if ("layout/dialog_id_card_upload_0".equals(tag)) { return new IdCardUploadBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_id_card_upload is invalid. Received: " + tag);
            case 59:
                if ("layout/dialog_input_bill_0".equals(tag)) { return new EditCashBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_bill is invalid. Received: " + tag);
            case 60:
                if ("layout/dialog_input_is_full_tax_invoice_0".equals(tag)) { return new ContainerFrameBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_is_full_tax_invoice is invalid. Received: " + tag);
            case 61:
                if ("layout/dialog_input_severe_accident_0".equals(tag)) { return new InputSevereAccidentBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_severe_accident is invalid. Received: " + tag);
            case 62:
                if ("layout/dialog_input_uncertain_accident_0".equals(tag)) { return new InputAccidentBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_uncertain_accident is invalid. Received: " + tag);
            case 63:
                if ("layout/dialog_input_untact_trade_info_0".equals(tag)) { return new InputUntactTradeInfoBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_input_untact_trade_info is invalid. Received: " + tag);
            case 64:
                if ("layout/dialog_need_inspection_question_0".equals(tag)) { return new NeedInspectionDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_need_inspection_question is invalid. Received: " + tag);
            case 65:
                if ("layout/dialog_new_simple_0".equals(tag)) { return new SimpleDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_new_simple is invalid. Received: " + tag);
            case 66:
                if ("layout/dialog_new_simple_text_0".equals(tag)) { return new SalesTextBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_new_simple_text is invalid. Received: " + tag);
            case 67:
                if ("layout/dialog_option_changed_0".equals(tag)) { return new CarNameBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_option_changed is invalid. Received: " + tag);
            case 68:
                if ("layout/dialog_option_explain_0".equals(tag)) { return new DialogOptionExplainBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_option_explain is invalid. Received: " + tag);
            case 69:
                if ("layout/dialog_option_input_0".equals(tag)) { return new OptionInputPagerBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_option_input is invalid. Received: " + tag);
            case 70:
                if ("layout/dialog_owner_name_info_0".equals(tag)) { return new CarOwnerNameInfoBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_owner_name_info is invalid. Received: " + tag);
            case 71:
                if ("layout/dialog_owner_registration_reissue_0".equals(tag)) { return new ExpandableSectionBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_owner_registration_reissue is invalid. Received: " + tag);
            case 72:
                if ("layout/dialog_owner_registration_upload_0".equals(tag)) { return new OwnerRegistrationUploadBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_owner_registration_upload is invalid. Received: " + tag);
            case 73:
                if ("layout/dialog_permission_0".equals(tag)) { return new DialogContentBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            case 74:
                if ("layout/dialog_permission_setting_0".equals(tag)) { return new ConfirmDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
            case 75:
                if ("layout/dialog_pre_inspection_policy_0".equals(tag)) { return new TextItemBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_pre_inspection_policy is invalid. Received: " + tag);
            case 76:
                if ("layout/dialog_price_car_meta_0".equals(tag)) { return new PriceCarMetaBinding4(component, view); }
                throw new IllegalArgumentException("The tag for dialog_price_car_meta is invalid. Received: " + tag);
            case 77:
                if ("layout/dialog_price_filter_0".equals(tag)) { return new PriceFilterBinding5(component, view); }
                throw new IllegalArgumentException("The tag for dialog_price_filter is invalid. Received: " + tag);
            case 78:
                if ("layout/dialog_price_order_0".equals(tag)) { return new PriceOrderBinding3(component, view); }
                throw new IllegalArgumentException("The tag for dialog_price_order is invalid. Received: " + tag);
            case 79:
                if ("layout/dialog_register_bluetooth_0".equals(tag)) { return new SaveAndExitBarBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_bluetooth is invalid. Received: " + tag);
            case 80:
                // The tag literal and the error message both carry the layout name exactly as it
                // is spelled. A renamed layout has to be updated in both strings, or the check
                // fails against the new tag.
                if ("layout/dialog_register_car_condition_close_cofirm_0".equals(tag)) { return new LinearContainerBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_car_condition_close_cofirm is invalid. Received: " + tag);
            case 81:
                if ("layout/dialog_register_complete_0".equals(tag)) { return new ActionCardBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_complete is invalid. Received: " + tag);
            case 82:
                if ("layout/dialog_register_exit_0".equals(tag)) { return new ConfirmDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_exit is invalid. Received: " + tag);
            case 83:
                if ("layout/dialog_register_guide_profile_0".equals(tag)) { return new RegisterCarProfileBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_guide_profile is invalid. Received: " + tag);
            case 84:
                if ("layout/dialog_register_modify_0".equals(tag)) { return new TitleContainerBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_modify is invalid. Received: " + tag);
            case 85:
                if ("layout/dialog_register_price_car_meta_0".equals(tag)) { return new RegisterPriceCarMetaBinding3(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_price_car_meta is invalid. Received: " + tag);
            case 86:
                if ("layout/dialog_register_price_mileage_0".equals(tag)) { return new RegisterPriceMileageBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_price_mileage is invalid. Received: " + tag);
            case 87:
                if ("layout/dialog_register_price_promotion_0".equals(tag)) { return new RegisterPricePromotionBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_register_price_promotion is invalid. Received: " + tag);
            case 88:
                if ("layout/dialog_registration_guide_0".equals(tag)) { return new RegistrationGuideBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_registration_guide is invalid. Received: " + tag);
            case 89:
                if ("layout/dialog_report_registration_0".equals(tag)) { return new ReportRegistrationBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_report_registration is invalid. Received: " + tag);
            case 90:
                if ("layout/dialog_report_review_0".equals(tag)) { return new ReportReviewBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_report_review is invalid. Received: " + tag);
            case 91:
                if ("layout/dialog_report_trade_result_0".equals(tag)) { return new ReportResultBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_report_trade_result is invalid. Received: " + tag);
            case 92:
                if ("layout/dialog_request_untact_trade_0".equals(tag)) { return new RequestUntactTradeBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_request_untact_trade is invalid. Received: " + tag);
            case 93:
                if ("layout/dialog_request_untact_trade_complete_0".equals(tag)) { return new RequestUntactTradeCompleteBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_request_untact_trade_complete is invalid. Received: " + tag);
            case 94:
                if ("layout/dialog_reservation_time_0".equals(tag)) { return new ReservationTimeBinding4(component, view); }
                throw new IllegalArgumentException("The tag for dialog_reservation_time is invalid. Received: " + tag);
            case 95:
                if ("layout/dialog_retry_0".equals(tag)) { return new RetryBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
            case 96:
                if ("layout/dialog_retry_mileage_0".equals(tag)) { return new RetryMileageDialogBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_retry_mileage is invalid. Received: " + tag);
            case 97:
                if ("layout/dialog_retry_selling_info_0".equals(tag)) { return new RetrySellingInfoBindingImpl(component, view); }
                throw new IllegalArgumentException("The tag for dialog_retry_selling_info is invalid. Received: " + tag);
            case 98:
                if ("layout/dialog_schedule_choice_0".equals(tag)) { return new ScheduleChoiceDialogBinding(component, view); }
                throw new IllegalArgumentException("The tag for dialog_schedule_choice is invalid. Received: " + tag);
            case 99:
                if ("layout/dialog_seal_certificate_info_0".equals(tag)) { return new SealCertificateInfoBinding2(component, view); }
                throw new IllegalArgumentException("The tag for dialog_seal_certificate_info is invalid. Received: " + tag);
            // Id 100 is the upper bound of this switch. An id of 101 already goes to the default
            // branch and returns null.
            case 100:
                if ("layout/dialog_select_bank_0".equals(tag)) { return new SelectBankBinding3(component, view); }
                throw new IllegalArgumentException("The tag for dialog_select_bank is invalid. Received: " + tag);
            default:
                // Ids below 51, above 100, zero and negative values all end up here. Callers must
                // read null as "id not handled here", which is different from a tag mismatch: a
                // mismatch throws and never returns null.
                return null;
        }
    }
}
