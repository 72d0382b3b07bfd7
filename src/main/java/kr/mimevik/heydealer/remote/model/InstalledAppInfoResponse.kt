/*
 * Holds one installed app's package name, app name and install time, mapped to snake_case JSON
 * keys.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class InstalledAppInfoResponse(
    @SerializedName("package_name") val packageName: String,
    @SerializedName("app_name") val appName: String,
    @SerializedName("installed_at") val installedAt: String
)
