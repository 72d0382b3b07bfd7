/*
 * Loads one trade car by its hash id into a LiveData, lets the screen edit its detail field by
 * field, and sends only the changed fields back through the modify use case. On a successful load
 * the detail, its advanced options and its condition are copied as a baseline. Each edit then
 * mutates the live detail in place through updateCarDetail and reassigns it so observers refresh.
 * Editing screens are opened through one-shot events, many of which carry the current value
 * together with a callback that writes the user's choice back. submitUpdate diffs the detail
 * against the baseline and either posts invalidParam or calls the modify use case and posts its
 * result.
 */
package kr.mimevik.heydealer.ui.carinfo.modify

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import app.util2.LogFacade
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow as mapData
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.ChoiceSuffix
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.heydealer.model.CarDetailModel
import kr.mimevik.heydealer.model.CarInfoModifyAccidentInfoModel
import kr.mimevik.heydealer.model.CarInfoModifyParamModel
import kr.mimevik.heydealer.model.LocationPartModel
import kr.mimevik.heydealer.model.ModifyResultModel
import kr.mimevik.heydealer.model.MyCarAccident
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.model.RegisterSelreNixModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.model.toDomain
import kr.mimevik.heydealer.model.toPresentation
import car.info.CarInfo as SelectedCarInfo
import kr.mimevik.library.enums.OptionAvailabilityForDisplayModel
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.enums.TransmissionTypeModel
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.model.OptionContentModel
import kr.mimevik.library.model.toPresentation
import kr.mimevik.library.ui.common.image.MultiImageUploadView
import usecase.CarFetchUseCase
import usecase.CarImageUploadUseCase
import usecase.CarModifyUseCase
import usecase.ModifyCarUseCase

class CarInfoModifyViewModel(
    private val getTradeCarUseCase: CarFetchUseCase,
    private val modifyCarInfoUseCase: CarModifyUseCase,
    private val updateCarAccidentUseCase: ModifyCarUseCase,
    private val carImageUploadUseCase: CarImageUploadUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<Singleton>() {

    /**
     * Baseline condition copied at load time; buildUpdateParam compares the edited condition's
     * description and info fields against it.
     */
    private var originCondition: CarConditionModel? = null
    /**
     * Location id to send on save, kept apart from the detail because the detail only receives the
     * location's display name in updateLocation.
     */
    private var locationSecondPartId: Int? = null

    /**
     * Both baseline fields are assigned only in the load success block, right after
     * tradeCarLiveData is set, so code that first returns on a null tradeCarLiveData value can
     * read them.
     */
    private lateinit var originTradeCarDetail: CarDetailModel
    private lateinit var originalAdvancedOptions: List<AdvancedOptionModel>

    /**
     * Read once from the saved state under KEY_CAR_HASH_ID and reused for the load, the accident
     * and modify calls, and image uploads.
     */
    val carHashId: String = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    private val tradeCarLiveData = MutableLiveData<TradeCarModel>()
    val tradeCarData: LiveData<TradeCarModel> = tradeCarLiveData

    private val navigateBackTrigger = EventSubject<Unit>()
    val navigateBackEvent: LiveEvent<Unit> get() = navigateBackTrigger

    private val modifyResultTrigger = EventSubject<ModifyResultModel>()
    val modifyResultEvent: LiveEvent<ModifyResultModel> get() = modifyResultTrigger

    private val saveTrigger = EventSubject<Unit>()
    val saveEvent: LiveEvent<Unit> get() = saveTrigger

    private val carHashIdTrigger = EventSubject<String>()
    val carHashIdEvent: LiveEvent<String> get() = carHashIdTrigger

    private val displayNameTrigger = EventSubject<(SelectedCarInfo.TruckInfo) -> Unit>()
    val displayNameEvent: LiveEvent<(SelectedCarInfo.TruckInfo) -> Unit> get() = displayNameTrigger

    private val mileageTrigger = EventSubject<Int>()
    val mileageEvent: LiveEvent<Int> get() = mileageTrigger

    /**
     * Events that pair a current value with a callback let the opened screen hand its result
     * straight back to the matching private update method here.
     */
    private val transmissionTrigger = EventSubject<Pair<TransmissionTypeModel, (TransmissionTypeModel) -> Unit>>()
    val transmissionEvent: LiveEvent<Pair<TransmissionTypeModel, (TransmissionTypeModel) -> Unit>>
        get() = transmissionTrigger

    private val colorTrigger = EventSubject<String>()
    val colorEvent: LiveEvent<String> get() = colorTrigger

    private val locationTrigger = EventSubject<(LocationPartModel.LocationSecondPart) -> Unit>()
    val locationEvent: LiveEvent<(LocationPartModel.LocationSecondPart) -> Unit> get() = locationTrigger

    private val paymentTrigger = EventSubject<Pair<PaymentTypeModel, (PaymentTypeModel) -> Unit>>()
    val paymentEvent: LiveEvent<Pair<PaymentTypeModel, (PaymentTypeModel) -> Unit>> get() = paymentTrigger

    private val conditionTrigger = EventSubject<Triple<String, CarConditionModel, (CarConditionInfoModel) -> Unit>>()
    val conditionEvent: LiveEvent<Triple<String, CarConditionModel, (CarConditionInfoModel) -> Unit>>
        get() = conditionTrigger

    private val accidentTrigger =
        EventSubject<Pair<CarInfoModifyAccidentInfoModel, (PanelAccidentInfoModel) -> Unit>>()
    val accidentEvent:
        LiveEvent<Pair<CarInfoModifyAccidentInfoModel, (PanelAccidentInfoModel) -> Unit>> get() = accidentTrigger

    private val invalidParamTrigger = EventSubject<Unit>()
    val invalidParamEvent: LiveEvent<Unit> get() = invalidParamTrigger

    /**
     * Only read in this code, by submitUpdate, which posts alreadyModified instead of saving while
     * it holds true.
     */
    val isUpdating = MutableLiveData<Boolean>()

    private val alreadyModifiedTrigger = EventSubject<Unit>()
    val alreadyModifiedEvent: LiveEvent<Unit> get() = alreadyModifiedTrigger

    private val notCategorizedTrigger = EventSubject<Unit>()
    val notCategorizedEvent: LiveEvent<Unit> get() = notCategorizedTrigger

    init {
        // Maps the loaded car to its presentation model and, on success, publishes it and takes
        // the baseline copies used by every later diff.
        viewModelScope.launch {
            getTradeCarUseCase.getCar(carHashId)
                .mapData { it.toPresentation() }
                .collectResource(
                    success = {
                        tradeCarLiveData.value = it
                        originTradeCarDetail = it.detail.copy()
                        originalAdvancedOptions =
                            originTradeCarDetail.advancedOptions.map { option -> option.copy() }
                        originTradeCarDetail.condition?.let { conditionModel ->
                            originCondition = conditionModel.copy()
                            locationSecondPartId = tradeCarData.value?.detail?.locationSecondPart
                        }
                    },
                )
        }
    }

    private fun updateCarDetail(updateLogic: (CarDetailModel) -> Unit) {
        // The same model instance is mutated and assigned back, which makes LiveData dispatch
        // again and reruns the option mappings below; when nothing is loaded yet the edit is
        // dropped.
        tradeCarLiveData.value = tradeCarLiveData.value?.also { modifyModel ->
            updateLogic(modifyModel.detail)
        }
    }

    private fun updateCarNameTruck(car: SelectedCarInfo.TruckInfo) {
        updateCarDetail {
            it.displayName = car.carName
        }
    }

    fun updateCarNumber(carNumber: String) {
        updateCarDetail {
            it.carNumber = carNumber
        }
    }

    fun triggerNavigateBack() {
        navigateBackTrigger.postResult(Unit)
    }

    fun updateColor(color: String) {
        updateCarDetail {
            it.color = color
        }
    }

    fun updateAccident(panelAccidentInfo: PanelAccidentInfoModel) {
        LogFacade.debug("panelAccidentInfo : $panelAccidentInfo")
        // Accident repairs are sent to the server at once and stored only from its response, while
        // None and Uncertain only change local state and clear the repairs.
        when (panelAccidentInfo) {
            is PanelAccidentInfoModel.Accident -> {
                viewModelScope.launch {
                    // When the panel carries null repairs, the elvis return leaves the coroutine
                    // before the use case is called, so nothing changes.
                    updateCarAccidentUseCase.modifyCar(
                        hashId = carHashId,
                        repairs = panelAccidentInfo.accidentRepairs?.map { it.toDomain() }
                            ?: return@launch,
                    ).mapData { accidentRepairs ->
                        accidentRepairs.map { it.toPresentation() }
                    }.collectResource(
                        success = {
                            updateAccidentInfo(
                                AccidentTypeModel.ACCIDENT,
                                accidentRepairs = it,
                            )
                        },
                    )
                }
            }
            is PanelAccidentInfoModel.None -> {
                updateAccidentInfo(
                    AccidentTypeModel.NONE,
                    panelAccidentInfo.accidentDescription,
                )
            }
            is PanelAccidentInfoModel.Uncertain -> {
                updateAccidentInfo(
                    AccidentTypeModel.UNCERTAIN,
                    panelAccidentInfo.accidentDescription,
                )
            }
        }
    }

    /**
     * Removes both suffix texts before buildOptionName appends one, so mapping a name more than
     * once does not stack suffixes.
     */
    private fun stripChoiceSuffix(name: String): String {
        return name
            .replace(ChoiceSuffix.LOADED.text, "")
            .replace(ChoiceSuffix.LOADED_AFTERMARKET.text, "")
    }

    private fun hasOnlyAftermarket(choices: List<OptionChoiceModel>): Boolean {
        return choices.contains(OptionChoiceModel.LOADED_AFTERMARKET) &&
            !choices.contains(OptionChoiceModel.LOADED)
    }

    private fun hasBothLoaded(choices: List<OptionChoiceModel>): Boolean {
        return choices.contains(OptionChoiceModel.LOADED) &&
            choices.contains(OptionChoiceModel.LOADED_AFTERMARKET)
    }

    private fun updateAccidentInfo(
        accident: AccidentTypeModel,
        accidentDescription: String? = null,
        accidentRepairs: List<SelreNixModel.Read>? = null,
    ) {
        // Type, display text, repairs and description are set together, so the display always
        // matches the type and the fields from the previous type are overwritten.
        updateCarDetail {
            it.accidentRepairs = accidentRepairs
            it.accidentDescription = accidentDescription
            it.accident = accident
            it.accidentDisplay = accident.display
        }
    }

    fun updateMileage(mileage: Int) {
        updateCarDetail {
            it.mileage = mileage
        }
    }

    /**
     * Both option lists are rebuilt from the live detail every time it is reassigned; options
     * marked DEFAULT go to this list, all others to the next one.
     */
    val defaultAdvancedOptions: LiveData<List<AdvancedOptionModel>> = tradeCarData.map { tradeCar ->
        tradeCar.detail.advancedOptions.filter { option ->
            option.availabilityForDisplay == OptionAvailabilityForDisplayModel.DEFAULT
        }
    }

    val availableAdvancedOptions: LiveData<List<AdvancedOptionModel>> = tradeCarData.map { car ->
        car.detail.advancedOptions
            .filter { it.availabilityForDisplay != OptionAvailabilityForDisplayModel.DEFAULT }
            .map { it.copy(name = buildOptionName(it)) }
    }

    private fun buildOptionName(item: AdvancedOptionModel): String {
        // Example: choice LOADED with choices [LOADED, LOADED_AFTERMARKET] gets the LOADED suffix;
        // with choices [LOADED] alone it gets none; an ABSENT or null choice with only
        // LOADED_AFTERMARKET offered gets the aftermarket suffix.
        val suffix = when (item.choice) {
            OptionChoiceModel.LOADED_AFTERMARKET -> ChoiceSuffix.LOADED_AFTERMARKET
            OptionChoiceModel.LOADED -> {
                if (item.choices.contains(OptionChoiceModel.LOADED_AFTERMARKET)) {
                    ChoiceSuffix.LOADED
                } else {
                    ChoiceSuffix.NONE
                }
            }
            OptionChoiceModel.ABSENT, null -> {
                if (hasOnlyAftermarket(item.choices)) {
                    ChoiceSuffix.LOADED_AFTERMARKET
                } else {
                    ChoiceSuffix.NONE
                }
            }
        }
        return stripChoiceSuffix(item.name) + suffix.text
    }

    fun updateOptionChoice(item: AdvancedOptionModel, optionChoice: OptionChoiceModel) {
        updateCarDetail {
            // Mutates the matching option in the existing list and assigns the same list back; an
            // unknown hashId leaves every option as it was.
            val options = it.advancedOptions
            val target = options.find { option ->
                item.hashId == option.hashId
            }
            target?.choice = optionChoice
            it.advancedOptions = options
        }
    }

    private fun toggleLoadedOption(advancedOption: AdvancedOptionModel) {
        // LOADED wins when both are offered; an option offering neither keeps its choice.
        when {
            advancedOption.choices.contains(OptionChoiceModel.LOADED) -> {
                updateOptionChoice(advancedOption, OptionChoiceModel.LOADED)
            }
            advancedOption.choices.contains(OptionChoiceModel.LOADED_AFTERMARKET) -> {
                updateOptionChoice(advancedOption, OptionChoiceModel.LOADED_AFTERMARKET)
            }
        }
    }

    fun emitMileageFromCar() {
        // Each emit method quietly does nothing until the car is loaded or while its field is
        // null.
        val mileage = tradeCarLiveData.value?.detail?.mileage ?: return
        mileageTrigger.postResult(mileage)
    }

    fun emitPaymentFromCar() {
        val payment = tradeCarLiveData.value?.detail?.payment ?: return
        paymentTrigger.postResult(payment to { updatedPayment ->
            updatePayment(updatedPayment)
        })
    }

    private fun updatePayment(model: PaymentTypeModel) {
        updateCarDetail {
            it.payment = model
            it.paymentDisplay = model.display
        }
    }

    fun emitTransmissionFromCar() {
        val transmission = tradeCarLiveData.value?.detail?.transmission ?: return
        transmissionTrigger.postResult(transmission to { updatedTransmission ->
            updateTransmission(updatedTransmission)
        })
    }

    private fun updateTransmission(model: TransmissionTypeModel) {
        updateCarDetail {
            it.transmission = model
            it.transmissionDisplay = model.display
        }
    }

    fun requestUpdateCarName() {
        displayNameTrigger.postResult { updatedName ->
            updateCarNameTruck(updatedName)
        }
    }

    fun emitCarHashId() {
        carHashIdTrigger.postResult(carHashId)
    }

    fun emitSaveSuccess() {
        saveTrigger.postResult(Unit)
    }

    fun requestAccidentUpdate() {
        // The accident payload is built before the categorized check, but nothing is posted with
        // it when that check fails.
        val detail = tradeCarLiveData.value?.detail ?: return
        val carhistorySummary = tradeCarLiveData.value?.detail?.carhistorySummary

        // An empty list is passed on, since buildAccidentRepairs returns null for both missing and
        // empty repairs.
        val repairs = buildAccidentRepairs() ?: emptyList()
        val modifyAccidentInfo = CarInfoModifyAccidentInfoModel(
            accidentType = detail.accident,
            accidentRepairs = repairs,
            myCarAccident = MyCarAccident(
                myCarFormerOwnerAccidentList = carhistorySummary?.myCarFormerOwnerAccidentList,
                myCarCurrentOwnerAccidentList = carhistorySummary?.myCarCurrentOwnerAccidentList,
            ),
            accidentDescription = detail.accidentDescription,
        )

        // Only an explicit false blocks the accident editor; a null flag lets it open.
        if (tradeCarLiveData.value?.detail?.isCategorizedAccidentEnabled == false) {
            notCategorizedTrigger.postResult(Unit)
            return
        }

        accidentTrigger.postResult(modifyAccidentInfo to { accidentInfo ->
            updateAccident(accidentInfo)
        })
    }

    private fun buildAccidentRepairs(): List<RegisterSelreNixModel>? {
        // Reduces each stored repair to its part and repair values, the shape used both in the
        // accident editor payload and in the update param.
        val mappedRepairs = tradeCarData.value?.detail?.accidentRepairs?.map {
            RegisterSelreNixModel(
                part = it.part,
                repair = it.repair,
            )
        }

        return mappedRepairs?.takeIf { it.isNotEmpty() }
    }

    fun emitColorFromCar() {
        val color = tradeCarLiveData.value?.detail?.color ?: return
        colorTrigger.postResult(color)
    }

    fun emitConditionFromCar() {
        val condition = tradeCarLiveData.value?.detail?.condition ?: return
        conditionTrigger.postResult(Triple(carHashId, condition) { updatedInfo ->
            updateConditionInfo(updatedInfo)
        })
    }

    private fun updateConditionInfo(model: CarConditionInfoModel) {
        // When the detail has no condition, the new info is dropped but observers are still
        // notified.
        updateCarDetail { it.condition?.info = model }
    }

    fun requestLocationUpdate() {
        locationTrigger.postResult { updatedLocation ->
            updateLocation(updatedLocation)
        }
    }

    private fun updateLocation(model: LocationPartModel.LocationSecondPart) {
        locationSecondPartId = model.id

        updateCarDetail {
            it.shortLocation = model.fullName
        }
    }

    fun showOptionContent(advancedOption: AdvancedOptionModel) {
        // Options without content post nothing.
        val content = advancedOption.content ?: return
        optionContentTrigger.postResult(content)
    }

    fun onAdvancedOptionClicked(item: AdvancedOptionModel, position: Int) {
        when {
            // Order matters: locked options only toast; any choice other than ABSENT, null
            // included, is reset to ABSENT; an absent option offering both loaded kinds is passed
            // to the view to choose; otherwise toggleLoadedOption picks one.
            item.isNotUserSelectable -> {
                showToast(R.string.car_info_modify_reject_advanced_option)
            }
            item.choice != OptionChoiceModel.ABSENT -> {
                updateOptionChoice(item, OptionChoiceModel.ABSENT)
            }
            hasBothLoaded(item.choices) -> {
                advancedOptionTrigger.postResult(item)
            }
            item.choice == OptionChoiceModel.ABSENT -> {
                toggleLoadedOption(item)
            }
            else -> {
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                            "자동선택되어야 하는 고도화 옵션 값이 유효하지 않음: $item",
                    ),
                )
                OptionChoiceModel.LOADED
            }
        }
    }

    fun submitUpdate() {
        if (isUpdating.value == true) {
            alreadyModifiedTrigger.postResult(Unit)
            return
        }

        // Returning on a null detail here also keeps the lateinit baseline fields from being read
        // before the load finished.
        val detail = tradeCarLiveData.value?.detail ?: return
        // A null param means nothing changed, and invalidParam has then already been posted by
        // buildUpdateParam.
        val param = buildUpdateParam(detail) ?: return

        viewModelScope.launch {
            modifyCarInfoUseCase.modifyCar(carHashId, param.toDomain())
                .mapData { it.toPresentation() }
                .collectResource(
                    success = {
                        modifyResultTrigger.postResult(it)
                    },
                )
        }
    }

    // Only values that differ from the originally loaded detail are sent; null when nothing changed.
    private fun buildUpdateParam(detail: CarDetailModel): CarInfoModifyParamModel? {
        // Both lists are null when nothing matches, and the repairs list is sent whenever the car
        // has any, even unchanged, leaving isParamEmpty to decide whether that counts as a change.
        val planOptions = getChangedAdvancedOptions()
        val accidentRepairs = buildAccidentRepairs()

        // Example: same type and description but two current repairs sends the current type; with
        // no repairs and nothing else changed the type is left out.
        val inputAccident =
            if (
                detail.accident == originTradeCarDetail.accident &&
                accidentRepairs.isNullOrEmpty() &&
                detail.accidentDescription == originTradeCarDetail.accidentDescription
            ) {
                null
            } else {
                detail.accident
            }

        val inputTransmission = detail.transmission.takeIf {
            it != originTradeCarDetail.transmission
        }
        val inputColor = detail.color.takeIf {
            it != originTradeCarDetail.color
        }
        // Example: baseline location 12 and picked 12 gives null; picked 15 gives "15"; no pick
        // leaves the id as it was seeded at load.
        val inputLocationId = locationSecondPartId
            ?.takeIf { it != originTradeCarDetail.locationSecondPart }
            ?.toString()
        val inputOptionDescription = detail.optionDescription.takeIf {
            it != originTradeCarDetail.optionDescription
        }
        // The whole info is sent when the description lines, maintenance text or pros differ from
        // the baseline condition.
        val inputCondition = detail.condition?.info?.takeIf {
            val originCondition = originCondition
            detail.condition?.conditionsDesc != originCondition?.conditionsDesc ||
                it.maintenanceDescription != originCondition?.info?.maintenanceDescription ||
                it.pros != originCondition?.info?.pros
        }
        // The id lists are compared in order, so reordering images alone counts as a change.
        val inputCarImageIds = detail.images.map { it.id }
            .takeIf { it != originTradeCarDetail.images.map { originImage -> originImage.id } }
        val inputMileage = detail.mileage?.takeIf {
            it != originTradeCarDetail.mileage
        }
        val inputPayment = detail.payment.takeIf {
            it != originTradeCarDetail.payment
        }
        val inputAccidentDescription = detail.accidentDescription.takeIf {
            it != originTradeCarDetail.accidentDescription
        }
        val inputDisplayName = detail.displayName.takeIf { it != originTradeCarDetail.displayName }
        val inputCarNumber = detail.carNumber.takeIf { it != originTradeCarDetail.carNumber }

        val inputDescription = detail.description.takeIf {
            it != originTradeCarDetail.description
        }

        val param = CarInfoModifyParamModel(
            transmission = inputTransmission,
            color = inputColor,
            locationId = inputLocationId,
            options = planOptions,
            optionDescription = inputOptionDescription,
            accidents = accidentRepairs,
            condition = inputCondition,
            imageIds = inputCarImageIds,
            mileage = inputMileage,
            payment = inputPayment,
            accidentType = inputAccident,
            accidentDescription = inputAccidentDescription,
            inputName = inputDisplayName,
            carNumber = inputCarNumber,
            description = inputDescription,
        )

        // Side effect: an unchanged param posts invalidParam here, so callers only need to stop on
        // null.
        return if (param.isParamEmpty()) {
            invalidParamTrigger.postResult(Unit)
            null
        } else {
            param
        }
    }

    private fun getChangedAdvancedOptions(): List<AdvancedOptionModel>? {
        val result = mutableListOf<AdvancedOptionModel>()
        // Returns null before the car is loaded and when no option's choice differs from its
        // baseline copy.
        val tradeCarOptions = tradeCarData.value?.detail?.advancedOptions ?: return null

        originalAdvancedOptions.forEach { originalOption ->
            tradeCarOptions.firstOrNull {
                it.hashId == originalOption.hashId && originalOption.choice != it.choice
            }?.let(result::add)
        }

        return result.takeIf(List<AdvancedOptionModel>::isNotEmpty)
    }

    private val optionContentTrigger = EventSubject<OptionContentModel>()
    val optionContentEvent: LiveEvent<OptionContentModel> get() = optionContentTrigger

    private val advancedOptionTrigger = EventSubject<AdvancedOptionModel>()
    val advancedOptionEvent: LiveEvent<AdvancedOptionModel> get() = advancedOptionTrigger

    // True when the param carries no change compared to the original detail.
    private fun CarInfoModifyParamModel.isParamEmpty(): Boolean {
        // Repairs count as unchanged when their parts match the baseline parts in order,
        // regardless of each part's repair value, and the accident type and description also
        // match.
        val isAccidentParamEqual = if (accidents != null) {
            originTradeCarDetail.accidentRepairs?.map { it.part } ==
                accidents.map { it.part } &&
                isAccidentUnchanged(originTradeCarDetail, this)
        } else {
            isAccidentUnchanged(originTradeCarDetail, this)
        }

        // Accident type and description are left out of the null checks here because
        // isAccidentParamEqual already covers them.
        return transmission == null &&
            color == null &&
            locationId == null &&
            condition == null &&
            options.isNullOrEmpty() &&
            optionDescription == null &&
            imageIds.isNullOrEmpty() &&
            isAccidentParamEqual &&
            mileage == null &&
            payment == null &&
            inputName == null &&
            carNumber == null &&
            description == null
    }

    private fun isAccidentUnchanged(
        detail: CarDetailModel,
        param: CarInfoModifyParamModel,
    ): Boolean {
        // A null field means not sent, so it counts as unchanged; a sent value equal to the
        // baseline also counts as unchanged.
        return (param.accidentType == null || detail.accident == param.accidentType) &&
            (param.accidentDescription == null || detail.accidentDescription == param.accidentDescription)
    }

    /**
     * Forwards each picked batch of paths and bytes to the upload use case under this car's hash
     * id.
     */
    val imageUploadView = MultiImageUploadView.UploadListener { imagePaths, imageByteArrays ->
        carImageUploadUseCase.uploadImages(carHashId, imagePaths, imageByteArrays)
    }

    /**
     * Collects this flow through collectResource: success gets each data value.
     */
    private suspend fun <T> Flow<DataResource<T>>.collectResource(success: suspend (T) -> Unit) =
        collectResource(this, success)

    companion object {
        // Key under which the caller must put the car's hash id in the saved state before this
        // view model is created.
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }
}

/** The condition's description lines, as the layouts read them. */
private val CarConditionModel.conditionsDesc: String
    get() = getConditionsDesc()
