/*
 * Defines five immutable value types under one sealed parent, one for each kind of car choice
 * named in their docs: brand, model group, model, grade and detailed trim. Every subtype carries
 * its own hashId and name. Four of them add a count, and each adds kind-specific fields such as a
 * domestic flag, a date range, fuel display or a full name. Because the parent is sealed, a when
 * over CarChoice can cover all five without an else branch. Equality, hashing and toString are
 * written by hand for each subtype and cover every field.
 */
package app.model4

/**
 * hashId and name are plain constructor parameters here, not properties, so a CarChoice reference
 * exposes neither; read them only after narrowing to a subtype, whose own val fields hold them.
 */
sealed class CarChoice(hashId: String, name: String) {
    /**
     * 브랜드
     */
    class CarBrand(
        val hashId: String,
        val name: String,
        /**
         * 국산 여부
         */
        val isDomestic: Boolean,
        val imageUrl: String,
        val count: Int
    ) : CarChoice(hashId, name) {
        /**
         * Equality needs the same subtype and all five fields equal, count included, so a brand
         * reloaded with a different count compares unequal even with the same hashId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarBrand) return false

            if (hashId != other.hashId) return false
            if (name != other.name) return false
            if (isDomestic != other.isDomestic) return false
            if (imageUrl != other.imageUrl) return false
            if (count != other.count) return false

            return true
        }

        /**
         * Folds the fields in equals order with multiplier 31 and wrapping Int arithmetic;
         * isDomestic adds 1 or 0 and is then multiplied by 31 twice, so two brands differing only
         * in that flag differ in hash by 31 * 31 = 961.
         */
        override fun hashCode(): Int {
            var result = hashId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (if (isDomestic) 1 else 0)
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "Brand(hashId=$hashId, name=$name, isDomestic=$isDomestic, imageUrl=$imageUrl, count=$count)"
        }
    }

    /**
     * 모델 그룹
     */
    class CarModelGroup(
        val hashId: String,
        val name: String,
        val count: Int
    ) : CarChoice(hashId, name) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check means a model group never equals another subtype, even one with the
            // same hashId, name and count.
            if (other !is CarModelGroup) return false

            if (hashId != other.hashId) return false
            if (name != other.name) return false
            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hashId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "ModelGroup(hashId=$hashId, name=$name, count=$count)"
        }
    }

    /**
     * 모델
     */
    class CarModel(
        val hashId: String,
        val name: String,
        val startDate: String,
        val endDate: String?,
        val count: Int
    ) : CarChoice(hashId, name) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarModel) return false

            if (hashId != other.hashId) return false
            if (name != other.name) return false
            if (startDate != other.startDate) return false
            // endDate may be null; != on String? treats two nulls as equal, and both dates are
            // compared as raw text, not as parsed dates.
            if (endDate != other.endDate) return false
            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hashId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + startDate.hashCode()
            // A null endDate contributes 0, matching the equals rule that two null end dates are
            // equal.
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "Model(hashId=$hashId, name=$name, startDate=$startDate, endDate=$endDate, count=$count)"
        }
    }

    /**
     * 등급
     */
    class CarGrade(
        val hashId: String,
        val name: String,
        val fuelDisplay: String,
        val fuelColorCode: String,
        val count: Int
    ) : CarChoice(hashId, name) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarGrade) return false

            if (hashId != other.hashId) return false
            if (name != other.name) return false
            if (fuelDisplay != other.fuelDisplay) return false
            if (fuelColorCode != other.fuelColorCode) return false
            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hashId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + fuelDisplay.hashCode()
            result = 31 * result + fuelColorCode.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "Grade(hashId=$hashId, name=$name, fuelDisplay=$fuelDisplay, fuelColorCode=$fuelColorCode, count=$count)"
        }
    }

    /**
     * 세부 트림
     */
    class CarDetail(
        val hashId: String,
        val name: String,
        val fullName: String
    ) : CarChoice(hashId, name) {
        /**
         * CarDetail has no count field, so equality rests on hashId, name and fullName alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarDetail) return false

            if (hashId != other.hashId) return false
            if (name != other.name) return false
            if (fullName != other.fullName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hashId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + fullName.hashCode()
            return result
        }

        override fun toString(): String {
            return "Detail(hashId=$hashId, name=$name, fullName=$fullName)"
        }
    }
}
