/*
 * An empty, full-width 8dp spacer row that never animates. playAnimation fires animationEndAction
 * at once, so the next row can start.
 */
package register

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import kr.mimevik.heydealer.model.CarInfoSectionModel

class MarginItemView(
    context: Context,
    override val item: CarInfoSectionModel.Item.Margin
) : View(context), AnimatableItemView<CarInfoSectionModel.Item.Margin> {
    override val needAnimate = false
    override var animationEndAction: (() -> Unit)? = null

    init {
        // Plain ViewGroup params with no margins. At density 2.625, 8dp rounds to 21px.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).roundToInt()
        )
    }

    override fun playAnimation(needAnimate: Boolean) {
        animationEndAction?.invoke()
    }
}
