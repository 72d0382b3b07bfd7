package app.model3

import app.common.CarFilterLevel
import app.entity2.ToDomainMapper

enum class CarDetailLevelView: ToDomainMapper<CarFilterLevel> {
    BRAND, MODEL_GROUP, MODEL, GRADE, DETAIL;

    /**
     * Same-name mapping to CarFilterLevel; with toCarDetailLevelView, a round trip returns the
     * starting constant.
     */
    override fun toDomainModel(): CarFilterLevel {
        return when (this) {
            BRAND -> CarFilterLevel.BRAND
            MODEL_GROUP -> CarFilterLevel.MODEL_GROUP
            MODEL -> CarFilterLevel.MODEL
            GRADE -> CarFilterLevel.GRADE
            DETAIL -> CarFilterLevel.DETAIL
        }
    }
}
