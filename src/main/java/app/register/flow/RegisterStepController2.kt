/*
 * Asks the user to re-enter registration fields that are still missing, one per call.
 * requestNextMissingStep takes the first entry of car.register.missingFields, and dispatchStep
 * maps it to a request method. That method opens a dialog, or for CONDITION an activity. Each
 * dialog's observe() stream gets two handlers: a result handler that passes the step and the value
 * to completeListener.onStepCompleted, and an error handler that only logs. A call handles a
 * single step, so reaching later fields takes further calls to requestNextMissingStep.
 */
package app.register.flow

import app.binding.adapter.logThrowable
import app.ui.HostView
import app.util2.ErrorHandler
import dialog.AdvancedOptionsDialog
import dialog.FullTaxInvoiceDialog
import dialog.LeaseCompanyDialog
import dialog.OptionsDialog
import dialog.TaxInvoiceLimitDialog
import dialog.TextInputDialog
import dialog.TransmissionDialog
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.RegisterCarDetailModel
import kr.mimevik.heydealer.model.RegisterCarModel
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDialogActivity
import kr.mimevik.heydealer.ui.register.self.view.inputitem.BaseInputItem
import select.SelectDialog

/**
 * context hosts the dialogs and the condition activity. car supplies the missing fields, input
 * attributes and current detail values. completeListener receives every entered value.
 */
class RegisterStepController2(
    private val context: HostView.ContextHost,
    private val car: RegisterCarModel,
    private val completeListener: BaseInputItem.CompleteListener
) {

    private fun requestOwnerDescription() {
        // Question text and placeholder come from this step's input attribute, but unlike the
        // option description no default text is set.
        val attribute = car.register.getInputAttribute(RegisterStepModel.OWNER_DESCRIPTION)
        val ownerDescriptionDialog = TextInputDialog(context, attribute.questionText, attribute.placeholder)
        // The error handler only logs, so a failed dialog sends nothing to completeListener.
        ownerDescriptionDialog.observe()
            .subscribe(this::onOwnerDescriptionResult, this::onOwnerDescriptionError)
    }

    private fun onOwnerDescriptionError(e: Throwable) {
        e.logThrowable
    }

    private fun onOwnerDescriptionResult(result: String) {
        completeListener.onStepCompleted(RegisterStepModel.OWNER_DESCRIPTION, result)
    }

    fun requestNextMissingStep() {
        // getOrNull yields null on an empty list, which falls to the else branch as an error. For
        // missingFields = [PAYMENT, CONDITION], only the payment dialog opens.
        val step = car.register.missingFields.getOrNull(0)
        dispatchStep(step)
    }

    private fun dispatchStep(step: RegisterStepModel?) {
        // Ten steps can be re-entered; any other value, or null, is reported to ErrorHandler.
        when (step) {
            RegisterStepModel.TRANSMISSION -> requestTransmission()
            RegisterStepModel.OPTION_DESCRIPTION -> requestOptionDescription()
            RegisterStepModel.IS_FULL_TAX_INVOICE -> requestFullTaxInvoice()
            RegisterStepModel.ACCIDENT_DESCRIPTION -> requestAccidentDescription()
            RegisterStepModel.OWNER_DESCRIPTION -> requestOwnerDescription()
            RegisterStepModel.PAYMENT -> requestPayment()
            RegisterStepModel.LEASE_COMPANY -> requestLeaseCompany()
            RegisterStepModel.TAX_INVOICE_LIMIT -> requestTaxInvoiceLimit()
            RegisterStepModel.OPTIONS -> requestAdvancedOptions(car.detail)
            RegisterStepModel.CONDITION -> requestCondition()
            else -> {
                // The message embeds the step, which prints as null when nothing was missing.
                val message = "[존재할 수 없는 case]입력정보 재입력을 할 수 없는 타입: $step"
                ErrorHandler.handleError(IllegalArgumentException(message))
            }
        }
    }

    private fun requestAdvancedOptions(detail: RegisterCarDetailModel) {
        // Both dialogs receive the same advancedOptions; isAdvancedOptions only picks which one
        // shows them.
        val optionsDialog = when {
            detail.isAdvancedOptions -> AdvancedOptionsDialog(context, detail.advancedOptions)
            else -> OptionsDialog(context, detail.advancedOptions)
        }.observe()
        optionsDialog.subscribe(this::onAdvancedOptionsResult, this::onAdvancedOptionsError)
    }

    private fun onAdvancedOptionsError(e: Throwable) {
        e.logThrowable
    }

    /**
     * The result is taken as Any and passed on unchanged, so the listener must accept whatever
     * either dialog emits.
     */
    private fun onAdvancedOptionsResult(result: Any) {
        completeListener.onStepCompleted(RegisterStepModel.OPTIONS, result)
    }

    private fun requestPayment() {
        val step = RegisterStepModel.PAYMENT
        // The dialog gets the step and the current payment, and setCancelable(false) keeps it from
        // being dismissed without a choice.
        SelectDialog(context, step, car.detail.payment).apply {
            setCancelable(false)
        }.observe()
                .subscribe(this::onPaymentResult, this::onPaymentError)
    }

    private fun onPaymentError(e: Throwable) {
        e.logThrowable
    }

    private fun onPaymentResult(result: PaymentTypeModel) {
        // Sends the enum's value rather than the enum, unlike the other handlers, which forward
        // results as emitted.
        completeListener.onStepCompleted(RegisterStepModel.PAYMENT, result.value)
    }

    private fun requestTaxInvoiceLimit() {
        TaxInvoiceLimitDialog(context).observe()
            .subscribe(this::onTaxInvoiceLimitResult, this::onTaxInvoiceLimitError)
    }

    private fun onTaxInvoiceLimitError(error: Throwable) {
        error.logThrowable
    }

    /**
     * The limit arrives as an Int and is forwarded as is.
     */
    private fun onTaxInvoiceLimitResult(info: Int) {
        completeListener.onStepCompleted(RegisterStepModel.TAX_INVOICE_LIMIT, info)
    }

    private fun requestLeaseCompany() {
        LeaseCompanyDialog(context).observe().subscribe(this::onLeaseCompanyResult, this::onLeaseCompanyError)
    }

    private fun onLeaseCompanyResult(result: String) {
        completeListener.onStepCompleted(RegisterStepModel.LEASE_COMPANY, result)
    }

    private fun onLeaseCompanyError(e: Throwable) {
        e.logThrowable
    }

    private fun requestFullTaxInvoice() {
        FullTaxInvoiceDialog(context).observe().subscribe(this::onFullTaxInvoiceResult, this::onFullTaxInvoiceError)
    }

    private fun onFullTaxInvoiceError(e: Throwable) {
        e.logThrowable
    }

    /**
     * The yes/no answer is forwarded as a Boolean.
     */
    private fun onFullTaxInvoiceResult(result: Boolean) {
        completeListener.onStepCompleted(RegisterStepModel.IS_FULL_TAX_INVOICE, result)
    }

    private fun requestTransmission() {
        TransmissionDialog(context).observe()
            .subscribe(this::onTransmissionResult, this::onTransmissionError)
    }

    private fun onTransmissionError(e: Throwable) {
        e.logThrowable
    }

    private fun onTransmissionResult(result: String) {
        completeListener.onStepCompleted(RegisterStepModel.TRANSMISSION, result)
    }

    private fun requestOptionDescription() {
        val inputAttribute = car.register.getInputAttribute(RegisterStepModel.OPTION_DESCRIPTION)
        TextInputDialog(context, inputAttribute.questionText, inputAttribute.placeholder).apply {
            // This is the only text step that prefills the input, using the attribute's
            // defaultText.
            setDefaultText(inputAttribute.defaultText)
        }.observe().subscribe(this::onOptionDescriptionResult, this::onOptionDescriptionError)
    }

    private fun onOptionDescriptionError(e: Throwable) {
        e.logThrowable
    }

    private fun onOptionDescriptionResult(result: String) {
        completeListener.onStepCompleted(RegisterStepModel.OPTION_DESCRIPTION, result)
    }

    private fun requestAccidentDescription() {
        val attr = car.register.getInputAttribute(RegisterStepModel.ACCIDENT_DESCRIPTION)
        // The title comes from a string resource instead of questionText; only the placeholder is
        // taken from the attribute.
        TextInputDialog(
            context,
            context.getString(R.string.register_reinput_title_panel_beater),
            attr.placeholder
        ).observe().subscribe(this::onAccidentDescriptionResult, this::onAccidentDescriptionError)
    }

    private fun onAccidentDescriptionError(e: Throwable) {
        e.logThrowable
    }

    private fun onAccidentDescriptionResult(result: String) {
        completeListener.onStepCompleted(RegisterStepModel.ACCIDENT_DESCRIPTION, result)
    }

    private fun requestCondition() {
        val hashId = car.hashId
        // The !! throws NullPointerException when no condition exists, so this step requires
        // car.detail.condition to be set.
        val condition = car.detail.condition!!
        // The parameter shadows the outer condition: the outer one is the current value sent to
        // the activity, and this one is what comes back.
        val listener = { condition: CarConditionInfoModel ->
            completeListener.onStepCompleted(RegisterStepModel.CONDITION, condition)
        }
        // Opens an activity in RE_INPUT mode instead of a dialog; with no error callback, only the
        // listener reports a result.
        RegisterCarConditionDialogActivity.start(context, hashId, condition, CarConditionModeModel.RE_INPUT, listener)
    }
}
