package app.model3

import app.common.CarFilterLevel

fun CarFilterLevel.toCarDetailLevelView(): CarDetailLevelView {
    return when (this) {
        CarFilterLevel.BRAND -> CarDetailLevelView.BRAND
        CarFilterLevel.MODEL_GROUP -> CarDetailLevelView.MODEL_GROUP
        CarFilterLevel.MODEL -> CarDetailLevelView.MODEL
        CarFilterLevel.GRADE -> CarDetailLevelView.GRADE
        CarFilterLevel.DETAIL -> CarDetailLevelView.DETAIL
    }
}
