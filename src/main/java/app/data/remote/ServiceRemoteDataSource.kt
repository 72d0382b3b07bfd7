/*
 * Declares two suspend calls that both take the current and the new password; one also carries an
 * int setting value.
 */
package app.data.remote

interface ServiceRemoteDataSource {
    suspend fun saveAppSetting(currentPassword: String, newPassword: String, value: Int)
    suspend fun changePassword(currentPassword: String, newPassword: String)
}
