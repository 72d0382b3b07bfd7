/*
 * Local form of a zero-policy status with an optional popup note. Both the class and its
 * Availability enum convert back to the ZeroPolicyEntity types.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.ZeroPolicyEntity

data class ZeroPolicyLocal(
    val availability: Availability,
    val notePopup: String?,
) : DataConvertible<ZeroPolicyEntity> {
    /**
     * Each constant maps to the entity constant with the same name. Because the when is
     * exhaustive, adding a constant here will not compile until it is also mapped.
     */
    enum class Availability : DataConvertible<ZeroPolicyEntity.Availability> {
        AVAILABLE,
        UNAVAILABLE,
        PENDING,
        ;

        override fun toData() =
            when (this) {
                AVAILABLE -> ZeroPolicyEntity.Availability.AVAILABLE
                UNAVAILABLE -> ZeroPolicyEntity.Availability.UNAVAILABLE
                PENDING -> ZeroPolicyEntity.Availability.PENDING
            }
    }

    override fun toData() =
        ZeroPolicyEntity(
            availability = availability.toData(),
            notePopup = notePopup,
        )
}
