/*
 * Two info tabs, mileage and selling information, each converted to the InfoType constant of the
 * same name.
 */
package app.model3

import app.common.InfoType
import app.entity2.ToDomainMapper

enum class InfoTabView: ToDomainMapper<InfoType> {
    MILEAGE, SELLING_INFORMATION;

    override fun toDomainModel(): InfoType {
        return when (this) {
            MILEAGE -> InfoType.MILEAGE
            SELLING_INFORMATION -> InfoType.SELLING_INFORMATION
        }
    }
}
