package datasource

import app.entity.DealerEntity

/**
 * 업데이트 데이터 소스
 */
interface RemoteUpdateSource {

    /**
     * 항목 업데이트하기
     */
    suspend fun updateItem(
        user: String,
        item: DealerEntity
    )

    /**
     * 항목 조회하기
     */
    suspend fun fetchItem(user: String): DealerEntity?
}
