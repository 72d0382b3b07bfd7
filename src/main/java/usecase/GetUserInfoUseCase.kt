package usecase

import app.data.result.DataResource
import app.remote.StreamRepository
import kotlinx.coroutines.flow.Flow

/**
 * 사용자 정보를 가져오는 Use Case입니다.
 *
 * @property userRepository 사용자 정보를 관리하는 리포지토리입니다.
 */
class GetUserInfoUseCase(private val userRepository: StreamRepository) {

    /**
     * 사용자 정보를 가져옵니다.
     *
     * @return 요청 결과를 담은 DataResource의 Flow를 반환합니다.
     */
    fun getUserInfo(): Flow<DataResource<Unit>> {
        // Delegates to getSession with no arguments; the flow is not transformed here.
        return userRepository.getSession()
    }
}
