/*
 * Models the car metadata levels that Gson reads from the server: brand, model group, model, grade
 * and detail. Each level is a subclass of one sealed class, so a when over CarMetaResponse must
 * cover all five cases. Every level carries hash_id and name. Each level converts to its matching
 * SearchOption type through toData, so callers can map a list of any one level in the same way.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SearchOption
import com.google.gson.annotations.SerializedName

sealed class CarMetaResponse {

    data class Brand(
        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("is_domestic")
        val isDomestic: Boolean,

        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.BrandOption> {

        /**
         * A missing or null count becomes 0. For example, JSON without "count" gives a BrandOption
         * with count 0, so downstream code cannot tell an absent count from a real zero.
         */
        override fun toData(): SearchOption.BrandOption =
            SearchOption.BrandOption(hashId, name, isDomestic, imageUrl, count ?: 0)
    }

    data class ModelGroup(
        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.ModelGroupOption> {

        /**
         * Like Brand, a null count is mapped to 0.
         */
        override fun toData(): SearchOption.ModelGroupOption =
            SearchOption.ModelGroupOption(hashId, name, count ?: 0)
    }

    data class Model(
        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("start_date")
        val startDate: String,

        @SerializedName("end_date")
        val endDate: String?,

        @SerializedName("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.ModelOption> {

        /**
         * The dates stay as raw strings and are not parsed here. endDate may stay null, while a
         * null count still becomes 0.
         */
        override fun toData(): SearchOption.ModelOption =
            SearchOption.ModelOption(hashId, name, startDate, endDate, count ?: 0)
    }

    data class Grade(
        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("fuel_display")
        val fuelDisplay: String,

        @SerializedName("fuel_color_code")
        val fuelColorCode: String,

        @SerializedName("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.GradeOption> {

        /**
         * The fuel display text and colour code are copied as received. Only count gets a default,
         * which is 0.
         */
        override fun toData(): SearchOption.GradeOption =
            SearchOption.GradeOption(hashId, name, fuelDisplay, fuelColorCode, count ?: 0)
    }

    /**
     * Detail has no count field, so the DetailOption it produces carries no count at all.
     */
    data class Detail(
        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("full_name")
        val fullName: String
    ) : CarMetaResponse(), DataConvertible<SearchOption.DetailOption> {

        /**
         * The arguments are positional, so hashId, name and fullName must keep the order that
         * DetailOption's constructor expects.
         */
        override fun toData(): SearchOption.DetailOption =
            SearchOption.DetailOption(hashId, name, fullName)
    }
}
