/*
 * Describes one repair entry from JSON with an optional category, a part, a repair value, an
 * optional position list and optional display texts, and converts it into a SelreNixEntity.
 * SelreNixEntity.toRemote maps the entity back field for field.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.SelreNixEntity
import kr.mimevik.library.remote.enums.SelreNixTypeResponse
import kr.mimevik.library.remote.enums.AccidentRepairsCategoryResponse
import com.google.gson.annotations.SerializedName

data class SelreNixResponse(
    @SerializedName("category") val category: AccidentRepairsCategoryResponse?,
    @SerializedName("part") val part: String,
    @SerializedName("part_display") val partDisplay: String?,
    @SerializedName("repair") val repair: SelreNixTypeResponse,
    @SerializedName("repair_display") val repairDisplay: String?,
    @SerializedName("position") val position: List<Int>?
): DataConvertible<SelreNixEntity> {
    /**
     * The safe call converts category only when present, so a missing category stays null. repair
     * is non-null and is always converted. The same position list instance is passed on.
     */
    override fun toData(): SelreNixEntity {
        return SelreNixEntity(
            category = category?.toData(),
            part = part,
            partDisplay = partDisplay,
            repair = repair.toData(),
            repairDisplay = repairDisplay,
            position = position
        )
    }
}
