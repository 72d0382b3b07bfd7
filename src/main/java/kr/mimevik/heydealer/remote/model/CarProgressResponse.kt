/*
 * Turns a Gson-parsed trade progress response into its entity: the outer toData converts each
 * stage through Stage.toData, which converts its status enum through that enum's own toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarProgressEntity
import kr.mimevik.heydealer.remote.enums.TradeStageStatusResponse
import com.google.gson.annotations.SerializedName

data class CarProgressResponse(
    @SerializedName("stages")
    val stages: List<Stage>
) : DataConvertible<CarProgressEntity> {

    override fun toData(): CarProgressEntity {
        // map keeps the stages in their JSON order, and an empty stages list gives an entity with
        // no stages.
        return CarProgressEntity(stages.map { it.toData() })
    }

    data class Stage(
        @SerializedName("description")
        val description: String,
        @SerializedName("status")
        val status: TradeStageStatusResponse,
        @SerializedName("title")
        val title: String
    ) : DataConvertible<CarProgressEntity.Stage> {

        override fun toData(): CarProgressEntity.Stage {
            // Arguments are positional, so they must follow the entity constructor's order.
            return CarProgressEntity.Stage(
                description,
                status.toData(),
                title
            )
        }
    }
}
