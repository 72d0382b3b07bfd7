package kr.mimevik.library.remote.model

import app.entity2.SelreNixEntity
import io.DataConvertible
import kr.mimevik.library.remote.enums.SelreNixTypeResponse
import kr.mimevik.library.remote.enums.AccidentRepairsCategoryResponse
import serialization.ApiValue

data class SelreNixResponse(
    @ApiValue("category") val category: AccidentRepairsCategoryResponse?,
    @ApiValue("part") val part: String,
    @ApiValue("part_display") val partDisplay: String?,
    @ApiValue("repair") val repair: SelreNixTypeResponse,
    @ApiValue("repair_display") val repairDisplay: String?,
    @ApiValue("position") val position: List<Int>?
): DataConvertible<SelreNixEntity> {
    /**
     * Only category is optional, so only it uses a safe call and a missing category stays null.
     * repair is required and converted directly.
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
