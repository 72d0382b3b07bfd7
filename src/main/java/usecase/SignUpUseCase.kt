/*
 * Chains sign-up into login: signUp collects ContentRepository.refreshContent and switches on each
 * emitted DataResource. A success switches to LoginUseCase.login's Flow, while an error or loading
 * result becomes a single matching item.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarAction
import app.remote.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest

class SignUpUseCase(
    private val authRepository: ContentRepository,
    private val loginUseCase: LoginUseCase
) {
    /**
     * flatMapLatest cancels the inner flow that is still running, such as an unfinished login,
     * whenever refreshContent emits again. The Loading item it emits carries null data.
     */
    suspend fun signUp(): Flow<DataResource<CarAction>> {
        // 가입에 성공하면 이어서 로그인 결과를 내보내고, 그 외에는 가입 결과를 그대로 전달합니다.
        return authRepository.refreshContent().flatMapLatest { result ->
            when (result) {
                is DataResource.Success -> loginUseCase.login()
                is DataResource.Error -> flowOf(DataResource.error(result.error))
                is DataResource.Loading -> flowOf(DataResource.loading(null))
            }
        }
    }
}
