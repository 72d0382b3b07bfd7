/*
 * Item kinds of a car info section as the server names them, converted one-to-one to DisplayMode.
 * The "labeled_text" string becomes the LABEL constant.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.DisplayMode
import com.google.gson.annotations.SerializedName

enum class CarInfoSectionItemTypeResponse :
    DataConvertible<DisplayMode> {

    @SerializedName("labeled_text")
    LABEL,

    @SerializedName("message")
    MESSAGE,

    @SerializedName("margin")
    MARGIN;

    override fun toData(): DisplayMode = when (this) {
        LABEL -> DisplayMode.LABEL
        MESSAGE -> DisplayMode.MESSAGE
        MARGIN -> DisplayMode.MARGIN
    }
}
