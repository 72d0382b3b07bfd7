package datasource

import app.entity2.ImageEntity

/**
 * 원격 이름 소스
 */
interface RemoteNameSource {

    /**
     * 저장하기
     */
    fun saveNames(
        names: List<String>,
        images: List<ImageEntity>
    )

    /**
     * 이름 가져오기
     */
    suspend fun getName(id: Int): String?
}
