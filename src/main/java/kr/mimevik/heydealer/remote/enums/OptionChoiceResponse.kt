package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.data.enums.OptionChoice
import common.remote.mapper.base.DataMapper

/**
 * Each JSON string maps one-to-one to the OptionChoice of the same name.
 */
enum class OptionChoiceResponse : DataMapper<OptionChoice> {
    @SerializedName("loaded") LOADED,
    @SerializedName("absent") ABSENT,
    @SerializedName("loaded_aftermarket") LOADED_AFTERMARKET;

    override fun toData(): OptionChoice {
        return when (this) {
            LOADED -> OptionChoice.LOADED
            ABSENT -> OptionChoice.ABSENT
            LOADED_AFTERMARKET -> OptionChoice.LOADED_AFTERMARKET
        }
    }
}
