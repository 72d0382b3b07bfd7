/*
 * Holds a Gson-mapped availability state and an optional popup note, converted to
 * ZeroPolicyEntity. The nested enum converts itself, and the outer toData delegates to it.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ZeroPolicyEntity
import com.google.gson.annotations.SerializedName

data class ZeroPolicyResponse(
    @SerializedName("availability") val availability: Availability,
    @SerializedName("note_popup") val notePopup: String?,
) : DataConvertible<ZeroPolicyEntity> {

    /**
     * Gson picks the constant by the lowercase names in SerializedName, so pending maps to
     * PENDING.
     */
    enum class Availability : DataConvertible<ZeroPolicyEntity.Availability> {
        @SerializedName("available")
        AVAILABLE,

        @SerializedName("unavailable")
        UNAVAILABLE,

        @SerializedName("pending")
        PENDING;

        override fun toData(): ZeroPolicyEntity.Availability {
            // Because this when is exhaustive, a new constant will not compile until it has an
            // entity mapping.
            return when (this) {
                AVAILABLE -> ZeroPolicyEntity.Availability.AVAILABLE
                UNAVAILABLE -> ZeroPolicyEntity.Availability.UNAVAILABLE
                PENDING -> ZeroPolicyEntity.Availability.PENDING
            }
        }
    }

    override fun toData(): ZeroPolicyEntity {
        return ZeroPolicyEntity(
            availability = availability.toData(),
            notePopup = notePopup,
        )
    }
}
