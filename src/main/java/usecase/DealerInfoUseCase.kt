package usecase

import app.remote.TokenRepository

/**
 * Both arguments are nullable and forwarded to getAuthToken unchecked; nothing here rejects null.
 */
class DealerInfoUseCase(
    private val dealerRepository: TokenRepository
) {
    /**
     * 딜러 인증 링크로 딜러 정보 조회
     *
     * @param dealerHashId 딜러 해시 아이디(인증 링크에 포함 된 딜러 해시 아이디)
     * @param token 인증 토큰(인증 링크에 포함 된 딜러 인증 토큰)
     * @return Flow<DataResource<Dealer?>> 딜러 정보 조회 요청 결과
     */
    suspend fun getDealerInfo(
        dealerHashId: String,
        token: String?
    ) = dealerRepository.getAuthToken(dealerHashId, token)
}
