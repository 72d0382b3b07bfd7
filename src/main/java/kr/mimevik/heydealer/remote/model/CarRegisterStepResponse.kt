/*
 * Carries the registration step position, such as current 2 of total 5, and copies both numbers
 * unchanged into CarRegisterStepEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarRegisterStepEntity
import com.google.gson.annotations.SerializedName

data class CarRegisterStepResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("total")
    val total: Int
) : DataConvertible<CarRegisterStepEntity> {
    override fun toData(): CarRegisterStepEntity = CarRegisterStepEntity(
        current = current,
        total = total
    )
}
