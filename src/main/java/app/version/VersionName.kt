package app.version

/**
 * The installed app's version name (versionName of the package), as the app info screen shows it.
 */
class VersionName(private val value: String) {

    fun asString(): String = value
}
