/*
 * Suspending remote calls that delete by numeric id or string key, or update a user's value with a
 * token.
 */
package app.data.remote

interface ActionRemoteDataSource {
    suspend fun removeById(id: Int)
    suspend fun updateValue(userId: String, token: String)
    suspend fun removeByKey(key: String)
}
