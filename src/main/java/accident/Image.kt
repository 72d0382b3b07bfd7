/*
 * Image record with an id, a required remote path, and an optional file name and local path.
 */
package accident

data class Image(
    val id: Int,
    val filename: String?,
    val localPath: String?,
    val remotePath: String,
)
