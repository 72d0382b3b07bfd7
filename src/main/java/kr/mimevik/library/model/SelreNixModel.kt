/*
 * Represents repair entries for the presentation layer as a sealed Parcelable hierarchy: a Read
 * variant carrying category and display text, and an Edit variant carrying an optional Point.
 * Extension functions build each variant from its RepairItem counterpart, while only Edit converts
 * back to the domain.
 */
package kr.mimevik.library.model

import android.graphics.Point
import android.os.Parcelable
import accident.RepairItem
import kotlinx.parcelize.Parcelize
import kr.mimevik.library.enums.SelreNixTypeModel
import kr.mimevik.library.enums.AccidentRepairsCategoryModel
import kr.mimevik.library.enums.toPresentation

sealed class SelreNixModel(
    open val part: String,
    open var repair: SelreNixTypeModel,
    open val partDisplay: String,
) : Parcelable {

    @Parcelize
    data class Read(
        val category: AccidentRepairsCategoryModel,
        override val part: String,
        override val partDisplay: String,
        override var repair: SelreNixTypeModel,
        val repairDisplay: String,
    ) : SelreNixModel(part, repair, partDisplay)

    @Parcelize
    data class Edit(
        override val part: String,
        override var repair: SelreNixTypeModel,
        override val partDisplay: String,
        val position: Point? = null,
    ) : SelreNixModel(part, repair, partDisplay) {

        fun toDomain() = RepairItem.EditRepair(
            part = part,
            partDisplay = partDisplay,
            position = null,
            repair = repair.toDomain(),
        )
    }
}

fun RepairItem.ReadRepair.toPresentation() = SelreNixModel.Read(
    category = category.toPresentation(),
    part = part,
    partDisplay = partDisplay,
    repair = repair.toPresentation(),
    repairDisplay = repairDisplay,
)

/**
 * The domain position is read by index, with the first element as x and the second as y, so [3, 7]
 * becomes Point(3, 7); a null position stays null.
 */
fun RepairItem.EditRepair.toPresentation() = SelreNixModel.Edit(
    part = part,
    repair = repair.toPresentation(),
    partDisplay = partDisplay,
    position = this.position?.let { Point(it[0], it[1]) },
)
