package register

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import kr.mimevik.heydealer.model.CarInfoSectionModel

/**
 * A vertical LinearLayout that keeps childViews parallel to its view children, so index i names
 * the same row in both. The one- and two-argument addView overloads throw, which routes children
 * through addItemView. removeViewAt removes from both lists, and replaceItemView builds on these
 * two methods.
 */
class RegisterPriceInfoContainer(context: Context) : LinearLayout(context) {

    /**
     * Holds the same rows as the view children, in the same order.
     */
    private val childViews =
        mutableListOf<AnimatableItemView<out CarInfoSectionModel.Item>>()

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * The default index appends. Each item view must also be a View, or the cast fails.
     */
    fun addItemView(view: AnimatableItemView<out CarInfoSectionModel.Item>, index: Int = childViews.size) {
        childViews.add(index, view)
        super.addView(view as View, index)
    }

    /**
     * Throwing keeps plain views out of the parallel list.
     */
    override fun addView(child: View) {
        throw UnsupportedOperationException("addView(RegisterPriceInfoView)를 사용해야 함")
    }

    override fun addView(child: View, index: Int) {
        throw UnsupportedOperationException("addView(RegisterPriceInfoView,Int)를 사용해야 함")
    }

    fun getItemView(index: Int): AnimatableItemView<out CarInfoSectionModel.Item> {
        return childViews[index]
    }

    /**
     * Removes then inserts at the same index, so the index must already exist.
     */
    fun replaceItemView(index: Int, view: AnimatableItemView<out CarInfoSectionModel.Item>) {
        removeViewAt(index)
        addItemView(view, index)
    }

    override fun removeViewAt(index: Int) {
        childViews.removeAt(index)
        super.removeViewAt(index)
    }
}
