package kr.mimevik.heydealer.remote.model

import app.entity.SearchOption
import io.DataConvertible
import json.ApiValue

/**
 * Sealed, so the metadata levels are a fixed set: brand, model group, model, grade and detail,
 * each converting to its own SearchOption.
 */
sealed class CarMetaResponse {

    data class Brand(
        @ApiValue("hash_id")
        val hashId: String,

        @ApiValue("name")
        val name: String,

        @ApiValue("is_domestic")
        val isDomestic: Boolean,

        @ApiValue("image_url")
        val imageUrl: String,

        @ApiValue("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.BrandOption> {

        /**
         * A missing count becomes 0, so the option always carries a number; ModelGroup, Model and
         * Grade follow the same rule.
         */
        override fun toData(): SearchOption.BrandOption =
            SearchOption.BrandOption(hashId, name, isDomestic, imageUrl, count ?: 0)
    }

    data class ModelGroup(
        @ApiValue("hash_id")
        val hashId: String,

        @ApiValue("name")
        val name: String,

        @ApiValue("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.ModelGroupOption> {

        override fun toData(): SearchOption.ModelGroupOption =
            SearchOption.ModelGroupOption(hashId, name, count ?: 0)
    }

    data class Model(
        @ApiValue("hash_id")
        val hashId: String,

        @ApiValue("name")
        val name: String,

        @ApiValue("start_date")
        val startDate: String,

        @ApiValue("end_date")
        val endDate: String?,

        @ApiValue("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.ModelOption> {

        /**
         * endDate stays nullable and both dates stay strings; no parsing happens here.
         */
        override fun toData(): SearchOption.ModelOption =
            SearchOption.ModelOption(hashId, name, startDate, endDate, count ?: 0)
    }

    data class Grade(
        @ApiValue("hash_id")
        val hashId: String,

        @ApiValue("name")
        val name: String,

        @ApiValue("fuel_display")
        val fuelDisplay: String,

        @ApiValue("fuel_color_code")
        val fuelColorCode: String,

        @ApiValue("count")
        val count: Int?
    ) : CarMetaResponse(), DataConvertible<SearchOption.GradeOption> {

        override fun toData(): SearchOption.GradeOption =
            SearchOption.GradeOption(hashId, name, fuelDisplay, fuelColorCode, count ?: 0)
    }

    data class Detail(
        @ApiValue("hash_id")
        val hashId: String,

        @ApiValue("name")
        val name: String,

        @ApiValue("full_name")
        val fullName: String
    ) : CarMetaResponse(), DataConvertible<SearchOption.DetailOption> {

        /**
         * Detail has no count, so nothing is defaulted here.
         */
        override fun toData(): SearchOption.DetailOption =
            SearchOption.DetailOption(hashId, name, fullName)
    }
}
