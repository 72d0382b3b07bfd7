package app.entity

import app.model3.toCarDetailLevelView
import app.model4.SelectedCarInfo

/**
 * The hashId is copied; only the converted category is carried over.
 */
fun SelectedCarInfo.toSealCertificate():SelectedCarInfoEntity =SelectedCarInfoEntity(
    hashId=hashId,
    carMetaCategory = carMetaCategory.toCarDetailLevelView())
