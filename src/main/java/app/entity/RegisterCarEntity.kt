/*
 * Bundles a registered car's hashId, detail, registration, extra info and trade status, and builds
 * the domain RegisterCar by converting each part in constructor order.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model3.TradeStatusView
import app.model4.RegisterCar

data class RegisterCarEntity(
    val hashId: String,
    val detail: RegisterCarDetailEntity,
    val register: CarRegisterEntity,
    val etc: RegisterCarEtcEntity,
    val status: TradeStatusView
) : ToDomainMapper<RegisterCar> {

    override fun toDomainModel(): RegisterCar {
        return RegisterCar(
            hashId,
            detail.toDomainModel(),
            register.toDomainModel(),
            etc.toDomainModel(),
            status.toDomainModel()
        )
    }
}
