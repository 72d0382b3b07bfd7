package usecase

import accident.Image
import app.common.OwnerDocumentType
import app.data.result.DataResource
import app.remote.QuizRepository
import device.DeviceInfo
import kotlinx.coroutines.flow.Flow

/**
 * The paths are passed twice, once converted by device.getFileName and once unchanged, in the
 * same order as imageByteArrays.
 */
class CarImageUploadUseCase(
    private val carRepository: QuizRepository,
    private val device: DeviceInfo
) {
    /**
     * 차량 증빙 서류 업로드
     *
     * @param carHashId 업로드 할 내용을 포함 할 차량 해시 아이디
     * @param imagePaths 업로드 할 파일의 경로(파일 이름)
     * @param imageByteArrays 업로드 할 파일의 내용(파일 내용)
     * @param type 업로드 용도
     * @return Flow<DataResource<List<Image>>> 업로드 요청 결과
     */
    fun uploadImages(
        carHashId: String,
        imagePaths: List<String>,
        imageByteArrays: List<ByteArray>,
        type: OwnerDocumentType = OwnerDocumentType.NONE
    ): Flow<DataResource<List<Image>>> = carRepository.uploadQuizFiles(
        carHashId,
        imagePaths.map { path: String -> device.getFileName(path) },
        imagePaths,
        imageByteArrays,
        type
    )

}
