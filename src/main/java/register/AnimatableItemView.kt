/*
 * A contract for car-info rows: they animate in and call animationEndAction when done, so rows can
 * run one after another.
 */
package register

import kr.mimevik.heydealer.model.CarInfoSectionModel

interface AnimatableItemView<Item : CarInfoSectionModel.Item> {
    val item: Item
    val needAnimate: Boolean

    var animationEndAction: (() -> Unit)?

    fun playAnimation(needAnimate: Boolean)

    /**
     * Uses the row's own needAnimate flag.
     */
    fun animateIfNeeded() {
        playAnimation(needAnimate)
    }
}
