/*
 * Snaps a LinearLayoutManager only while neither its first nor its last item is completely
 * visible; at either end findSnapView returns null and no snap happens. Other layout managers keep
 * the default LinearSnapHelper behavior.
 */
package carimage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper as r_2

class CenterSnapHelper : r_2() {

    private fun isMiddleVisible(manager: LinearLayoutManager): Boolean {
        return manager.findFirstCompletelyVisibleItemPosition() != 0 &&
                manager.findLastCompletelyVisibleItemPosition() != manager.itemCount - 1
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            if (isMiddleVisible(layoutManager)) super.findSnapView(layoutManager)
            else null
        } else super.findSnapView(layoutManager)
    }
}
