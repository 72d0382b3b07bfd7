/*
 * Converts a stored repair diagram, with its entries, image URL, type and width, into a domain
 * SelreNixInfo.
 */
package app.entity2

import accident.SelreNixInfo
import accident.RepairItem

data class SelreNixInfoEntity(
    val accidentRepairs: List<SelreNixEntity>,
    val imageUrl: String,
    val type: String?,
    val imageWidth: Int,
) : ToDomainMapper<SelreNixInfo> {
    override fun toDomainModel() = SelreNixInfo(
        accidentRepairs = accidentRepairs.map {
            RepairItem.EditRepair(
                part= it.part,
                partDisplay= it.partDisplay!!,
                position= it.position ?: emptyList(),
                repair= it.repair.toDomainModel()
            )
        },
        imageUrl = imageUrl,
        type = type,
        imageWidth = imageWidth,
    )
}
