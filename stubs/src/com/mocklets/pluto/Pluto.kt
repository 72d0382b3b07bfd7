/*
 * Stand-in for com.mocklets.pluto.Pluto (an on-device debugging tool; not served by the registry).
 * The app shows it only when its check allows; this one shows nothing.
 */
package com.mocklets.pluto

import android.content.Context

object Pluto {
    fun initialize(context: Context, shouldShowIntroNotification: Boolean) {
    }
}
