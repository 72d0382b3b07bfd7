package kr.mimevik.heydealer.remote.model

import app.entity.CarInfoSectionEntity
import io.DataConvertible
import io.toDataList
import json.ApiValue
import kr.mimevik.heydealer.remote.enums.CarInfoSectionItemTypeResponse

data class CarInfoSectionResponse(
    @ApiValue("items")
    val items: List<Item>,

    @ApiValue("name")
    val name: String
) : DataConvertible<CarInfoSectionEntity> {

    /**
     * Items are converted through Item.toData via toDataList; the name passes through unchanged.
     */
    override fun toData(): CarInfoSectionEntity = CarInfoSectionEntity(toDataList(items), name)

    data class Item(
        @ApiValue("label")
        val label: String?,

        @ApiValue("type")
        val type: CarInfoSectionItemTypeResponse,

        @ApiValue("key")
        val key: String?,

        @ApiValue("values")
        val values: List<String>,

        @ApiValue("content")
        val content: String?,

        @ApiValue("thumbnail_image_url")
        val thumbnailImageUrl: String?
    ) : DataConvertible<CarInfoSectionEntity.Item> {

        // Only type is converted; nullable fields stay null and values passes through as given.
        override fun toData(): CarInfoSectionEntity.Item =
            CarInfoSectionEntity.Item(label, type.toData(), key, values, content, thumbnailImageUrl)
    }
}
