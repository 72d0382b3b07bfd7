/*
 * Suspending remote calls on the user's cars: remove, hide, summaries, prices, similar cars, trade
 * data, part image URLs, the recent car and image upload.
 */
package app.data.remote

import app.entity.MyCarPriceEntity
import app.entity.MyRecentCarInfoEntity
import app.entity.SimilarCarEntity
import app.entity.SummaryCarEntity
import app.entity.TradeCarEntity
import app.entity2.ImageEntity
import app.entity2.PaginationEntity
import app.model3.OwnerDocumentView

interface CarRemoteDataSource {
    suspend fun removeCar(hashId: String)
    /**
     * removeCars and hideCars act on a list of int ids under one car hash id, while removeCar
     * removes by hash id alone.
     */
    suspend fun removeCars(hashId: String, ids: List<Int>)
    suspend fun hideCars(hashId: String, ids: List<Int>)
    suspend fun getSummaryCar(hashId: String): SummaryCarEntity
    suspend fun getMyCarPrice(hashId: String): MyCarPriceEntity
    suspend fun getSimilarCars(hashId: String): List<SimilarCarEntity>
    suspend fun getTradeCar(hashId: String): TradeCarEntity
    suspend fun checkStatusChangedCar(): Boolean
    suspend fun getPartsInfoImageUrls(hashId: String): List<String>
    suspend fun getMyRecentCarInfo(): MyRecentCarInfoEntity
    /**
     * Takes the file names and the image bytes as two separate lists, plus the owner document
     * kind, and returns the uploaded images.
     */
    suspend fun uploadCarImages(hashId: String, filenames: List<String>, images: List<ByteArray>, documentView: OwnerDocumentView): List<ImageEntity>
    /**
     * The only paged call: it takes a page number and returns one page wrapped in
     * PaginationEntity.
     */
    suspend fun getSummaryCarList(page: Int): PaginationEntity<SummaryCarEntity>
}
