/*
 * Draws a divider between adjacent visible items of a RecyclerView list, taking each divider
 * drawable from a callback keyed by adapter position. getItemOffsets reserves space after an item:
 * the drawable's intrinsic height below it in a vertical list, or its intrinsic width to its right
 * otherwise. onDraw then paints the drawable into that reserved strip. Both passes call the same
 * position-to-drawable function, so it should return drawables of the same size for a position, or
 * the painted divider and the reserved gap will differ.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val orientation: Int,
    private val dividerSize: Int,
    private val getCustomDividerDrawable: (Int) -> Drawable
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle reused for each child's decorated bounds while drawing, so no Rect is
     * allocated per child.
     */
    private val bounds = Rect()

    /**
     * Decides per adapter position whether space is reserved; it accepts every position, so every
     * item gets an offset.
     */
    private var dividerPredicate: (Int) -> Boolean = { true }

    /**
     * Convenience form that returns the same drawable for every position.
     */
    constructor(orientation: Int, dividerSize: Int = 0, customDividerDrawable: Drawable) : this(
        orientation,
        dividerSize,
        { customDividerDrawable })

    private fun resetOffsets(rect: Rect) {
        rect.set(0, 0, 0, 0)
    }

    /**
     * Draws vertical lines at each child's right edge; onDraw uses it when orientation is not
     * vertical.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            // With clipToPadding, the dividers span only the padded area, and the clip keeps them
            // out of the padding.
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        // The last visible child is skipped, so no divider is drawn after the final on-screen
        // item.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child without a
            // valid position, and that value is passed to the callback unchanged.
            val drawable = getCustomDividerDrawable.invoke(childAdapterPosition)
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation makes the divider move with its child during item animations.
            val right = bounds.right + Math.round(child.translationX)
            // The divider fills a strip of its intrinsic width that ends at the decorated right
            // edge, which is the space setOffsets reserved.
            val left = right - drawable.intrinsicWidth
            // dividerSize shortens the line by that amount at both ends, so it acts as an inset
            // and not as a thickness.
            drawable.setBounds(left, top + dividerSize, right, bottom - dividerSize)
            drawable.draw(canvas)
        }
        // restore removes the clip, so later drawing on this canvas is not clipped.
        canvas.restore()
    }

    /**
     * Draws horizontal lines along each child's bottom edge; onDraw uses it for vertical lists.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            val drawable = getCustomDividerDrawable.invoke(childAdapterPosition)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - drawable.intrinsicHeight
            // Example: width 1080, padding 16 on each side with clipToPadding, dividerSize 24,
            // decorated bottom 300 and intrinsic height 2 give bounds 40, 298, 1040, 300.
            drawable.setBounds(left + dividerSize, top, right - dividerSize, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    private fun setOffsets(rect: Rect, drawable: Drawable) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The offset goes on the bottom or the right, which is where the draw passes place the
            // divider.
            rect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            rect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // A position the predicate rejects gets zero offsets.
        if (childAdapterPosition.let { dividerPredicate.invoke(it) }) {
            setOffsets(outRect, getCustomDividerDrawable.invoke(childAdapterPosition))
        } else {
            resetOffsets(outRect)
        }
    }


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is attached.
        if (null != parent.layoutManager) {
            // A vertical list stacks items top to bottom, so its dividers are horizontal lines,
            // and the other way round.
            if (orientation == LinearLayoutManager.VERTICAL) {
                drawHorizontal(canvas, parent)
            } else {
                drawVertical(canvas, parent)
            }
        }
    }
}
