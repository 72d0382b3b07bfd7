package app.balloon

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner

interface Tooltip {

    enum class Alignment {
        START,
        END,
        TOP,
        BOTTOM
    }

    class Builder(val context: Context) {
        var title: String = ""
        var content: String = ""
        var alignment: Alignment = Alignment.BOTTOM
        var duration: Long = -1
        var defaultPadding: Int = 0
        /**
         * Null means unset: start and end fall back to horizontalPadding, bottom and top to
         * verticalPadding, then all to defaultPadding.
         */
        var horizontalPadding: Int? = null
        var verticalPadding: Int? = null
        var startPadding: Int? = null
        var endPadding: Int? = null
        var bottomPadding: Int? = null
        var topPadding: Int? = null
        /**
         * When null, the context is used instead if it implements LifecycleOwner.
         */
        var lifecycleOwner: LifecycleOwner? = null

        fun build(): Tooltip {
            return BalloonTooltip(this)
        }
    }

    fun show(anchor: View)
}
