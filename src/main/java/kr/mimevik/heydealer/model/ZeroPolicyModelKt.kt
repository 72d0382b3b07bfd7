/*
 * Maps the domain availability onto ZeroPolicyModel: Available keeps its note text, Unknown
 * becomes Unavailable, and Loading becomes Pending.
 */
package kr.mimevik.heydealer.model

import app.model4.Availability2

fun Availability2.toPresentation(): ZeroPolicyModel {
    return when (this) {
        is Availability2.Available -> ZeroPolicyModel.Available(notePopup)
        Availability2.Unknown -> ZeroPolicyModel.Unavailable
        Availability2.Loading -> ZeroPolicyModel.Pending
    }
}
