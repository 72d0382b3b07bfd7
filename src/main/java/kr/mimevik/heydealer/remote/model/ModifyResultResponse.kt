/*
 * Passes the server's optional dialog message from a modify call straight into a
 * ModifyResultEntity, and a null message stays null.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ModifyResultEntity
import com.google.gson.annotations.SerializedName

data class ModifyResultResponse(
    @SerializedName("dialog_message")
    val dialogMessage: String?,
) : DataConvertible<ModifyResultEntity> {

    override fun toData(): ModifyResultEntity {
        return ModifyResultEntity(
            dialogMessage = dialogMessage,
        )
    }
}
