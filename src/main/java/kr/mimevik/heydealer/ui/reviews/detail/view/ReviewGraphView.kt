/*
 * A bar chart of bid prices with one bar highlighted. Each bid setter runs only when the current
 * GraphPolicy matches it. It fills bids with an empty padding entry at each end and records the
 * highlighted bid's index. It then calls setData, which derives the price step and axis range and
 * calls configureChart, which styles the axes and calls renderBars. setGraphPolicy must come
 * before the setters, and labelAngle, textSize, gridColor and animationDuration apply only on the
 * next setter call.
 */
package kr.mimevik.heydealer.ui.reviews.detail.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import chart.ColoredXAxisRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dataset.ReviewBarDataSet
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.PriceCarModel

class ReviewGraphView(context: Context?, attributeSet: AttributeSet?) : BarChart(context, attributeSet) {
    /**
     * Index 0 and the last index are empty placeholders; real bids sit at 1 through size - 2.
     */
    private val bids: java.util.ArrayList<BidsGraphData> = java.util.ArrayList()
    /**
     * Bar width is bids.size divided by this, and it also caps the chart's visible value count.
     */
    private val maxVisibleCount: Int = 17
    private var maxPrice: Int = 0
    private var minPrice: Int = 0
    private var priceStep: Int = 0
    /**
     * Index in the caller's list, not in bids; readers add 1 to reach the padded position.
     */
    private var highlightIndex = 0

    private var graphPolicy = DEFAULT_POLICY

    var labelAngle: Int = 0
    var textSize: Float = 6F
    var gridColor: Int = R.color.white_a_30
    var animationDuration: Int = 1000

    fun setGraphPolicy(policy: GraphPolicy) {
        graphPolicy = policy
    }

    fun setHighestPriceBids(bids: List<PriceCarModel.Auction.Bid>, highestPrice: Float) {
        // Under the other policy the call is ignored and the chart is left unchanged.
        if (graphPolicy == GraphPolicy.HIGHLIGHT_HIGHEST_PRICE) {
            this.bids.apply {
                clear()
                add(BidsGraphData("", 0))
            }

            bids.forEachIndexed { index, (customerName, bidPrice) ->
                if (bidPrice.toFloat() == highestPrice) {
                    highlightIndex = index
                }

                this.bids.add(BidsGraphData(customerName, bidPrice))
            }

            this.bids.add(BidsGraphData("", 0))
            setData(highestPrice)
        }
    }

    fun setSelectedPriceBids(bids: List<BidModel>, selectedPrice: Float) {
        if (graphPolicy == GraphPolicy.HIGHLIGHT_SELECTED_PRICE) {
            this.bids.apply {
                clear()
                add(BidsGraphData("", 0))
            }

            // BidModel is destructured by position: third component is the price, sixth the
            // customer name, eighth the selected flag.
            bids.forEachIndexed { index, (_, _, bidPrice, _, _, customerName, _, selected) ->
                if (selected) {
                    highlightIndex = index
                }

                this.bids.add(BidsGraphData(customerName, bidPrice))
            }

            this.bids.add(BidsGraphData("", 0))
            setData(selectedPrice)
        }
    }

    private fun renderBars() {
        val entries = ArrayList<BarEntry>()
        // Bars are raised to at least one step above the axis minimum. For example, maxValue 1200
        // gives step 200, an axis of 600..1200 and a floor of 800.
        val yAxisShowPivot = minPrice.toFloat() + priceStep

        bids.forEachIndexed { index, data ->
            var yValue = 0F
            // Padding entries stay at 0 so they add space at the ends without drawing a bar.
            if (index != 0 && index != bids.size - 1) {
                yValue = data.price.toFloat().coerceAtLeast(yAxisShowPivot)
            }

            entries.add(BarEntry(index.toFloat(), yValue))
        }

        // highlightIndex + 1 turns the caller's index into its position in entries.
        val dataSet = ReviewBarDataSet(entries, "", highlightIndex + 1).apply {
            setColors(
                resources.getColor(R.color.divider),
                resources.getColor(R.color.blue)
            )
            isHighlightEnabled = false
        }

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(dataSet)

        val data = BarData(dataSets)
        data.setDrawValues(false)
        // More bids give wider bars, kept within 0.1 to 0.7: 3 entries give about 0.18, and 12 or
        // more give 0.7.
        data.barWidth = (bids.size.toFloat() / maxVisibleCount).coerceIn(0.1F, 0.7F)
        data.isHighlightEnabled = false

        this.data = data
        animateY(this.animationDuration)
    }

    private fun configureChart() {
        setDrawBarShadow(false)
        setDrawBorders(false)
        setHighlightPerTapEnabled(false)
        description.isEnabled = false
        axisRight.isEnabled = false
        setTouchEnabled(false)
        setDrawValueAboveBar(false)
        setFitBars(true)
        setMaxVisibleValueCount(maxVisibleCount)

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1F
            labelRotationAngle = labelAngle.toFloat()
            this.textSize = this@ReviewGraphView.textSize
            // One label per padded entry; with granularity 1 each bar gets its own label.
            labelCount = bids.size
            typeface = HeyDealerApplication.instance.regularTypeface
            textColor = resources.getColor(R.color.white_a_70)

            // The first color is transparent under HIGHLIGHT_HIGHEST_PRICE and white_a_70
            // otherwise, followed by blue and the padded highlight position.
            setXAxisRenderer(ColoredXAxisRenderer(
                context,
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT),
                if (graphPolicy == GraphPolicy.HIGHLIGHT_HIGHEST_PRICE) {
                    R.color.transparent
                } else {
                    R.color.white_a_70
                },
                R.color.blue,
                highlightIndex + 1
            ))

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (value == 1F) {
                        xAxis.textColor = ContextCompat.getColor(context, R.color.blue)
                    } else {
                        xAxis.textColor = ContextCompat.getColor(context, R.color.white_a_70)
                    }

                    // Truncates the x value to an index into bids; values past the end give an
                    // empty label.
                    return if (value < bids.size) {
                        bids[value.toInt()].name
                    } else {
                        ""
                    }
                }
            }
        }

        this.axisLeft.apply {
            setDrawLabels(false)
            // Four forced, evenly spaced lines over a three-step range put one line on each step,
            // unless minPrice was clamped to 0.
            setLabelCount(4, true)
            axisMaximum = maxPrice.toFloat()
            axisMinimum = minPrice.toFloat()
            setDrawAxisLine(false)
            gridColor = resources.getColor(this@ReviewGraphView.gridColor)
            gridLineWidth = 0.5F
        }


        legend.isEnabled = false
        renderBars()
    }

    private fun setData(maxValue: Float) {
        // The step grows with the highlighted price; for example, 300 gives 30 and 4000 gives 100.
        priceStep = when {
            maxValue < 50f -> 1
            maxValue < 350f -> 30
            maxValue < 1000f -> 80
            maxValue < 5000f -> 100
            else -> 200
        }
        maxPrice = maxValue.toInt()
        // The axis spans three steps below the truncated maximum, clamped at 0: 300 gives
        // 210..300, 40 gives 37..40, and 60 gives 0..60.
        minPrice = (maxPrice - priceStep * 3).coerceAtLeast(0)

        configureChart()
    }

    private data class BidsGraphData(
        val name: String,
        val price: Int
    )

    enum class GraphPolicy {
        HIGHLIGHT_HIGHEST_PRICE,
        HIGHLIGHT_SELECTED_PRICE
    }

    companion object {
        /**
         * Without a setGraphPolicy call, only setSelectedPriceBids draws anything.
         */
        private val DEFAULT_POLICY = GraphPolicy.HIGHLIGHT_SELECTED_PRICE
    }
}
