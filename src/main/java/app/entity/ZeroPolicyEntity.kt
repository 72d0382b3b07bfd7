/*
 * Turns a wire availability state and an optional popup note into one case of the domain
 * Availability2 type.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Availability2
import com.google.gson.annotations.SerializedName

data class ZeroPolicyEntity(
    val availability: Availability,
    @SerializedName("note_popup")
    val notePopup: String?,
) : ToDomainMapper<Availability2> {
    enum class Availability {
        @SerializedName("available")
        AVAILABLE,

        @SerializedName("inavailable")
        UNAVAILABLE,

        @SerializedName("waiting")
        PENDING,
    }

    /**
     * Only AVAILABLE carries data, and a null note_popup becomes an empty string. The wire value
     * inavailable maps to Unknown and waiting maps to Loading, and both of these drop the note.
     */
    override fun toDomainModel() =
        when (availability) {
            Availability.AVAILABLE ->
                Availability2.Available(notePopup ?: "")

            Availability.UNAVAILABLE ->
                Availability2.Unknown

            Availability.PENDING ->
                Availability2.Loading
        }
}
