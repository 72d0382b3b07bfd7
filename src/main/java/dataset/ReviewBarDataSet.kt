package dataset

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * Bar data set of the review graph: the bar at highlightIndex takes the second colour, every
 * other bar the first.
 */
class ReviewBarDataSet(
    entries: List<BarEntry>,
    label: String,
    private val highlightIndex: Int,
) : BarDataSet(entries, label) {
    override fun getColor(index: Int): Int =
        if (index == highlightIndex && colors.size > 1) colors[1] else colors[0]
}
