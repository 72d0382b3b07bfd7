/*
 * Wraps the calls of a car remote source into flows of `DataResource` results for the
 * `QuizRepository` interface. Most methods hand one remote call to `createFlowBoundResource`.
 * `getQuizAttempt` is the only method that also reads and writes a local cache, through
 * `createCachedBoundResource`. Image lists are filled with local paths looked up by image id in
 * `modifyLocalDataSource`. `uploadQuizFiles` writes to that same store before reading it back.
 */
package app.data.impl

import app.common.OwnerDocumentType
import data.bound.createCachedBoundResource
import data.bound.createFlowBoundResource
import app.data.result.DataResource
import app.entity2.ImageEntity
import app.model4.CarSummary
import app.model4.RecentCars
import app.model4.SimilarCar
import app.model4.SummaryCar
import app.model4.TradeCar
import accident.Image
import accident.Pagination
import app.model3.toOwnerDocumentView
import app.remote.QuizRepository
import coroutines.internal.AppScopes
import datasource.RemoteDetailSource
import datasource.RemoteNameSource
import app.data.remote.CarRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CarRepositoryImpl(
    carRemoteDataSource: CarRemoteDataSource,
    carLocalDataSource: RemoteDetailSource,
    carModifyLocalDataSource: RemoteNameSource,
) : QuizRepository {

    private val remoteDataSource = carRemoteDataSource
    private val localDataSource = carLocalDataSource
    private val modifyLocalDataSource = carModifyLocalDataSource
    /**
     * Passed to `flowOn` in some methods, so their upstream work runs in this context. Methods
     * without `flowOn` run in the collector's context.
     */
    private val scope = AppScopes.getScope()

    /**
     * Cached resource with three calls. The remote call returns the trade car with each image's
     * local path filled in. The local call returns null when nothing is stored; otherwise it
     * returns the stored detail with images that have a blank `remotePath` removed.
     * `saveCacheCall` stores the result.
     */
    override suspend fun getQuizAttempt(
        hashId: String,
    ): Flow<DataResource<TradeCar>> = createCachedBoundResource<_, TradeCar>(
        remoteCall = {
            remoteDataSource.getTradeCar(hashId).let { carDetail ->
                val carDetailWithLocalPaths = mapWithLocalPath(carDetail.detail.images)
                // Only the `images` list of `detail` is replaced; every other field is copied
                // unchanged.
                carDetail.copy(
                    detail = carDetail.detail.copy(
                        images = carDetailWithLocalPaths
                    )
                )
            }
        },
        localCall = {
            localDataSource.fetchDetail(hashId)?.let { carDetail ->
                carDetail.copy(
                    detail = carDetail.detail.copy(
                        images = carDetail.detail.images.filterNot { it.remotePath.isBlank() }
                    )
                )
            }
        },
        saveCacheCall = { localDataSource.saveDetail(it) }
    ).flowOn(context = scope)

    /**
     * Declared `suspend`, unlike the other flow builders here, and wraps a single remote status
     * check.
     */
    override suspend fun hasPendingQuizzes(): Flow<DataResource<Boolean>> =
        createFlowBoundResource<_, Boolean> {
            remoteDataSource.checkStatusChangedCar()
        }.flowOn(context = scope)

    override fun observeQuiz(
        hashId: String
    ): Flow<DataResource<SummaryCar>> = createFlowBoundResource {
        remoteDataSource.getSummaryCar(hashId)
    }

    override fun deleteQuizAnswers(
        carHashId: String,
        imageIds: List<Int>
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        // Calls `hideCars`, while `removeQuizItems` calls `removeCars` with the same arguments.
        remoteDataSource.hideCars(
            hashId = carHashId,
            ids = imageIds
        )
    }

    override fun getQuizTypes(): Flow<DataResource<RecentCars>> = createFlowBoundResource {
        remoteDataSource.getMyRecentCarInfo()
    }

    override fun getQuizTags(carHashId: String): Flow<DataResource<List<String>>> =
        createFlowBoundResource {
            remoteDataSource.getPartsInfoImageUrls(hashId = carHashId)
        }

    override fun markQuizDone(hashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        remoteDataSource.removeCar(hashId = hashId)
    }

    override fun uploadQuizFiles(
        carHashId: String,
        filenames: List<String>,
        imagePaths: List<String>,
        imageByteArrays: List<ByteArray>,
        type: OwnerDocumentType
    ): Flow<DataResource<List<Image>>> = createFlowBoundResource<_, List<Image>> {
        // Converts the document type into the view value that the upload request expects.
        val license = type.toOwnerDocumentView()
        // The three lists are passed separately, so callers must keep `filenames`,
        // `imageByteArrays` and `imagePaths` in matching order.
        val remoteImages = remoteDataSource.uploadCarImages(
            hashId = carHashId,
            filenames = filenames,
            images = imageByteArrays,
            documentView = license
        )
        // Runs before `mapWithLocalPath` so that the paths just saved for the uploaded images can
        // be found by their ids in the next step.
        modifyLocalDataSource.saveNames(names = imagePaths, images = remoteImages)
        // Returns the uploaded images with their local paths filled in from the names stored
        // above.
        mapWithLocalPath(remoteImages)
    }.flowOn(context = scope)

    override fun listQuizQuestions(
        hashId: String
    ): Flow<DataResource<List<SimilarCar>>> =
        createFlowBoundResource<_, List<SimilarCar>> {
            remoteDataSource.getSimilarCars(hashId = hashId)
        }.flowOn(context = scope)

    override fun getQuizPage(page: Int): Flow<DataResource<Pagination<SummaryCar>>> = createFlowBoundResource {
        remoteDataSource.getSummaryCarList(page = page)
    }

    override fun getQuizSummary(hashId: String): Flow<DataResource<CarSummary>> = createFlowBoundResource {
        remoteDataSource.getMyCarPrice(hashId = hashId)
    }

    override fun removeQuizItems(
        carHashId: String,
        imageIds: List<Int>
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        // Same arguments as `deleteQuizAnswers`, but calls `removeCars` instead of `hideCars`.
        remoteDataSource.removeCars(
            hashId = carHashId,
            ids = imageIds
        )
    }

    // Fills each image's local path from the locally stored names, keyed by image id.
    private suspend fun mapWithLocalPath(
        list: List<ImageEntity>
    ): List<ImageEntity> = list.map { image ->
        image.copy(
            localPath = modifyLocalDataSource.getName(id = image.id)
        )
    }

}
