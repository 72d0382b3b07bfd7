/*
 * Sends a question's text about one car, identified by hash id, through a suspending remote call.
 */
package app.data.remote

interface ContactRemoteDataSource {
    suspend fun sendQuestion(carHashId: String, content: String)
}
