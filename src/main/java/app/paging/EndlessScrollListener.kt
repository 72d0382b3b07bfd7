/*
 * Drives page-by-page loading for a RecyclerView. Once the last visible position plus a threshold
 * passes the item count and no load is running, it asks the PageLoader for the next page. The
 * loader's callback sets whether more pages may be requested and clears the loading flag.
 * restoreState and restoreFrom carry page, threshold and enabled state between instances, and
 * restoring to page 0 starts the first load.
 */
package app.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kr.mimevik.library.ui.base.BaseListAdapter
import java.util.Collections

/**
 * Paging 기능을 더욱 쉽게 구현하기 위한 ScrollListener. 페이지 관리는 Listener에서 이루어진다.
 */
class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onLoadListener: PageLoader
) : RecyclerView.OnScrollListener() {
    companion object {
        private const val DEFAULT_THRESHOLD = 5
    }

    private var currentPage = 0
    private var visibleThreshold = 0
    /**
     * Starts true, so scrolling triggers no load until restoreState clears it.
     */
    private var loading = true
    private var enabled = true

    init {
        setVisibleThreshold(DEFAULT_THRESHOLD)
    }

    fun restoreFrom(scrollListener: EndlessScrollListener) {
        restoreState(
            scrollListener.currentPage,
            scrollListener.computeThreshold(),
            scrollListener.enabled
        )
    }

    private fun findMaxPosition(positions: IntArray): Int = Collections.max(positions.toList())

    /**
     * Inverse of setVisibleThreshold: restoreFrom passes this per-row value because
     * setVisibleThreshold multiplies by span count again. With 3 spans, a stored 15 gives back 5.
     */
    private fun computeThreshold(): Int = when (layoutManager) {
        is StaggeredGridLayoutManager -> visibleThreshold / layoutManager.spanCount
        is GridLayoutManager -> visibleThreshold / layoutManager.spanCount
        is LinearLayoutManager -> visibleThreshold
        else -> visibleThreshold
    }

    fun restoreState(page: Int = 0, threshold: Int = DEFAULT_THRESHOLD, enabled: Boolean = true) {
        currentPage = page
        setVisibleThreshold(threshold)
        this.enabled = enabled
        loading = false

        if (page == 0) {
            requestNextPage()
        }
    }

    private fun requestNextPage() {
        loading = true

        // The pre-increment means that after a reset to page 0, the first page sent to the loader
        // is 1.
        onLoadListener.loadPage(++currentPage) {
            enabled = it
            loading = false
        }
    }

    fun setVisibleThreshold(threshold: Int) {
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be matched before the
        // LinearLayoutManager branch or its span count would be ignored.
        visibleThreshold = when (layoutManager) {
            is StaggeredGridLayoutManager -> threshold * layoutManager.spanCount
            is GridLayoutManager -> threshold * layoutManager.spanCount
            is LinearLayoutManager -> threshold
            else -> DEFAULT_THRESHOLD
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!enabled) {
            return
        }

        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> findMaxPosition(layoutManager.findLastVisibleItemPositions(null))
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }
        val totalItemCount =
            (recyclerView.adapter as? BaseListAdapter<*, *>)?.itemCount ?: layoutManager.itemCount

        // Example: threshold 5, last visible position 16 and 20 items gives 21 > 20, so the next
        // page loads.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            requestNextPage()
        }
    }
}
