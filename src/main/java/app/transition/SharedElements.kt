/*
 * Turns view-to-transition-name pairs into FragmentNavigator.Extras, adding them in order; with no
 * pairs it builds empty extras.
 */
package app.transition

import android.view.View
import androidx.navigation.fragment.FragmentNavigator

fun buildSharedElements(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras {
    return FragmentNavigator.Extras.Builder().also {
        for (sharedElement in sharedElements) {
            it.addSharedElement(sharedElement.first, sharedElement.second)
        }
    }.build()
}
