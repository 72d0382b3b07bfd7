/*
 * Maps each registration step to the input view that collects it, prefilled from the car's saved
 * detail. Callers pass the step, the car model, a hash id and a completion listener to
 * createInputItem, which picks an input item type with a when on the step; mileage goes through
 * the private createMileageInput helper. Choice steps give BooleanSelectInputItem a list of
 * string-resource-to-value pairs, most text steps take their input attribute from the register
 * model, and a step with no branch throws IllegalArgumentException.
 */
package app.register.flow

import android.text.TextUtils
import app.ui.HostView
import app.util2.ErrorHandler
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.OwnerTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.model.RegisterCarModel
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AccidentInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AdvancedOptionInputItem2
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AdvancedOptionsInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.BaseInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.BooleanSelectInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.CarConditionInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.LocationInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.MileageInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.TextInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.TextInputItem2
import kr.mimevik.library.enums.TransmissionTypeModel

/**
 * Holds no state, and every call to createInputItem constructs a new item.
 */
object RegisterInputViewManager {

  /**
   * Two ids feed the items: the mileage item gets registerCar.hashId, while the accident and
   * condition items get registerHashId, and nothing here checks that the two agree. The result is
   * typed only as a star-projected BaseInputItem, so callers see the base type whatever branch
   * ran.
   */
  fun createInputItem(
      context: HostView.ContextHost,
      step: RegisterStepModel,
      registerCar: RegisterCarModel,
      registerHashId: String,
      completeListener: BaseInputItem.CompleteListener
  ): BaseInputItem<*, *> {
    // detail holds the saved answers, and each branch passes its matching field as the item's
    // starting value.
    val detail = registerCar.detail
    // Any step without a branch falls to the else and throws, so a new RegisterStepModel value
    // that needs an input view must get a branch here.
    return when (step) {
      // The two choices store TransmissionTypeModel.AUTO.value and MANUAL.value, and the saved
      // transmission is passed as initValue.
      RegisterStepModel.TRANSMISSION ->
        BooleanSelectInputItem(
            context,
            RegisterStepModel.TRANSMISSION,
            listOf(
                R.string.register_option_auto to TransmissionTypeModel.AUTO.value,
                R.string.register_option_manual to TransmissionTypeModel.MANUAL.value),
            completeListener,
            initValue = detail.transmission
        )
      // The safe call keeps a missing mileage as null instead of the text "null", while a saved
      // 12000 becomes "12000".
      RegisterStepModel.MILEAGE ->
        createMileageInput(
            context = context,
            hashId = registerCar.hashId,
            completeListener = completeListener,
            selectedValue = detail.mileage?.toString(),
            mileageInfo = registerCar.register.messageData.mileageInfo)

      RegisterStepModel.OPTIONS -> {
        // isAdvancedOptions alone picks between the two item types, and both receive the same
        // advancedOptions list.
        if (detail.isAdvancedOptions) {
          // modifyMode is true once any option already has a choice, e.g. one chosen out of ten
          // gives true; all choices null, or an empty list, gives false.
          AdvancedOptionsInputItem(
              host = context,
              advancedOptionList = detail.advancedOptions,
              modifyMode = detail.advancedOptions.any { it.choice != null },
              completeListener = completeListener
          )
        } else {
          AdvancedOptionInputItem2(
              context = context,
              optionList = detail.advancedOptions,
              completeListener = completeListener
          )
        }
      }
      // Text steps share one pattern: the step, the input attribute looked up from register by
      // that same step, and the saved text for that step.
      RegisterStepModel.OPTION_DESCRIPTION -> TextInputItem(
          context = context,
          step = RegisterStepModel.OPTION_DESCRIPTION,
          inputAttribute = registerCar.register.getInputAttribute(RegisterStepModel.OPTION_DESCRIPTION),
          completeListener = completeListener,
          value = detail.optionDescription)


      // Color is the only step built with TextInputItem2, which takes a hint from resources and a
      // fixed validation message instead of an input attribute.
      RegisterStepModel.COLOR -> TextInputItem2(
          context = context,
          step = RegisterStepModel.COLOR,
          hint = context.getString(R.string.register_input_hint_color),
          validationMessage = "색상을 입력해주세요.",
          completeListener = completeListener,
          initValue = detail.color)

      RegisterStepModel.LOCATION_SECOND_PART -> LocationInputItem(
          context,
          completeListener
      ).also {
        // TextUtils.isEmpty is true for both null and a zero-length string, so setLocation runs
        // only for a non-empty location, and the !! relies on this check.
        if (!TextUtils.isEmpty(detail.location)) {
          it.setLocation(detail.location!!)
        }
      }

      RegisterStepModel.PAYMENT -> {
        val messages = registerCar.register.messageData.payments
        // The branch does not return after reporting; unless handleError throws, the item is still
        // built, with an empty pairs list.
        if (messages.isEmpty()) {
          ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]payment 단계에서 [register.messageData.payments]값이 비어 있음: ${registerCar.hashId}"))
        }
        BooleanSelectInputItem(
            context = context,
            type = RegisterStepModel.PAYMENT,
            pairs = messages.map {
              // Each payment message supplies its own label resource and value, so the choices
              // come from messageData rather than from fixed resources.
              it.textResId to it.value
            },
            completeListener = completeListener,
            initValue = detail.payment?.value)
      }
      // Both list and model draw on accidentRepairs, and model stays null when no accident type
      // has been saved.
      RegisterStepModel.CATEGORIZED_ACCIDENT -> AccidentInputItem(
          context = context,
          hashId = registerHashId,
          messageData = registerCar.register.messageData,
          list = detail.accidentRepairs,
          completeListener = completeListener,
          model = detail.accident?.let {
            // NONE and UNCERTAIN wrap accidentDescription, while ACCIDENT wraps the repair list;
            // as an expression this when must cover every AccidentTypeModel value, so adding a
            // value stops this from compiling until a case is added.
            when (it) {
              AccidentTypeModel.NONE -> PanelAccidentInfoModel.None(detail.accidentDescription)
              AccidentTypeModel.ACCIDENT -> PanelAccidentInfoModel.Accident(detail.accidentRepairs)
              AccidentTypeModel.UNCERTAIN -> PanelAccidentInfoModel.Uncertain(detail.accidentDescription)
            }
          })
      RegisterStepModel.ACCIDENT_DESCRIPTION -> TextInputItem(
          context = context,
          step = RegisterStepModel.ACCIDENT_DESCRIPTION,
          inputAttribute = registerCar.register.getInputAttribute(RegisterStepModel.ACCIDENT_DESCRIPTION),
          completeListener = completeListener,
          value = detail.accidentDescription)
      // Undecided accidents keep their own description field, separate from accidentDescription.
      RegisterStepModel.UNDECIDED_ACCIDENT_DESCRIPTION -> TextInputItem(
          context = context,
          step = RegisterStepModel.UNDECIDED_ACCIDENT_DESCRIPTION,
          inputAttribute = registerCar.register.getInputAttribute(RegisterStepModel.UNDECIDED_ACCIDENT_DESCRIPTION),
          completeListener = completeListener,
          value = detail.undecidedAccidentDescription)
      RegisterStepModel.DESCRIPTION -> TextInputItem(
          context = context,
          step = RegisterStepModel.DESCRIPTION,
          inputAttribute = registerCar.register.getInputAttribute(RegisterStepModel.DESCRIPTION),
          completeListener = completeListener,
          value = detail.description)
      // The 100 label stores true and the other label stores false.
      RegisterStepModel.IS_FULL_TAX_INVOICE -> BooleanSelectInputItem(
          context = context,
          type = RegisterStepModel.IS_FULL_TAX_INVOICE,
          pairs = listOf(
              R.string.register_option_bill_100 to true,
              R.string.register_option_bill_etc to false),
          completeListener = completeListener,
          initValue = detail.isFullTaxInvoice)
      // The order of choices is not tied to the boolean: this list puts false first, while the tax
      // invoice and rental steps put true first.
      RegisterStepModel.IS_PLATE_INCLUDED_SALE -> BooleanSelectInputItem(
          context = context,
          type = RegisterStepModel.IS_PLATE_INCLUDED_SALE,
          pairs = listOf(
              R.string.register_option_car_only to false,
              R.string.register_option_car_with_number to true),
          completeListener = completeListener,
          initValue = detail.isPlateIncludedSale)
      RegisterStepModel.IS_RENTAL_COMPANY_EMPLOYEE -> BooleanSelectInputItem(
          context = context,
          type = RegisterStepModel.IS_RENTAL_COMPANY_EMPLOYEE,
          pairs = listOf(
              R.string.register_option_rent_company to true,
              R.string.register_option_rent_personal to false),
          completeListener = completeListener,
          initValue = detail.isRentalCompanyEmployee)
      // Pairs and initValue both use the owner type's type field, so they match by that value.
      RegisterStepModel.OWNER_TYPE -> BooleanSelectInputItem(
          context = context,
          type = RegisterStepModel.OWNER_TYPE,
          pairs = listOf(
              R.string.register_option_own_customer to OwnerTypeModel.CUSTOMER.type,
              R.string.register_option_own_company to OwnerTypeModel.DEALER.type),
          completeListener = completeListener,
          initValue = detail.ownerType?.type)
      // Owner description follows the same text pattern, reading the saved ownerDescription.
      RegisterStepModel.OWNER_DESCRIPTION -> TextInputItem(
          context = context,
          step = RegisterStepModel.OWNER_DESCRIPTION,
          inputAttribute = registerCar.register.getInputAttribute(RegisterStepModel.OWNER_DESCRIPTION),
          completeListener = completeListener,
          value = detail.ownerDescription)
      // condition!! throws NullPointerException if this step comes up with no saved condition, so
      // detail.condition must be set before this step is requested.
      RegisterStepModel.CONDITION -> CarConditionInputItem(
          context = context,
          carHashId = registerHashId,
          carConditionModel = detail.condition!!,
          completeListener = completeListener)

      else -> throw IllegalArgumentException("$step 단계가 RegisterInputViewManager에서 쓰일 수 없음")
    }
  }

  /**
   * Gives the mileage item a title from resources and a fixed hint text; selectedValue arrives
   * already converted to a string, and mileageInfo is passed on even when null.
   */
  private fun createMileageInput(
      context: HostView.ContextHost,
      hashId: String,
      completeListener: BaseInputItem.CompleteListener,
      selectedValue: String?,
      mileageInfo: CarRegisterMessageDataModel.MileageInfo?
  ) = MileageInputItem(
      context,
      hashId,
      RegisterStepModel.MILEAGE,
      title = context.getString(R.string.register_input_hint_mileage),
      hint = "주행거리를 입력해주세요.",
      inputType = 2,
      completeListener = completeListener,
      selectedValue = selectedValue,
      mileageInfo = mileageInfo
      )
}
