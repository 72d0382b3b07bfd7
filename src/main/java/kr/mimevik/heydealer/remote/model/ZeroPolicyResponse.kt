package kr.mimevik.heydealer.remote.model

import app.entity.ZeroPolicyEntity
import io.DataConvertible
import ya.c_2

data class ZeroPolicyResponse(
    @c_2("availability") val availability: Availability,
    @c_2("note_popup") val notePopup: String?,
) : DataConvertible<ZeroPolicyEntity> {

    enum class Availability : DataConvertible<ZeroPolicyEntity.Availability> {
        @c_2("available")
        AVAILABLE,

        @c_2("unavailable")
        UNAVAILABLE,

        @c_2("pending")
        PENDING;

        /**
         * Each constant maps to the same-named entity constant. Because the when is exhaustive, a
         * new constant here will not compile until it is mapped.
         */
        override fun toData(): ZeroPolicyEntity.Availability {
            return when (this) {
                AVAILABLE -> ZeroPolicyEntity.Availability.AVAILABLE
                UNAVAILABLE -> ZeroPolicyEntity.Availability.UNAVAILABLE
                PENDING -> ZeroPolicyEntity.Availability.PENDING
            }
        }
    }

    /**
     * notePopup stays nullable and passes through unchanged.
     */
    override fun toData(): ZeroPolicyEntity {
        return ZeroPolicyEntity(
            availability = availability.toData(),
            notePopup = notePopup,
        )
    }
}
