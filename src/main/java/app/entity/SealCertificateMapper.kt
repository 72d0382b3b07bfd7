package app.entity

import app.model3.toCarDetailLevelView
import app.model4.SelectedCarInfo

/**
 * The entity id is the hashId; only the converted category is carried over.
 */
fun SelectedCarInfo.toSealCertificate():SelectedCarInfoEntity =SelectedCarInfoEntity(
    id=hashId,
    carDetailLevelView = carMetaCategory.toCarDetailLevelView())
