package datasource

import app.entity.AuthEntity
import app.entity.UserEntity
import app.model3.InspectionItemView

/**
 * 아이템 저장소
 */
interface ListStore {

    /**
     * 모두 저장하기
     */
    fun saveAll(list: List<InspectionItemView>)

    /**
     * 저장하기
     */
    fun insert(item: InspectionItemView)

    /**
     * 수정하기
     */
    fun update(user: UserEntity)

    /**
     * 아이템 목록 가져오기
     */
    fun getAll(): List<InspectionItemView>

    /**
     * 단일 삭제하기
     */
    fun delete(auth: AuthEntity)

    /**
     * 현재 아이템 조회
     */
    fun getCurrent(): InspectionItemView?
}
