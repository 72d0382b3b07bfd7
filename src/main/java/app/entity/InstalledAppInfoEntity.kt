/*
 * Plain record of an installed app's package name, app name and install time.
 */
package app.entity

data class InstalledAppInfoEntity(
    val packageName: String,
    val appName: String,
    val installedAt: String
)
