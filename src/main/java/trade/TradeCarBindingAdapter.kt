package trade

import android.widget.TextView
import kr.mimevik.heydealer.model.TradeCarModel

/**
 * Binding adapter of the trade info header: the title shows the car's status as the server words
 * it; no car yet leaves the title empty.
 */
object TradeCarBindingAdapter {
    @JvmStatic
    fun bindTradeCar(view: TextView, tradeCar: TradeCarModel?) {
        view.text = tradeCar?.statusDisplay
    }
}
