/*
 * Holds one named section of car information as Gson maps it from the JSON keys in each
 * SerializedName, and turns it into CarInfoSectionEntity. Item also implements DataConvertible, so
 * the section can pass its item list to toDataList before building the entity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarInfoSectionEntity
import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.remote.enums.CarInfoSectionItemTypeResponse

data class CarInfoSectionResponse(
    @SerializedName("items")
    val items: List<Item>,

    @SerializedName("name")
    val name: String
) : DataConvertible<CarInfoSectionEntity> {

    /**
     * The constructor arguments are positional, so the items list must come before the name.
     */
    override fun toData(): CarInfoSectionEntity = CarInfoSectionEntity(items.toDataList(), name)

    data class Item(
        @SerializedName("label")
        val label: String?,

        @SerializedName("type")
        val type: CarInfoSectionItemTypeResponse,

        @SerializedName("key")
        val key: String?,

        @SerializedName("values")
        val values: List<String>,

        @SerializedName("content")
        val content: String?,

        @SerializedName("thumbnail_image_url")
        val thumbnailImageUrl: String?
    ) : DataConvertible<CarInfoSectionEntity.Item> {

        // The nullable fields are passed through unchanged. Only type is converted, through its
        // own toData.
        override fun toData(): CarInfoSectionEntity.Item =
            CarInfoSectionEntity.Item(label, type.toData(), key, values, content, thumbnailImageUrl)
    }
}
