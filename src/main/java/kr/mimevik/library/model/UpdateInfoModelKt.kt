/*
 * Maps the accident-layer update info into the Parcelable presentation model, converting the type
 * case by case and copying the message and URL unchanged.
 */
package kr.mimevik.library.model

fun accident.UpdateInfo.UpdateType.toPresentation(): UpdateInfoModel.UpdateType {
    // Used as an expression, this when must cover every source constant, so a new constant will
    // not compile until it is mapped.
    return when (this) {
        accident.UpdateInfo.UpdateType.REQUIRED -> UpdateInfoModel.UpdateType.REQUIRED
        accident.UpdateInfo.UpdateType.RECOMMENDED -> UpdateInfoModel.UpdateType.RECOMMENDED
        accident.UpdateInfo.UpdateType.NONE -> UpdateInfoModel.UpdateType.NONE
    }
}
fun accident.UpdateInfo.toPresentation(): UpdateInfoModel {
    return UpdateInfoModel(
        update = this.update.toPresentation(),
        message = this.message,
        updateUrl = this.updateUrl
    )
}
