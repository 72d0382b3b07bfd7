/*
 * Defines a parcelable filter option with display text and a mutable filtered flag.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable

interface FilterItem: Parcelable {
    val displayText: String
    var isFiltered: Boolean
}
