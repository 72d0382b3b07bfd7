/*
 * Hosts the car-information edit screen. The view model emits one event per editable field, and
 * each observer registered in onCreate opens the matching dialog or activity, giving it a callback
 * that writes the chosen value back into the view model. Text from the shared input dialog returns
 * through onTextEntered, routed by its tag, while option and accident choices arrive through the
 * listener interfaces. The save button calls submitUpdate, and its outcome comes back as
 * modifyResultEvent. Back, the toolbar home button and navigateBackEvent all lead to the same
 * finish-confirm dialog.
 */
package kr.mimevik.heydealer.ui.carinfo.modify

import register.accident.AccidentInfoListener
import activity.Singleton
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import androidx.activity.viewModels
import app.util2.LiveEvent
import androidx.lifecycle.Lifecycle
import dialog.ConfirmDialog
import event.UiEvent
import app.prefs.DialogHelper
import activity2.ActivityDestroyObservable as KeyboardVisibilityDetector
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.enums.CarInfoModifyTag
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.heydealer.model.CarInfoModifyAccidentInfoModel
import kr.mimevik.heydealer.model.LocationPartModel
import kr.mimevik.heydealer.model.ModifyResultModel
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDialogActivity
import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoDialogActivity
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationActivity
import kr.mimevik.heydealer.ui.register.self.truck.TruckInputActivity
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.enums.TransmissionTypeModel
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.ui.option.SelectAfterMarketOptionDialogFragment
import app.ui.base.ActivityTemplate
import registerstep.RegisterStepDialog
import dialog.TransmissionDialog as TransmissionSelectDialog
import car.info.CarInfo.TruckInfo
import app.util2.ErrorHandler
import app.util2.Toaster

class CarInfoModifyActivity :
    AbstractCarInfoModifyActivity(R.layout.activity_car_info_modify, "차량정보 수정"),
    CarInfoModifyTextInputDialog.TextInputListener,
    AccidentInfoListener,
    SelectAfterMarketOptionDialogFragment.OptionChoiceListener {

    /**
     * Holds the mileage pattern and the entry point, so callers get a Boolean callback instead of
     * handling activity results themselves.
     */
    companion object Launcher : ActivityTemplate<CarInfoModifyActivity>() {

        /**
         * Accepts one to six digits with no leading zero, which is 1 through 999999; "0", "012"
         * and "1000000" are all rejected.
         */
        private val mileageRegex: Regex = "^[1-9][0-9]{0,5}$".toRegex()

        fun start(context: Context, carHashId: String, modifyCompleteAction: (Boolean) -> Unit) {
            startActivityForResultAlways(
                context,
                "KEY_CAR_HASH_ID" to carHashId
            ) {
                // True only when this screen set RESULT_OK, which only showModifyResult does;
                // finishing through the exit-confirm dialog reports false because no result was
                // set.
                modifyCompleteAction(it.resultCode == Activity.RESULT_OK)
            }
        }
    }

    override val viewModel: CarInfoModifyViewModel by viewModels()

    /**
     * lateinit and assigned only by openAccidentInfo, so onAccidentInfoSelected checks
     * isInitialized before dismissing; each new accident dialog replaces the reference.
     */
    lateinit var modifyDialog: RegisterStepDialog<Any>

    override fun onOptionChosen(
        option: AdvancedOptionModel,
        optionChoice: OptionChoiceModel
    ) {
        viewModel.updateOptionChoice(option, optionChoice)
    }

    /**
     * Listener path for an accident choice: stores it in the view model, then closes the step
     * dialog if one has been opened.
     */
    override fun onAccidentInfoSelected(panelAccidentInfo: PanelAccidentInfoModel) {
        viewModel.updateAccident(panelAccidentInfo)
        if (this::modifyDialog.isInitialized.not().not()) {
            modifyDialog.dismiss()
        }
    }

    /**
     * Routes text from the shared input dialog by the tag it was opened with; a tag that
     * CarInfoModifyTag.find maps to none of these three cases is ignored.
     */
    override fun onTextEntered(tag: String, value: String) {
        val inputTag = CarInfoModifyTag.find(tag)
        when (inputTag) {
            CarInfoModifyTag.TAG_COLOR -> {
                viewModel.updateColor(value)
                return
            }
            CarInfoModifyTag.TAG_MILEAGE -> {
                // toInt throws on non-numeric or out-of-Int text; the mileage dialog is opened
                // with mileageRegex as its validation, which allows only 1..999999.
                viewModel.updateMileage(value.toInt())
                return
            }
            CarInfoModifyTag.TAG_CAR_NUMBER -> {
                viewModel.updateCarNumber(value)
                return
            }
        }
    }

    override fun onBackPressed() {
        showExitConfirmDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransitionType(ActivityTransitionType.BOTTOM_UP)
        observeKeyboardHeight()
        // Submits directly; the outcome, or an invalid-parameter or already-modified event, comes
        // back through the observers below.
        binding.saveButton.setOnClickListener { viewModel.submitUpdate() }
        // Observers share one pattern: the view model sends the current value and, for fields that
        // need a reply, an action callback, and the screen opens a picker whose result is passed
        // to that action.
        withViewModel {
            observe(navigateBackEvent) {
                onExitRequested()
            }

            observe(modifyResultEvent) {
                showModifyResult(it)
            }

            observe(saveEvent) {
                openImagePicker()
            }

            observe(carHashIdEvent) {
                openPartsInfo(it)
            }

            observe(mileageEvent) {
                openMileageInput(it)
            }

            observe(transmissionEvent) { (transmissionType, action) ->
                openTransmissionSelect(transmissionType, action)
            }

            observe(colorEvent) {
                openColorInput(it)
            }

            observe(locationEvent) {
                openLocationSelect(it)
            }

            observe(paymentEvent) { (payment, action) ->
                openPaymentSelect(payment, action)
            }

            observe(conditionEvent) { (carHashId, carCondition, action) ->
                openCarConditionDialog(carHashId, carCondition, action)
            }

            observe(invalidParamEvent) {
                showToast(R.string.toast_car_info_modify)
            }

            observe(alreadyModifiedEvent) {
                showToast(R.string.toast_image_upload_waiting)
            }

            observe(optionContentEvent) {
                DialogHelper.showOptionDialog(this@CarInfoModifyActivity, it)
            }

            observe(advancedOptionEvent) {
                SelectAfterMarketOptionDialogFragment.createForActivity(this@CarInfoModifyActivity, it)
            }

            observe(accidentEvent) { (model, action) ->
                openAccidentInfo(model, action)
            }

            observe(notCategorizedEvent) {
                openChatFlow()
            }

            observe(displayNameEvent) {
                openTruckInput(it)
            }
        }
    }

    /**
     * Toolbar home behaves like back: it shows the finish-confirm dialog and consumes the event;
     * other items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        showExitConfirmDialog()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    private fun onExitRequested() {
        showExitConfirmDialog()
    }

    private fun showExitConfirmDialog() {
        // Outside touches are disabled so the dialog closes only through its buttons; the emitted
        // Boolean goes to onExitConfirmed.
        ConfirmDialog(this).run {
            setTitleRes(R.string.confirm_finish_title)
            setSubtitle(R.string.confirm_finish_subtitle)
            setPositiveText(R.string.finish)
            setNegativeText(R.string.cancel)
            setCanceledOnTouchOutside(false)
            toObservable().subscribe(this@CarInfoModifyActivity::onExitConfirmed, ErrorHandler::handleError)
        }
    }

    private fun onExitConfirmed(confirmed: Boolean) {
        finish()
    }

    private fun showModifyResult(result: ModifyResultModel) {
        // Set before branching so the launcher's callback receives RESULT_OK whichever branch
        // below ends up finishing the activity.
        setResult(Activity.RESULT_OK)
        // With a dialogMessage the screen stays open under a non-cancelable dialog whose reply
        // finishes it; without one it shows a success toast and finishes at once.
        result.dialogMessage
            ?.let {
                ConfirmDialog(this).run {
                    setMessage(it)
                    setCancelable(false)
                    toObservable().subscribe(this@CarInfoModifyActivity::onSaveDialogConfirmed, ErrorHandler::handleError)
                }
            }
            ?: run {
                Toaster.showSuccess(getString(R.string.save_completed))
                finish()
            }
    }

    private fun onSaveDialogConfirmed(confirmed: Boolean) {
        finish()
    }

    private fun openCarConditionDialog(
        carHashId: String,
        carConditionInfo: CarConditionModel?,
        action: (CarConditionInfoModel) -> Unit
    ) {
        // When carConditionInfo is null the elvis return exits before anything launches, so no
        // condition dialog opens.
        RegisterCarConditionDialogActivity.start(
            context = this,
            carHashId = carHashId,
            carConditionModel = carConditionInfo ?: return,
            mode = CarConditionModeModel.MODIFY,
            onModify = action
        )
    }

    private fun observeKeyboardHeight() {
        // Each emitted Boolean drives onKeyboardVisibilityChanged; errors go to ErrorHandler.
        KeyboardVisibilityDetector(this)
            .toObservable()
            .subscribe(this::onKeyboardVisibilityChanged, ErrorHandler::handleError)
    }

    // Scrolls the content by the root height when the keyboard is shown and back when it is hidden
    private fun onKeyboardVisibilityChanged(visible: Boolean) {
        // For a root height of 800 px this scrolls by +800 when shown and -800 when hidden, using
        // the height read at callback time.
        val keyboardHeight = if (visible) {
            binding.rootLayout.height
        } else {
            -binding.rootLayout.height
        }

        // Posting runs the scroll later on the UI thread's queue instead of inside the visibility
        // callback.
        binding.scrollView.post {
            scrollByOffset(keyboardHeight)
        }
    }

    private fun scrollByOffset(offset: Int) {
        binding.scrollView.smoothScrollBy(0, offset)
    }

    private fun openPartsInfo(carHashId: String) {
        PartsInfoDialogActivity.launch(this, carHashId)
    }

    private fun openChatFlow() {
        ChatFlowActivity.startChat(this, ChatReferrerTypeModel.CAR_INFO_MODIFY)
    }

    /**
     * The tag value set here is what onTextEntered later matches to call updateColor.
     */
    private fun openColorInput(color: String?) {
        CarInfoModifyTextInputDialog.newInstance(
            supportFragmentManager,
            title = getString(R.string.modify_color),
            hint = getString(R.string.register_input_hint_color),
            defaultValue = color,
            tag = CarInfoModifyTag.TAG_COLOR.value
        )
    }

    /**
     * Prefills the current mileage as text and passes number-only input plus mileageRegex as the
     * input rules; on confirm onTextEntered receives the text under TAG_MILEAGE.
     */
    private fun openMileageInput(mileage: Int) {
        CarInfoModifyTextInputDialog.newInstance(
            supportFragmentManager,
            title = getString(R.string.modify_mileage),
            hint = getString(R.string.register_input_hint_mileage),
            inputType = InputType.TYPE_CLASS_NUMBER,
            validation = mileageRegex,
            validationMessage = getString(R.string.mileage_validation_message),
            suffix = getString(R.string.km),
            defaultValue = mileage.toString(),
            tag = CarInfoModifyTag.TAG_MILEAGE.value
        )
    }

    private fun openAccidentInfo(
        accidentInfo: CarInfoModifyAccidentInfoModel,
        action: (PanelAccidentInfoModel) -> Unit
    ) {
        // Kept in the field so onAccidentInfoSelected can dismiss this dialog when a choice
        // arrives through the listener path.
        modifyDialog = RegisterStepDialog(
            activity = this@CarInfoModifyActivity,
            step = RegisterStepModel.CATEGORIZED_ACCIDENT,
            model = accidentInfo,
            carHashId = viewModel.carHashId,
            data = accidentInfo
        )

        modifyDialog.toObservable().subscribe {
            // The dialog emits Any; anything that is not a PanelAccidentInfoModel is reported to
            // ErrorHandler as an IllegalArgumentException and action is skipped.
            val panelAccidentInfo = it as? PanelAccidentInfoModel
            if (panelAccidentInfo == null) {
                ("[존재할 수 없는 case]" + "PanelAccidentInfoModel 을 받아야합니다. / $it")
                    .let { IllegalArgumentException(it) }
                    .let(ErrorHandler::handleError)
                return@subscribe
            }
            action(panelAccidentInfo)
        }
    }

    private fun openImagePicker() {
        DialogHelper.showLocationInfoDialog(this)
    }

    private fun openLocationSelect(action: (LocationPartModel.LocationSecondPart) -> Unit) {
        // A null location result is dropped and action is not called.
        SelectLocationActivity.start(this) { it?.let(action) }
    }

    private fun openPaymentSelect(
        payment: PaymentTypeModel,
        action: (PaymentTypeModel) -> Unit
    ) {
        RegisterStepDialog(
            activity = this,
            step = RegisterStepModel.PAYMENT,
            model = payment
        ).apply {
            // The chosen payment type is passed straight to action; errors go to ErrorHandler.
            toObservable().subscribe(
                {
                    action(it)
                },
                ErrorHandler::handleError
            )
        }
    }

    private fun openTransmissionSelect(
        transmissionType: TransmissionTypeModel,
        action: (TransmissionTypeModel) -> Unit
    ) {
        // bindUntilEvent ends the subscription at ON_DESTROY, so a selection emitted after
        // destruction is not delivered.
        TransmissionSelectDialog(
            this@CarInfoModifyActivity,
            transmissionType,
            true
        )
            .toObservable()
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe {
                onTransmissionSelected(action, it)
            }
    }

    private fun onTransmissionSelected(action: (TransmissionTypeModel) -> Unit, key: String?) {
        // A null key skips action; otherwise the key is mapped back to a TransmissionTypeModel
        // through findByKey.
        key ?: return
        action(TransmissionTypeModel.findByKey(key))
    }

    private fun openTruckInput(
        action: (TruckInfo) -> Unit
    ) {
        TruckInputActivity.startActivityForResult(this) {
            // Reads the result intent's extra under this key; if it is absent the callback returns
            // without calling action.
            val truckInfo = getParcelableExtra<TruckInfo>("intentKeySelectedCarInfo")
                ?: return@startActivityForResult

            action(truckInfo)
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Shorthand so each registration in onCreate reads observe(event) { ... }, delegating to
     * LiveEvent.observeFlow.
     */
    private fun <T> observe(event: LiveEvent<T>, action: (T) -> Unit) = event.observeFlow(action)

    /** Opens this screen with the given transition; it leaves with the opposite one. */
    private fun setTransitionType(transitionType: ActivityTransitionType) = readTransitionFromIntent(transitionType)
}
