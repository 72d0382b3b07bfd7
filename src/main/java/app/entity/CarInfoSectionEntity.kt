package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.DisplayMode
import app.model4.CarInfoSection
import app.model4.CarInfoSection.SectionItem

data class CarInfoSectionEntity(
        val items: List<Item>,
        val name: String
) : ToDomainMapper<CarInfoSection> {

        data class Item(
                val label: String?,
                val type: DisplayMode,
                val key: String?,
                val values: List<String>,
                val content: String?,
                val thumbnailImageUrl: String?
        ) : ToDomainMapper<SectionItem> {

                /**
                 * Which nullable fields are required depends on type. A field that this mode needs
                 * but that is null throws NullPointerException at its !!.
                 */
                override fun toDomainModel(): SectionItem {
                        return when (type) {
                                DisplayMode.LABEL -> SectionItem.Label(key!!, label!!, values)
                                DisplayMode.MESSAGE -> SectionItem.Message(
                                        key!!,
                                        content!!,
                                        thumbnailImageUrl!!
                                )

                                // MARGIN ignores every field and yields the shared Empty object.
                                DisplayMode.MARGIN -> SectionItem.Empty
                        }
                }
        }

        override fun toDomainModel(): CarInfoSection {
                return CarInfoSection(items.toDomainList(), name)
        }
}
