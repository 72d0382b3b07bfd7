/*
 * Maps the app.model4 availability to the deletion model, copying title and content when it is
 * available.
 */
package kr.mimevik.heydealer.model

import app.model4.Availability

fun Availability.toPresentation(): CarDeletionInfoModel {
    return when (this) {
        is Availability.Available -> CarDeletionInfoModel.Available(title, content)
        Availability.Unavailable -> CarDeletionInfoModel.UnAvailable
    }
}
