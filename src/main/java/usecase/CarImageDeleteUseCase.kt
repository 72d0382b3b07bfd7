package usecase

import app.data.result.DataResource
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class CarImageDeleteUseCase(
    private val carRepository: QuizRepository
) {
    /**
     * 업로드 한 차량 증빙 서류 파일 삭제
     *
     * @param carHashId 업로드 된 증빙 서류가 포함 된 차량 해시 아이디
     * @param imageIds 삭제할 증빙 서류 항목 ID 리스트
     * @return Flow<DataResource<Unit>> 삭제 요청 결과
     */
    fun deleteImages(
        carHashId: String, imageIds: List<Int>
    ): Flow<DataResource<Unit>> = run {
        // With no image IDs or an empty hash ID, no request is made and the flow completes without
        // emitting anything, not even Loading.
        if (imageIds.isNotEmpty() && carHashId.isNotEmpty()) {
            carRepository.removeQuizItems(carHashId, imageIds)
        } else {
            emptyFlow()
        }
    }
}
