package app.data.impl

import app.common.OwnerDocumentType
import app.data.bound.createCachedBoundResource
import app.data.bound.createFlowBoundResource
import app.data.result.DataResource
import app.entity.MyCarPriceEntity
import app.entity.MyRecentCarInfoEntity
import app.entity.SimilarCarEntity
import app.entity.SummaryCarEntity
import app.entity.TradeCarEntity
import app.entity2.ImageEntity
import app.entity2.PaginationEntity
import app.model.ImageModel
import app.model3.toOwnerDocumentView
import app.remote.QuizRepository
import coroutines.internal.AppScopes
import datasource.RemoteDetailSource
import datasource.RemoteNameSource
import datasource.remote.CarRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Reads come from the remote source. The two local sources hold the trade car detail and, by image
 * id, the local path of each image.
 */
class CarRepositoryImpl(
    carRemoteDataSource: CarRemoteDataSource,
    carLocalDataSource: RemoteDetailSource,
    carModifyLocalDataSource: RemoteNameSource,
) : QuizRepository {

    private val remoteDataSource = carRemoteDataSource
    private val localDataSource = carLocalDataSource
    private val modifyLocalDataSource = carModifyLocalDataSource
    /**
     * Flows that apply flowOn(scope) run their upstream work in this context. The others run in
     * the collector's context.
     */
    private val scope = AppScopes.getScope()

    override suspend fun getTradeCar(
        hashId: String,
    ): Flow<DataResource<TradeCarEntity>> = createCachedBoundResource(
        fetchFromRemote = {
            remoteDataSource.getTradeCar(hashId).let { carDetail ->
                val carDetailWithLocalPaths = mapWithLocalPath(carDetail.detail.images)
                // Each image from the server gets the local path stored for its id, so the copy
                // passed on keeps that path.
                carDetail.copy(
                    detail = carDetail.detail.copy(
                        images = carDetailWithLocalPaths
                    )
                )
            }
        },
        loadFromLocal = {
            localDataSource.fetchDetail(hashId)?.let { carDetail ->
                carDetail.copy(
                    detail = carDetail.detail.copy(
                        images = carDetail.detail.images.filterNot { it.remotePath.isBlank() }
                    )
                )
            }
        },
        saveToLocal = { localDataSource.saveTradeCar(it) }
    ).flowOn(context = scope)

    override suspend fun checkStatusChangedCar(): Flow<DataResource<Boolean>> =
        createFlowBoundResource {
            remoteDataSource.checkStatusChangedCar()
        }.flowOn(context = scope)

    override fun getSummaryCar(
        hashId: String
    ): Flow<DataResource<SummaryCarEntity>> = createFlowBoundResource {
        remoteDataSource.getSummaryCar(hashId)
    }

    override fun updateOwnerRegistrationImages(
        carHashId: String,
        imageIds: List<Int>
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        remoteDataSource.updateOwnerRegistrationImages(
            carHashId = carHashId,
            imageIds = imageIds
        )
    }

    override fun getMyRecentCar(): Flow<DataResource<MyRecentCarInfoEntity>> = createFlowBoundResource {
        remoteDataSource.getMyRecentCar()
    }

    override fun getPartsInfoImageUrls(carHashId: String): Flow<DataResource<List<String>>> =
        createFlowBoundResource {
            remoteDataSource.getPartsInfoImageUrls(carHashId = carHashId)
        }

    override fun deleteCar(hashId: String): Flow<DataResource<Unit>> = createFlowBoundResource {
        remoteDataSource.deleteCar(carHashId = hashId)
    }

    override fun uploadCarImages(
        carHashId: String,
        filenames: List<String>,
        imagePaths: List<String>,
        imageByteArrays: List<ByteArray>,
        type: OwnerDocumentType
    ): Flow<DataResource<List<ImageEntity>>> = createFlowBoundResource {
        // The document type becomes the isLicense value sent with the upload.
        val license = type.toOwnerDocumentView()
        // The server result is what gets saved and returned, not the paths given to this call.
        val remoteImages = remoteDataSource.uploadCarImages(
            carHashId = carHashId,
            filenames = filenames,
            imageFiles = imageByteArrays,
            isLicense = license
        )
        // Stores the local paths against the upload result first, so the lookup by id below can
        // return the local path for each new image.
        modifyLocalDataSource.saveNames(paths = imagePaths, remotePaths = remoteImages)
        mapWithLocalPath(remoteImages)
    }.flowOn(context = scope)

    override fun getSimilarCars(
        hashId: String
    ): Flow<DataResource<List<SimilarCarEntity>>> =
        createFlowBoundResource {
            remoteDataSource.getSimilarCars(id = hashId)
        }.flowOn(context = scope)

    override fun getSummaryCarList(page: Int): Flow<DataResource<PaginationEntity<SummaryCarEntity>>> = createFlowBoundResource {
        remoteDataSource.getSummaryCarList(page = page)
    }

    override fun getMyCarPrice(hashId: String): Flow<DataResource<MyCarPriceEntity>> = createFlowBoundResource {
        remoteDataSource.getMyCarPrice(id = hashId)
    }

    override fun updateIdCardImages(
        carHashId: String,
        imageIds: List<Int>
    ): Flow<DataResource<Unit>> = createFlowBoundResource {
        remoteDataSource.updateIdCardImages(
            carHashId = carHashId,
            imageIds = imageIds
        )
    }

    // Fills each image's local path from the locally stored names, keyed by image id.
    private suspend fun mapWithLocalPath(
        list: List<ImageModel>
    ): List<ImageModel> = list.map { image ->
        image.copy(
            localPath = modifyLocalDataSource.getName(id = image.id)
        )
    }

}
