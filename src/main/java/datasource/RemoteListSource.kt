package datasource

import app.entity.BankEntity

/**
 * 원격 아이템 목록 소스
 */
interface RemoteListSource {

    /**
     * 아이템 목록 저장
     */
    suspend fun saveList(list: List<BankEntity>)

    /**
     * 아이템 목록 가져오기
     */
    suspend fun fetchList(): List<BankEntity>?
}
