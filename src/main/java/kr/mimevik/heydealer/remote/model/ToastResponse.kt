/*
 * Wraps a Gson-parsed response holding a nullable message and converts it into the domain
 * ToastData, passing the message through as is, null included.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.domain.entity.ToastData

data class ToastResponse(
    @SerializedName("message") val message: String?
) : DataConvertible<ToastData> {

    override fun toData(): ToastData = ToastData(
        message
    )

}
