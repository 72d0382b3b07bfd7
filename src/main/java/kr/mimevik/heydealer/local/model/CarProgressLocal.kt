/*
 * Converts trade progress between the entity and the local model. toLocal maps each
 * CarProgressEntity stage into a CarProgressLocal.Stage, and toData maps it back through
 * toDataList, with each stage's status converted through TradeStageStatusLocal.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarProgressEntity
import app.model.DataConvertible
import app.model.toDataList
import kr.mimevik.heydealer.local.enums.TradeStageStatusLocal
import kr.mimevik.heydealer.local.enums.toLocal

data class CarProgressLocal(val stages: List<Stage>) : DataConvertible<CarProgressEntity> {
    override fun toData() = CarProgressEntity(stages.toDataList())

    data class Stage(
        val description: String,
        val status: TradeStageStatusLocal,
        val title: String,
    ) : DataConvertible<CarProgressEntity.Stage> {
        override fun toData() = CarProgressEntity.Stage(description, status.toData(), title)
    }
}

/**
 * Stage order is kept, and an empty stage list gives a CarProgressLocal with no stages.
 */
fun CarProgressEntity.toLocal(): CarProgressLocal =
    CarProgressLocal(stages.map { CarProgressLocal.Stage(it.description, it.status.toLocal(), it.title) })
