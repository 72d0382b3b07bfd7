/*
 * Holds a parcelable three-state status for presentation: available with popup note text,
 * unavailable, or pending; each boolean property tests one state by type.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ZeroPolicyModel : Parcelable {

    @Parcelize
    data class Available(val notePopup: String) : ZeroPolicyModel()

    @Parcelize
    object Unavailable : ZeroPolicyModel()

    @Parcelize
    object Pending : ZeroPolicyModel()

    val isPending: Boolean
        get() = this is Pending

    val isAvailable: Boolean
        get() = this is Available

    val isUnavailable: Boolean
        get() = this is Unavailable
}
