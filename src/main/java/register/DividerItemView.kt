package register

import app.binding.adapter.setBackgroundResourceIfPositive
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.roundToInt
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarInfoSectionModel

class DividerItemView(
    context: Context,
    override val item: CarInfoSectionModel.Item.Divider
) : View(context), AnimatableItemView<CarInfoSectionModel.Item.Divider> {
    override val needAnimate = false
    override var animationEndAction: (() -> Unit)? = null

    init {
        // Sizes use the system display metrics, not the context's. At density 3, the height
        // becomes 3px and each margin 90px.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        ).apply {
            val dimension = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                Resources.getSystem().displayMetrics
            )
            setMargins(
                0,
                dimension.roundToInt(),
                0,
                dimension.roundToInt()
            )
        }
        setBackgroundResourceIfPositive(R.color.navy_2)
    }

    override fun playAnimation(needAnimate: Boolean) {
        // Ignores needAnimate and finishes at once, even when no end action is set.
        animationEndAction?.invoke()
    }
}
