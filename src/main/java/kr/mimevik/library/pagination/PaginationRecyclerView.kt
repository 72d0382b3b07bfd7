/*
 * RecyclerView that pages its data through an EndlessScrollListener, which is built once both a
 * layout manager and an onLoadListener are set. Setting either one rebuilds the listener and swaps
 * it in for the old one. The new listener carries over the old listener's state and any prefetch
 * distance set earlier. refreshPages and setLoadRange forward to the current listener and do
 * nothing before one exists.
 */
package kr.mimevik.library.pagination

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.letIfNotNull
import app.paging.EndlessScrollListener
import app.paging.PageLoader

class PaginationRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var paginationScrollListener: EndlessScrollListener? = null

    /**
     * Records whether prefetchDistance was ever set, so that otherwise a rebuilt listener keeps
     * its own default threshold; an explicitly set value of 0 still counts.
     */
    private var isPrefetchDistanceSet = false

    var onLoadListener: PageLoader? = null
        set(value) {
            field = value

            updateScrollListener(layoutManager, value)
        }

    var prefetchDistance: Int = 0
        set(value) {
            field = value
            isPrefetchDistanceSet = true

            // Applies to the current listener; listeners built later receive it too.
            paginationScrollListener?.setVisibleThreshold(value)
        }

    private fun updateScrollListener(
        layoutManager: LayoutManager?,
        loadListener: PageLoader?
    ) {
        // If either piece is missing, no listener is built and the existing one, if any, stays in
        // place.
        val manager = layoutManager ?: return
        val listener = loadListener ?: return

        val previous = paginationScrollListener
        setPaginationScrollListener(
            EndlessScrollListener(
                layoutManager = manager,
                onLoadListener = listener
            )
        )

        // Moves the paging state from the replaced listener to the new one.
        previous?.let {
            paginationScrollListener?.restoreFrom(it)
        }

        if (isPrefetchDistanceSet) {
            paginationScrollListener?.setVisibleThreshold(prefetchDistance)
        }
    }

    private fun setPaginationScrollListener(
        paginationScrollListener: EndlessScrollListener
    ) {
        // The old listener is detached before the new one is attached, so only one pagination
        // listener receives scroll events.
        this.paginationScrollListener.letIfNotNull(this::removeOnScrollListener)

        this.paginationScrollListener = paginationScrollListener

        paginationScrollListener.letIfNotNull(this::addOnScrollListener)
    }

    fun refreshPages() {
        paginationScrollListener?.restoreState()
    }

    fun setLoadRange(
        count: Int,
        page: Int,
        isLoading: Boolean
    ) {
        paginationScrollListener?.restoreState(count, page, isLoading)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)

        updateScrollListener(layout, onLoadListener)
    }
}
