/*
 * Wraps a data result as success, error, or loading, where loading can carry data.
 */
package app.data.result

sealed class DataResource<out T> {
    data class Success<T>(val data: T) : DataResource<T>()
    /**
     * Typed as Nothing, so with out T one Error fits any DataResource.
     */
    data class Error(val error: Throwable) : DataResource<Nothing>()
    data class Loading<T>(val data: T? = null) : DataResource<T>()

    companion object {
        fun <T> error(throwable: Throwable): DataResource<T> = Error(throwable)
        fun <T> loading(data: T? = null): Loading<T> = Loading(data)
        fun <T> success(data: T): Success<T> = Success(data)
    }
}
