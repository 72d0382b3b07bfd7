/*
 * Uploads one local image as an owner registration document, then links the uploaded image to the
 * car, and reports the whole sequence as a single flow. The flow emits Loading, reads the file
 * bytes, and waits for the upload's first Success. It then passes the first returned image id to
 * deleteQuizAnswers, waits for that call's Success, and ends with Success(Unit). Both helpers turn
 * an Error item into a thrown exception, so failures reach the collector as exceptions rather than
 * as Error items.
 */
package usecase

import accident.Image
import app.common.OwnerDocumentType
import app.data.result.DataResource
import device.DeviceInfo
import domain.ImageReader
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class UploadOwnerRegistrationUseCase(
    private val imageUtil: ImageReader,
    private val device: DeviceInfo,
    private val carRepository: QuizRepository
) {
    operator fun invoke(carHashId: String, imagePath: String): Flow<DataResource<Unit>> =
        flow {
            emit(DataResource.Loading(null))
            val bytes = imageUtil.readBytes(imagePath)
            // The upload must finish first because its first image id feeds the second call; an
            // empty image list makes first() throw NoSuchElementException.
            val uploadedImages = awaitUploadCarImages(carHashId, imagePath, bytes)
            awaitUpdateOwnerRegistrationImages(
                carHashId = carHashId,
                imageId = uploadedImages.first().id
            )
            emit(DataResource.success(Unit))
        }

    private suspend fun awaitUpdateOwnerRegistrationImages(carHashId: String, imageId: Int) {
        val list = listOf(imageId)
        val messageFlow = carRepository.deleteQuizAnswers(carHashId, list)
        // An Error item's cause is thrown; Loading items are skipped.
        messageFlow
            .onEach { if (it is DataResource.Error) throw it.error }
            .filterIsInstance<DataResource.Success<Unit>>()
            .first()
            .data
    }

    private suspend fun awaitUploadCarImages(
        carHashId: String,
        imagePath: String,
        bytes: ByteArray
    ): List<Image> {
        return carRepository.uploadQuizFiles(
            carHashId = carHashId,
            imageNames = listOf(device.getFileName(imagePath)),
            imagePaths = listOf(imagePath),
            imageByteArrays = listOf(bytes),
            type = OwnerDocumentType.OWNER_REGISTRATION
        ).onEach { if (it is DataResource.Error) throw it.error }
            .filterIsInstance<DataResource.Success<List<Image>>>()
            .first()
            .data
    }
}
