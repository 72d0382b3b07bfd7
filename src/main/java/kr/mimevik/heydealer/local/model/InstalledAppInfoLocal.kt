/*
 * Records an installed app's package name, app name and install time, converting them field for
 * field into InstalledAppInfoEntity.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.InstalledAppInfoEntity

data class InstalledAppInfoLocal(
    val packageName: String,
    val appName: String,
    val installedAt: String
) : DataConvertible<InstalledAppInfoEntity> {

    /**
     * installedAt stays a String, and no date parsing or validation happens during the conversion.
     */
    override fun toData(): InstalledAppInfoEntity {
        return InstalledAppInfoEntity(
            packageName = this.packageName,
            appName = this.appName,
            installedAt = this.installedAt
        )
    }
}
