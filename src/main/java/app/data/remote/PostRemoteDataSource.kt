/*
 * A suspending remote fetch of the notice list, as NoticeEntity values.
 */
package app.data.remote

import app.entity.NoticeEntity

interface PostRemoteDataSource {
    suspend fun getNotices(): List<NoticeEntity>
}
