/*
 * Declares the calls that create and fill in a car registration. Each is keyed by a hashId except
 * two: creation, which starts from a car number, and the corporate-name lookup. Eight of them
 * return a RegisterDetailEntity and three return nothing. getCarConditionUrl returns an RxJava
 * Completable; every other call is a suspend function and must be called from a coroutine.
 */
package app.data.remote

import app.entity.CarConditionInfoEntity
import app.entity.CorporateEntity
import app.entity.PreInspectionState
import app.entity.RegisterDetailEntity
import app.entity.RegisterPriceShareInfoEntity
import app.entity.SelectedCarInfoEntity
import app.entity.TruckEntity
import app.entity.ValidationResult
import app.entity2.ConsignmentCalendarEntry
import app.entity2.SelreNixInfoEntity
import app.model3.ContactMethod
import app.model3.OwnerTypeView
import app.model3.Tier
import io.reactivex.Completable

interface RegisterRemoteDataSource {
    suspend fun createRegisterPriceCar(carNumber: String): RegisterDetailEntity
    suspend fun getRegisterPriceCarDetail(hashId: String): RegisterDetailEntity
    suspend fun getRegisterPriceShareInfo(hashId: String): RegisterPriceShareInfoEntity
    /**
     * params is a list of key/value pairs rather than a map, so the same key may appear more than
     * once and the given order is kept.
     */
    suspend fun updateRegister(hashId: String, params: List<Pair<String, String>>): RegisterDetailEntity
    suspend fun estimateMileage(hashId: String): RegisterDetailEntity
    suspend fun updateEstimateMileage(hashId: String, mileage: Int): RegisterDetailEntity
    suspend fun updateCarSpec(hashId: String): RegisterDetailEntity
    suspend fun updateTruck(hashId: String, truckEntity: TruckEntity): RegisterDetailEntity
    suspend fun checkOwnerName(hashId: String, ownerName: String, corporateType: OwnerTypeView): Boolean
    suspend fun getAutoCompleteCorporateName(name: String): List<CorporateEntity>
    suspend fun updatePermission(hashId: String, contactPermission: ContactMethod, tier: Tier)
    suspend fun uploadImages(hashId: String, images: List<Int>)
    suspend fun getPreInspectionCalendar(hashId: String, date: String): List<ConsignmentCalendarEntry>
    suspend fun getSelreNixInfo(hashId: String): List<SelreNixInfoEntity>
    suspend fun updatePreInspection(hashId: String, preInspectionState: PreInspectionState)
    /**
     * This is not a suspend function: it returns an RxJava Completable, which reports only
     * completion or an error and carries no value.
     */
    fun getCarConditionUrl(hashId: String, conditionInfoEntity: CarConditionInfoEntity): Completable
    suspend fun checkValidMileage(hashId: String, mileage: Int): ValidationResult
    suspend fun updateCarMeta(hashId: String, selectedCarInfo: SelectedCarInfoEntity): RegisterDetailEntity
}
