/*
 * A message row inflated from the price message layout. playAnimation makes it visible and binds
 * the item. If animation is requested and the developer flag allows it, the text is typed out and
 * the end action fires when typing finishes. Otherwise the text is set and the end action fires at
 * once.
 */
package register

import android.content.Context
import android.util.AttributeSet
import app.view.base.BaseBindingView
import app.databinding.CarInfoMessageBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.developer.DeveloperModeUtil
import kr.mimevik.heydealer.model.CarInfoSectionModel

class MessageItemView(
    context: Context,
    override val item: CarInfoSectionModel.Item.Message,
    override val needAnimate: Boolean,
    attrs: AttributeSet? = null
) : BaseBindingView<CarInfoMessageBinding>(R.layout.view_register_price_message, context, attrs),
    AnimatableItemView<CarInfoSectionModel.Item.Message> {
    override var animationEndAction: (() -> Unit)? = null
    /**
     * Uses the needAnimate argument, not the property of the same name.
     */
    override fun playAnimation(needAnimate: Boolean) {
        binding.root.visibility = VISIBLE
        binding.setMessage(item)

        val messageView = binding.messageView
        val content = item.content
        // Both conditions must hold; if either is false, the text appears instantly.
        if (needAnimate && DeveloperModeUtil.showRegisterCarInfoAnimation()) {
            // Clears any earlier text so typing starts from empty.
            messageView.clear()
            messageView.showTypingAnimation(content) {
                animationEndAction?.invoke()
            }
        } else {
            messageView.setText(content)
            animationEndAction?.invoke()
        }
    }
}
