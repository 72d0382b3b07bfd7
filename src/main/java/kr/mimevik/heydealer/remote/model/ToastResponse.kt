package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName
import common.library.core.mapper.DataMapper
import kr.mimevik.heydealer.data.model.ToastData

/**
 * The message may be null and is passed to ToastData unchanged.
 */
data class ToastResponse(
    @SerializedName("message") val message: String?
) : DataMapper<ToastData> {

    override fun toData(): ToastData = ToastData(
        message
    )

}
