/*
 * Install or update, sent as the strings "install" and "update".
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class InstallTypeRequest {
    @SerializedName("install")
    INSTALL,

    @SerializedName("update")
    UPDATE
}
