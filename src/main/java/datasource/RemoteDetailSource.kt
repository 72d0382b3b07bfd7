package datasource

import app.entity.TradeCarEntity

/**
 * 아이템 상세 소스
 */
interface RemoteDetailSource {

    /**
     * 아이템 상세 가져오기
     */
    suspend fun fetchDetail(id: String): TradeCarEntity?

    /**
     * 저장하기
     */
    suspend fun saveDetail(entity: TradeCarEntity)
}
