/*
 * Local repair record that converts back to its entity, with both enum fields converted through
 * their own toData.
 */
package kr.mimevik.library.local.model

import app.model.DataConvertible
import app.entity2.SelreNixEntity
import kr.mimevik.library.local.enums.SelreNixTypeLocal
import kr.mimevik.library.local.enums.AccidentRepairsCategoryLocal

data class SelreNixLocal(
    val category: AccidentRepairsCategoryLocal?,
    val repair: SelreNixTypeLocal,
    val repairDisplay: String?,
    val part: String,
    val partDisplay: String?,
    val position: List<Int>?
) : DataConvertible<SelreNixEntity> {
    override fun toData(): SelreNixEntity {
        // A null category stays null through the safe call. The non-null repair is always
        // converted. The entity takes part and partDisplay before repair.
        return SelreNixEntity(category?.toData(), part, partDisplay, repair.toData(), repairDisplay, position)
    }
}
