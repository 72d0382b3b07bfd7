/*
 * Holds a car user's hashId locally and rebuilds the matching CarUserEntity from it through
 * toData.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.CarUserEntity

data class CarUserLocal(
    val hashId: String,
) : DataConvertible<CarUserEntity> {
    override fun toData(): CarUserEntity {
        return CarUserEntity(
            hashId
        )
    }
}
