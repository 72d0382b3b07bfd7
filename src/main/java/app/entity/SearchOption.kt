/*
 * Holds five kinds of search option, each converting to its matching CarChoice domain type by
 * copying its fields unchanged; the sealed base lets callers handle the kinds with an exhaustive
 * when.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.CarChoice

/**
 * hashId and name are plain constructor parameters, not properties, so the base type exposes
 * nothing; code that needs them must first match a subclass, each of which declares its own.
 */
sealed class SearchOption(hashId: String, name: String) {
    data class BrandOption(
        val hashId: String,
        val name: String,
        val isDomestic: Boolean,
        val imageUrl: String,
        val count: Int
    ) : SearchOption(hashId, name), ToDomainMapper<CarChoice.CarBrand> {
        override fun toDomainModel(): CarChoice.CarBrand =
            CarChoice.CarBrand(
                hashId = hashId,
                name = name,
                isDomestic = isDomestic,
                imageUrl = imageUrl,
                count = count,
            )
    }

    data class ModelGroupOption(
        val hashId: String,
        val name: String,
        val count: Int
    ) : SearchOption(hashId, name), ToDomainMapper<CarChoice.CarModelGroup> {
        override fun toDomainModel(): CarChoice.CarModelGroup =
            CarChoice.CarModelGroup(
                hashId = hashId,
                name = name,
                count = count,
            )
    }

    data class ModelOption(
        val hashId: String,
        val name: String,
        val startDate: String,
        val endDate: String?,
        val count: Int
    ) : SearchOption(hashId, name), ToDomainMapper<CarChoice.CarModel> {
        /**
         * startDate is required, while a null endDate stays null in the domain CarModel.
         */
        override fun toDomainModel(): CarChoice.CarModel =
            CarChoice.CarModel(
                hashId = hashId,
                name = name,
                startDate = startDate,
                endDate = endDate,
                count = count,
            )
    }

    /**
     * fuelDisplay and fuelColorCode are copied as plain strings; no parsing or checking of the
     * colour code happens here.
     */
    data class GradeOption(
        val hashId: String,
        val name: String,
        val fuelDisplay: String,
        val fuelColorCode: String,
        val count: Int
    ) : SearchOption(hashId, name), ToDomainMapper<CarChoice.CarGrade> {
        override fun toDomainModel(): CarChoice.CarGrade = CarChoice.CarGrade(
            hashId = hashId,
            name = name,
            fuelDisplay = fuelDisplay,
            fuelColorCode = fuelColorCode,
            count = count,
        )
    }

    /**
     * Unlike the other options this one has no count, and it carries fullName beside the short
     * name.
     */
    data class DetailOption(
        val hashId: String,
        val name: String,
        val fullName: String
    ) : SearchOption(hashId, name), ToDomainMapper<CarChoice.CarDetail> {
        override fun toDomainModel(): CarChoice.CarDetail = CarChoice.CarDetail(
            hashId = hashId,
            name = name,
            fullName = fullName,
        )
    }
}
