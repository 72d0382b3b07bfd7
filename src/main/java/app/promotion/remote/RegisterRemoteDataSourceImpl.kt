/*
 * Maps car registration operations onto CarService: domain entities are converted to request
 * models, and responses are converted back to data entities with toData. Most write methods send
 * one or more multipart form fields for a car identified by hashId and then fetch the car detail
 * again. Callers therefore get the updated RegisterDetailEntity rather than whatever the write
 * call returned. All methods are suspend functions except getCarConditionUrl, which returns an Rx
 * Completable.
 */
package app.promotion.remote

import app.model.toData
import api.CarService

import app.binding.adapter.JsonUtils


import java.text.SimpleDateFormat
import java.util.Locale

import kr.mimevik.heydealer.remote.enums.toRemote
import kr.mimevik.heydealer.remote.model.CarConditionInfoRequest
import kr.mimevik.heydealer.remote.model.SelectRegisterInfoResponse
import kr.mimevik.heydealer.remote.model.toRemote

import app.entity.CarConditionInfoEntity
import app.entity.CorporateEntity
import app.entity.PreInspectionState
import app.entity.RegisterDetailEntity
import app.entity.RegisterPriceShareInfoEntity
import app.entity.SelectedCarInfoEntity
import app.entity.TruckEntity
import app.entity.ValidationResult

import app.entity2.SelreNixInfoEntity
import app.entity2.ConsignmentCalendarEntry

import app.model3.ContactMethod
import app.model3.OwnerTypeView
import app.model3.Tier

import app.data.remote.RegisterRemoteDataSource
import remote.api.CarListApi
import okhttp3.MultipartBody
import io.reactivex.Completable
/**
 * Holds no state of its own beyond apiService, and serves both the registration data source and
 * the car list API contracts.
 */
class RegisterRemoteDataSourceImpl(private val apiService: CarService) :
    RegisterRemoteDataSource, CarListApi {

    /**
     * Two calls in sequence: registering the car number yields a hashId, which then loads the full
     * detail, so a failing registerCar means no detail request is made.
     */
    override suspend fun createRegisterPriceCar(carNumber: String): RegisterDetailEntity =
        getRegisterPriceCarDetail(apiService.registerCar(carNumber).hashId)

    override suspend fun getRegisterPriceCarDetail(hashId: String): RegisterDetailEntity =
        apiService.getCarMessages(hashId).toData()

    override suspend fun getRegisterPriceShareInfo(hashId: String): RegisterPriceShareInfoEntity =
        apiService.getSharePriceResult(hashId).toData()

    override suspend fun updateRegister(
        hashId: String,
        params: List<Pair<String, String>>
    ): RegisterDetailEntity {
        // Each pair becomes one form-data part in list order, and duplicate keys produce duplicate
        // parts.
        val multiPartParams = params.map { MultipartBody.Part.createFormData(it.first, it.second) }
        apiService.updateCarParts(hashId, multiPartParams)
        // Reads the detail through the same getCarMessages call used by getRegisterPriceCarDetail,
        // so the returned entity reflects the parts just sent.
        return apiService.getCarMessages(hashId).toData()
    }

    override suspend fun estimateMileage(hashId: String): RegisterDetailEntity {
        // The estimate response is discarded, and only the detail fetched afterwards is returned.
        apiService.estimateMileage(hashId)
        return getRegisterPriceCarDetail(hashId)
    }

    override suspend fun updateEstimateMileage(hashId: String, mileage: Int): RegisterDetailEntity {
        // The mileage is sent as its decimal text, so 120000 goes out as "120000".
        val params = MultipartBody.Part.createFormData(
            "mileage_for_price_chart",
            mileage.toString()
        )
        apiService.updateCarMultipart(hashId, params)
        return getRegisterPriceCarDetail(hashId)
    }

    override suspend fun updateCarSpec(hashId: String): RegisterDetailEntity {
        apiService.updateCarSpec(hashId)
        return getRegisterPriceCarDetail(hashId)
    }

    override suspend fun updateTruck(
        hashId: String,
        truckEntity: TruckEntity
    ): RegisterDetailEntity {
        // Only the car name from the converted truck request is sent, under "input_name".
        val params = MultipartBody.Part.createFormData(
            "input_name",
            truckEntity.toRemote().carName
        )
        apiService.updateCarMultipart(hashId, params)
        return getRegisterPriceCarDetail(hashId)
    }

    /**
     * Returns just the isPassed flag of the check response, after converting the owner type to its
     * remote form.
     */
    override suspend fun checkOwnerName(
        hashId: String,
        ownerName: String,
        corporateType: OwnerTypeView
    ): Boolean =
        apiService.checkOwnerName(hashId, ownerName, corporateType.toRemote()).isPassed

    override suspend fun getAutoCompleteCorporateName(name: String): List<CorporateEntity> =
        apiService.autocompleteCorporateName(name).toData()

    override suspend fun updatePermission(
        hashId: String,
        contactPermission: ContactMethod,
        tier: Tier
    ) {
        apiService.logPermission(
            hashId,
            contactPermission.toRemote(),
            tier.toRemote()
        )
    }

    override suspend fun uploadImages(hashId: String, images: List<Int>) {
        // images.toString() uses Kotlin list formatting, so listOf(3, 7) is sent as the single
        // "images" value "[3, 7]".
        apiService.updateCarParts(hashId, listOf(MultipartBody.Part.createFormData("images", images.toString())))
    }

    override suspend fun getPreInspectionCalendar(
        hashId: String,
        date: String
    ): List<ConsignmentCalendarEntry> {
        // The same date is passed as both range bounds, so the request covers one day.
        return apiService.listPreInspectionCalendar(
            hashId,
            date,
            date
        ).toData()
    }

    override suspend fun getSelreNixInfo(hashId: String): List<SelreNixInfoEntity> =
        apiService.listAccidentRepairs(hashId).toData()

    /** The accident repair list under the name the car accident repository calls. */
    override suspend fun fetchList(carNumber: String): List<SelreNixInfoEntity> = getSelreNixInfo(carNumber)

    override suspend fun updatePreInspection(
        hashId: String,
        preInspectionState: PreInspectionState
    ) {
        // Only PreInspection reaches the API, Self throws, and any other state does nothing.
        when (val response = preInspectionState.toRemote()) {
            SelectRegisterInfoResponse.Self -> throw UnsupportedOperationException(
                "평가사 부르기 API에 Self 타입이 올 수 없음"
            )
            is SelectRegisterInfoResponse.PreInspection -> {
                // The date-time is formatted as 24-hour text with seconds using the device's
                // default locale, and both the display address and the raw address are sent.
                apiService.requestPreInspection(
                    hashId,
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(response.dateTime),
                    response.addressInfo.address,
                    response.addressInfo.rawAddress
                )
            }
            else -> Unit
        }
    }

    override fun getCarConditionUrl(
        hashId: String,
        conditionInfoEntity: CarConditionInfoEntity
    ): Completable {
        // The Completable comes from the Rx variant, so running it is left to the caller, and no
        // detail is fetched afterwards.
        return apiService.updateCarMultipartRx(
            hashId,
            buildConditionQuery(conditionInfoEntity.toRemote())
        )
    }

    override suspend fun checkValidMileage(hashId: String, mileage: Int): ValidationResult {
        return apiService.checkMileageValid(
            hashId,
            mileage
        ).toData()
    }

    override suspend fun updateCarMeta(
        hashId: String,
        selectedCarInfo: SelectedCarInfoEntity
    ): RegisterDetailEntity {
        val selectedCarRequest = selectedCarInfo.toRemote()
        // The field name comes from the selected meta category and the value is the selected
        // item's hashId, not the car's hashId in the path.
        val query = MultipartBody.Part.createFormData(
            selectedCarRequest.carMetaCategory.fieldName,
            selectedCarRequest.hashId
        )
        apiService.updateCarMultipart(hashId, query)
        return getRegisterPriceCarDetail(hashId)
    }

    /**
     * Sends the condition as JSON and falls back to an empty string when JsonUtils returns null.
     */
    private fun buildConditionQuery(carConditionInfo: CarConditionInfoRequest): MultipartBody.Part =
        MultipartBody.Part.createFormData(
            "condition",
            JsonUtils.toJson(carConditionInfo) ?: ""
        )
}
