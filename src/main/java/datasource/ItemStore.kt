package datasource

import app.entity.InitializeAppInfoEntity
import app.entity.TimeValue
import io.reactivex.Maybe
/**
 * 아이템 저장소
 */
interface ItemStore {

    /**
     * 저장하기
     */
    fun save(entity: InitializeAppInfoEntity)

    /**
     * 아이템 목록 가져오기
     */
    fun getItems(): List<TimeValue>

    /**
     * 아이템 변경사항 관찰하기
     */
    fun observeItems(): Maybe<InitializeAppInfoEntity>
}
