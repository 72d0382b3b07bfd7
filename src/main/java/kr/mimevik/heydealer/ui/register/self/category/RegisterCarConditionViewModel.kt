/*
 * Drives a form that records a car's condition. It reads the car hash id, a CarConditionModel and
 * a mode from SavedStateHandle, picks which editable items the form asks for, and holds each
 * answer in LiveData seeded from the model's existing info. Each setter stores an answer and then
 * calls scrollToNextInput, which uses isIncomplete on neighbouring steps to decide whether to post
 * reset, scroll and focus events for the screen. submit stops at the first incomplete item other
 * than PROS. Otherwise it builds a CarConditionInfoModel that drops corrosion and maintenance
 * fields that do not apply, and finishes with it: through the use case in REGISTER and RE_INPUT
 * modes, directly in MODIFY mode.
 */
package kr.mimevik.heydealer.ui.register.self.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.binding.adapter.applySchedulersWithLifecycle
import app.binding.adapter.getRequired
import app.binding.adapter.letIfNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.heydealer.model.toDomain
import activity.Singleton
import usecase.CarConditionUseCase
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent

class RegisterCarConditionViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateRegisterCarConditionUseCase: CarConditionUseCase,
) : BaseViewModel<Singleton>() {

    /**
     * Read only by submit, as the first argument to the use case in REGISTER and RE_INPUT modes.
     */
    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    /**
     * Supplies the initial answers through info and the full list of editable items, plus
     * missingInfo items and message in RE_INPUT mode.
     */
    private val carCondition = savedStateHandle.getRequired<CarConditionModel>(KEY_CAR_CONDITION)

    val mode = savedStateHandle.getRequired<CarConditionModeModel>(KEY_MODE)

    /** new input 여부 */
    val isNewInputMode = mode.let {
        // The when is an exhaustive expression over the enum, so adding a mode fails to compile
        // until it is classed here.
        val isNewInput = when (it) {
            CarConditionModeModel.REGISTER, CarConditionModeModel.RE_INPUT -> true
            CarConditionModeModel.MODIFY -> false
        }
        isNewInput
    }

    /** 입력에 필요한 정보들 */
    val editableItems = mode.let {
        val editableItems = when (it) {
            CarConditionModeModel.REGISTER, CarConditionModeModel.MODIFY -> carCondition.editableItems
            CarConditionModeModel.RE_INPUT -> {
                // RE_INPUT narrows the form to missingInfo.items. If missingInfo or its items are
                // null, the error is recorded and the form falls back to every editable item, so
                // the screen still opens.
                carCondition.missingInfo?.items ?: run {
                    ErrorHandler.recordError(IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                            "차량상태 재입력 팝업에서 missingInfo가 없음, carConditionModel: $carCondition"
                    ))
                    carCondition.editableItems
                }
            }
        }
        editableItems
    }

    private val info = carCondition.info
    /**
     * Each answer pairs a private MutableLiveData with a read-only LiveData view of the same
     * object. The two descriptions and pros stay public and mutable, so outside code writes them
     * directly.
     */
    private val hasAuxKey = MutableLiveData(info.hasAuxKey)
    val hasAuxKeyLiveData = hasAuxKey as LiveData<Boolean?>
    private val tireType = MutableLiveData(info.tireType)
    val tireTypeLiveData = tireType as LiveData<CarConditionInfoModel.TireType?>
    private val wheelScratch = MutableLiveData(info.wheelScratch)
    val wheelScratchLiveData = wheelScratch as LiveData<Int?>
    private val outerPanelScratchType = MutableLiveData(info.outerPanelScratchType)
    val outerPanelScratchTypeLiveData = outerPanelScratchType as LiveData<CarConditionInfoModel.OuterPanelScratchType?>
    private val hasCorrosion = MutableLiveData(info.hasCorrosion)
    val hasCorrosionLiveData = hasCorrosion as LiveData<Boolean?>
    val corrosionDescription = MutableLiveData(info.corrosionDescription)
    private val requiresMaintenance = MutableLiveData(info.requiresMaintenance)
    val requiresMaintenanceLiveData = requiresMaintenance as LiveData<Boolean?>
    val maintenanceDescription = MutableLiveData(info.maintenanceDescription)
    val pros = MutableLiveData(info.pros)

    /**
     * Carries the item to scroll to and an optional callback. scrollToNextInput passes one that
     * posts a focus event only for PROS, and submit passes null.
     */
    private val _scrollRequestLiveData = EventSubject<Pair<CarConditionModel.EditableItem, (() -> Unit)?>>()
    val scrollRequestLiveData = _scrollRequestLiveData as LiveEvent<Pair<CarConditionModel.EditableItem, (() -> Unit)?>>

    private val _resetEventLiveData = EventSubject<Unit>()
    val resetEventLiveData = _resetEventLiveData as LiveEvent<Unit>

    private val _focusItemEventLiveData = EventSubject<CarConditionModel.EditableItem>()
    val focusItemEventLiveData = _focusItemEventLiveData as LiveEvent<CarConditionModel.EditableItem>

    private val _errorMessageEventLiveData = EventSubject<String>()
    val errorMessageEventLiveData = _errorMessageEventLiveData as LiveEvent<String>

    init {
        observeMissingMessage()
    }

    /**
     * The order of editableItems decides which missing answer submit reports first.
     */
    private fun findFirstIncompleteItem(): CarConditionModel.EditableItem? {
        return editableItems.firstOrNull { it.isIncomplete() }
    }

    /**
     * True when no editable item that isPreStep of the receiver is incomplete. It is also true
     * when no item matches.
     */
    private fun CarConditionModel.EditableItem.arePreStepsComplete(): Boolean {
        return editableItems
            .asSequence()
            .filter { it.isPreStep(this) }
            .none { it.isIncomplete() }
    }

    private fun CarConditionModel.EditableItem.areNextStepsComplete(): Boolean {
        return editableItems
            .asSequence()
            .filter { it.isNextStep(this) }
            .none { it.isIncomplete() }
    }

    private fun isCorrosionIncomplete(): Boolean {
        // Corrosion is required only when it is editable and the scratch type is not NONE. A null
        // scratch type also counts as not NONE, so scratch null with hasCorrosion null is
        // incomplete. Answering true still needs a non-blank description.
        return CarConditionModel.EditableItem.CORROSION in editableItems &&
            outerPanelScratchType.value != CarConditionInfoModel.OuterPanelScratchType.NONE &&
            (hasCorrosion.value == null || (hasCorrosion.value == true && isCorrosionDescriptionEmpty()))
    }

    private fun isCorrosionDescriptionEmpty(): Boolean {
        // Trimming first makes null, "" and "   " all count as empty.
        return corrosionDescription.value?.trim().isNullOrEmpty()
    }

    private fun isMaintenanceIncomplete(): Boolean {
        // Same rule as corrosion, but without the scratch-type condition.
        return CarConditionModel.EditableItem.MAINTENANCE in editableItems &&
                (requiresMaintenance.value == null || (requiresMaintenance.value == true && isMaintenanceDescriptionEmpty()))
    }

    private fun isMaintenanceDescriptionEmpty(): Boolean {
        return maintenanceDescription.value?.trim().isNullOrEmpty()
    }

    private fun CarConditionModel.EditableItem.isIncomplete(): Boolean {
        return when (this) {
            CarConditionModel.EditableItem.CORROSION -> isCorrosionIncomplete()
            CarConditionModel.EditableItem.MAINTENANCE -> isMaintenanceIncomplete()
            CarConditionModel.EditableItem.AUX_KEY -> hasAuxKey.value == null
            CarConditionModel.EditableItem.TIRE -> tireType.value == null
            CarConditionModel.EditableItem.WHEEL_SCRATCH -> wheelScratch.value == null
            CarConditionModel.EditableItem.OUTER_PANEL_SCRATCH -> outerPanelScratchType.value == null
            // Checked without trimming, so "  " passes here, although buildCarConditionInfo later
            // turns it into "".
            CarConditionModel.EditableItem.PROS -> pros.value.isNullOrEmpty()
        }
    }

    // when the surrounding steps are complete, request scrolling to the next editable item
    private fun scrollToNextInput(item: CarConditionModel.EditableItem) {
        // The reset event is posted on every call, even when no scroll follows.
        _resetEventLiveData.postResult(Unit)
        // Advances only when every editable step before and after the item is answered. Otherwise
        // the user stays where they are.
        if (item.arePreStepsComplete() && item.areNextStepsComplete()) {
            // Find the first following step that is one of the editable items
            val nextIncompleteItem = generateSequence(item.nextStep()) { it.nextStep() }
                .find { it in editableItems }

            // The target is the first later step that is editable; it is not checked for being
            // answered. When nextStep runs out without a match, nothing is scrolled.
            nextIncompleteItem?.let {
                viewModelScope.launch {
                    // The scroll is posted 150 ms later inside viewModelScope, so it is dropped if
                    // the view model is cleared first.
                    delay(150)
                    _scrollRequestLiveData.postResult(
                        Pair(it) {
                            // Runs when the observer invokes the callback after scrolling. Only
                            // PROS also gets keyboard focus.
                            if (nextIncompleteItem == CarConditionModel.EditableItem.PROS) {
                                _focusItemEventLiveData.postResult(nextIncompleteItem)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun clearEmptyDescription(item: CarConditionModel.EditableItem) {
        when (item) {
            CarConditionModel.EditableItem.CORROSION -> {
                if (isCorrosionDescriptionEmpty()) {
                    // A blank description such as "  " or null is reset to "" before submit shows
                    // its toast.
                    corrosionDescription.value = ""
                }
            }
            CarConditionModel.EditableItem.MAINTENANCE -> {
                if (isMaintenanceDescriptionEmpty()) {
                    maintenanceDescription.value = ""
                }
            }
            else -> {}
        }
    }

    /** 재입력 모드에서 missingInfo의 message를 보여주기 */
    private fun observeMissingMessage() {
        // Called from init, so the missing-info message is posted at most once, at construction,
        // and only in RE_INPUT mode.
        if (mode == CarConditionModeModel.RE_INPUT) {
            carCondition.missingInfo?.message.letIfNotNull {
                _errorMessageEventLiveData.postResult(it)
            }
        }
    }

    private fun buildCarConditionInfo(): CarConditionInfoModel {
        // Keeps the corrosion text only when the scratch type is not NONE and hasCorrosion is
        // true. For example, switching to NONE drops text typed earlier.
        val corrosionDescription = if (outerPanelScratchType.value != CarConditionInfoModel.OuterPanelScratchType.NONE) {
            if (hasCorrosion.value == true) this.corrosionDescription.value else null
        } else null
        
        // Maintenance text survives only when maintenance was answered true.
        val maintenanceDescription = if (requiresMaintenanceLiveData.value == true) {
            this.maintenanceDescription.value
        } else null

        // hasCorrosion becomes null for scratch type NONE. pros is never null in the result: null
        // or whitespace-only text becomes "", and other text is kept untrimmed.
        return CarConditionInfoModel(
            hasAuxKey = hasAuxKeyLiveData.value,
            tireType = tireTypeLiveData.value,
            wheelScratch = wheelScratchLiveData.value,
            outerPanelScratchType = outerPanelScratchTypeLiveData.value,
            hasCorrosion = if (outerPanelScratchType.value != CarConditionInfoModel.OuterPanelScratchType.NONE) {
                hasCorrosionLiveData.value
            } else {
                null
            },
            corrosionDescription = corrosionDescription,
            requiresMaintenance = requiresMaintenanceLiveData.value,
            maintenanceDescription = maintenanceDescription,
            pros = pros.value?.takeIf { it.trim().isNotEmpty() } ?: ""
        )
    }

    /** handlePositiveButton */
    fun submit() {
        // An incomplete PROS does not block submission. Any other first incomplete item clears its
        // blank description, shows that item's error string, scrolls to it without a callback and
        // returns.
        findFirstIncompleteItem()?.let {
            if (it != CarConditionModel.EditableItem.PROS) {
                clearEmptyDescription(it)
                showToast(it.noInputErrorStringResId)
                _scrollRequestLiveData.postResult(Pair(it, null))
                return
            }
        }

        val carConditionModel = buildCarConditionInfo()
        // New input (REGISTER or RE_INPUT) is saved through the use case and finishes only on
        // success. MODIFY does it without a network call. Both hand the built model back to the
        // caller under KEY_CAR_CONDITION, which the starter's callback reads.
        if (isNewInputMode) {
            updateRegisterCarConditionUseCase(carHashId, carConditionModel.toDomain())
                .applySchedulersWithLifecycle(this)
                .subscribeDataResourceImpl({ finishWith(true, mapOf(KEY_CAR_CONDITION to carConditionModel)) })
        } else {
            finishWith(
                true,
                mapOf(KEY_CAR_CONDITION to carConditionModel)
            )
        }
    }

    /**
     * Answering yes posts focus on the corrosion item so its description can be entered; no
     * advances the form.
     */
    fun setHasCorrosion(value: Boolean) {
        dismiss()
        hasCorrosion.value = value
        if (value) {
            _focusItemEventLiveData.postResult(CarConditionModel.EditableItem.CORROSION)
        }
        else {
            scrollToNextInput(CarConditionModel.EditableItem.CORROSION)
        }
    }

    /**
     * Same flow as setHasCorrosion, for the maintenance item.
     */
    fun setRequiresMaintenance(value: Boolean) {
        dismiss()
        requiresMaintenance.value = value
        if (value) {
            _focusItemEventLiveData.postResult(CarConditionModel.EditableItem.MAINTENANCE)
        }
        else {
            scrollToNextInput(CarConditionModel.EditableItem.MAINTENANCE)
        }
    }

    /**
     * Advances only when the answer is NONE or corrosion is not editable. Any other answer leaves
     * the user on the corrosion question that now applies.
     */
    fun setOuterPanelScratchType(type: CarConditionInfoModel.OuterPanelScratchType) {
        dismiss()
        outerPanelScratchType.value = type
        when {
            type == CarConditionInfoModel.OuterPanelScratchType.NONE -> scrollToNextInput(CarConditionModel.EditableItem.OUTER_PANEL_SCRATCH)
            CarConditionModel.EditableItem.CORROSION !in editableItems -> scrollToNextInput(CarConditionModel.EditableItem.OUTER_PANEL_SCRATCH)
        }
    }

    fun setTireType(type: CarConditionInfoModel.TireType) {
        dismiss()
        tireType.value = type
        scrollToNextInput(CarConditionModel.EditableItem.TIRE)
    }

    /**
     * Stores the Int as given. No range check happens here.
     */
    fun setWheelScratch(value: Int) {
        dismiss()
        wheelScratch.value = value
        scrollToNextInput(CarConditionModel.EditableItem.WHEEL_SCRATCH)
    }

    fun setHasAuxKey(value: Boolean) {
        dismiss()
        hasAuxKey.value = value
        scrollToNextInput(CarConditionModel.EditableItem.AUX_KEY)
    }

    /** 설명 입력이 완료되었을 때 다음 항목으로 스크롤 */
    fun finishDescriptionInput(editableItem: CarConditionModel.EditableItem) {
        // Waits 300 ms inside viewModelScope, calling dismiss before the wait. scrollToNextInput
        // then adds its own 150 ms delay before the scroll event.
        viewModelScope.launch {
            dismiss()
            delay(300)
            scrollToNextInput(editableItem)
        }
    }

    companion object {
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        /**
         * Used both to read the incoming model from SavedStateHandle and as the key of the result
         * map that submit finishes with.
         */
        private const val KEY_CAR_CONDITION = "KEY_CAR_CONDITION"
        private const val KEY_MODE = "KEY_MODE"
    }
}
