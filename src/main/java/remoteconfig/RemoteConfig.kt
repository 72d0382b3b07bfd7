package remoteconfig

/**
 * Remote config values by key, their fetch, and the wait for a server inspection to end.
 */
interface RemoteConfig {
    /**
     * A remote config parameter; value is its name.
     */
    interface Key {
        val value: String
    }

    /**
     * Gives the XML resource with the in-app default values.
     */
    interface ConfigProvider {
        val defaultResId: Int
    }

    fun isEnabled(key: Key): Boolean

    fun getString(key: Key): String

    /**
     * forceUpdate skips the fetch throttle.
     */
    suspend fun fetchAndActivate(forceUpdate: Boolean = false): Result<Boolean>

    /**
     * Returns at once unless a server inspection is on; then suspends until it ends.
     */
    suspend fun awaitFetch()
}
