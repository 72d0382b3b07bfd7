package app.promotion.remote

import api.CarService
import app.binding.adapter.toPagedResponse
import app.entity.MyCarPriceEntity
import app.entity.MyRecentCarInfoEntity
import app.entity.SimilarCarEntity
import app.entity.SummaryCarEntity
import app.entity.TradeCarEntity
import app.entity2.ImageEntity
import app.entity2.PaginationEntity
import app.model3.OwnerDocumentView
import app.prefs.PreferenceStore
import app.util2.PaginationHeaders
import app.data.remote.CarRemoteDataSource
import app.model.toDataList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kr.mimevik.heydealer.remote.enums.toRemote
import kr.mimevik.heydealer.remote.model.MyRecentCarInfoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements CarRemoteDataSource by forwarding each call to CarService and converting the response
 * into app entities with toData, toDataList or toPagedResponse.
 */
class CarRemoteDataSourceImpl(
    private val apiService: CarService
) : CarRemoteDataSource {

    override suspend fun removeCar(hashId: String) {
        apiService.deleteCar(hashId)
    }

    override suspend fun removeCars(hashId: String, ids: List<Int>) {
        apiService.updateIdCardImages(hashId, ids)
    }

    override suspend fun hideCars(hashId: String, ids: List<Int>) {
        apiService.updateOwnerRegistrationImages(hashId, ids)
    }

    override suspend fun getSummaryCar(hashId: String): SummaryCarEntity {
        return apiService.getCarSummary(hashId).toData()
    }

    override suspend fun getMyCarPrice(hashId: String): MyCarPriceEntity {
        return apiService.getCarInfoSections(hashId).toData()
    }

    override suspend fun getSimilarCars(hashId: String): List<SimilarCarEntity> {
        return apiService.listSimilarCars(hashId).cars.toDataList()
    }

    override suspend fun getTradeCar(hashId: String): TradeCarEntity {
        return apiService.getTradeCar(hashId).toData()
    }

    override suspend fun checkStatusChangedCar(): Boolean {
        return apiService.checkCarStatusChanged().hasStatusChangedCar
    }

    override suspend fun getPartsInfoImageUrls(hashId: String): List<String> {
        return apiService.listParts(hashId).imageUrls
    }

    override suspend fun getMyRecentCarInfo(): MyRecentCarInfoEntity {
        // The stored user hash id is read once and passed as the key to both requests below.
        val accessToken = PreferenceStore.getUserHashId()

        // Recent cars and the total count (read from the response headers) are fetched in parallel
        return coroutineScope {
            // Because both async calls are children of coroutineScope, a failure in either cancels
            // the other and is rethrown to the caller.
            val recentCars = async { apiService.listUserCarPreviews(accessToken) }
            val myCarsListCountResponse = async { apiService.getUserCarsMeta(accessToken) }

            // Both results are awaited before the response is built, so the cars list and the
            // count that PaginationHeaders reads from the meta response's headers are combined
            // into one object.
            MyRecentCarInfoResponse(
                cars = recentCars.await(),
                count = PaginationHeaders.getPaginationCount(myCarsListCountResponse.await())
            )
        }.toData()
    }

    override suspend fun uploadCarImages(
        hashId: String,
        filenames: List<String>,
        images: List<ByteArray>,
        documentView: OwnerDocumentView
    ): List<ImageEntity> {
        // The remote enum decides two things: its value becomes the optional "type" form field,
        // and its urlPath picks the upload endpoint.
        val carimageType = documentView.toRemote()

        val parts = buildList {
            val type = carimageType.value
            // When the value is empty, no "type" part is sent at all, so the request carries only
            // image parts.
            if (type.isNotEmpty()) {
                add(MultipartBody.Part.createFormData("type", type))
            }

            // zip pairs filenames and images by index and stops at the shorter list. For example,
            // 3 filenames and 2 images produce 2 image parts.
            filenames.zip(images).map { (filename, image) ->
                buildImagePart(filename, image)
            }.let { addAll(it) }
        }

        return apiService.uploadCarImages(
            hashId,
            carimageType.urlPath,
            parts
        ).toDataList()
    }

    private fun buildImagePart(filename: String, image: ByteArray): MultipartBody.Part {
        // Every image becomes a separate part under the same "images" field name, each carrying
        // its own filename.
        val requestBody = image.toRequestBody(MultipartBody.FORM)
        return MultipartBody.Part.createFormData(
            "images",
            filename,
            requestBody
        )
    }

    /**
     * The page number is passed straight through with the stored user hash id, and toPagedResponse
     * turns the result into a PaginationEntity.
     */
    override suspend fun getSummaryCarList(page: Int): PaginationEntity<SummaryCarEntity> {
        return apiService.listUserCars(
            PreferenceStore.getUserHashId(),
            page
        ).toPagedResponse()
    }
}
