/*
 * Shows a full-width popup for choosing a repair type for each pillar part and reports the choices
 * when it closes. Choices live in an observable map that the inflated layout binds to, and the
 * layout calls back into selectRepairType and confirm. confirm turns the map into a list and
 * dismisses. The dismiss listener then hands that list to the callback. A dismissal without
 * confirm reports an empty list.
 */
package app.selrenix.popup

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayMap
import app.LayoutIds
import app.R
import app.binding.SelreNixPillarBinding
import kr.mimevik.library.enums.SelreNixPillarParts
import kr.mimevik.library.enums.SelreNixTypeModel
import kr.mimevik.library.model.SelreNixModel
import kotlin.math.roundToInt

class PillarRepairPopup(
    private val anchor: View,
    private val selreNix: SelreNixModel.Edit,
    selreNixPillarParts: Triple<SelreNixPillarParts, SelreNixPillarParts, SelreNixPillarParts>,
    private val resultCallback: (List<AccidentPillar>) -> Unit
) : PopupWindow(
    LayoutInflater.from(anchor.context).inflate(LayoutIds.popup_accident_repair_pillar, null),
    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true
) {
    private val binding: SelreNixPillarBinding = DataBindingUtil.bind<SelreNixPillarBinding>(contentView)!!
    private val pillarOffset = anchor.resources.getDimensionPixelOffset(R.dimen.pillar_popup_offset)
    private var selectedItems: List<AccidentPillar>? = null
    /**
     * An observable map lets the bound layout redraw when an entry changes. It holds one entry per
     * part, so choosing again for the same part replaces the earlier type.
     */
    private val selections = ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel>()

    init {
        binding.setRepairInfo(this)
        binding.setTypeMap(selections)
        binding.setPartsMapper(selreNixPillarParts)
        animationStyle = R.style.PopupAnimationBelow
        // Every dismissal reports through here, whether it comes from confirm or from closing the
        // popup. If confirm never ran, selectedItems is still null and the callback gets an empty
        // list.
        setOnDismissListener { dispatchResult() }
    }

    private fun dispatchResult() {
        resultCallback(selectedItems.orEmpty())
    }

    fun selectRepairType(
        pillarType: SelreNixPillarParts,
        repairType: SelreNixTypeModel
    ) {
        // Re-selecting the current type returns early, so the map is not written again and the
        // layout gets no change notification for it.
        if (selections[pillarType] == repairType) return
        selections[pillarType] = repairType
    }

    fun confirm() {
        // Only parts the user picked become entries, so parts left untouched are missing from the
        // result rather than reported with a default.
        selectedItems = selections.map { AccidentPillar(it.key, it.value) }
        dismiss()
    }

    fun show() {
        binding.setTitle2(selreNix.partDisplay)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
        ).roundToInt()
        // The popup's top sits above the anchor's top by the offset dimension plus a 12dp margin.
        // For example, with the anchor at 800px, an offset of 100px and density 2, y is 800 - 100
        // - 24 = 676. x is 0 because the popup spans the full width.
        val y = location[1] - pillarOffset - margin
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y)
    }

    data class AccidentPillar(val pillarType: SelreNixPillarParts, val selreNixTypeModel: SelreNixTypeModel)

    companion object
}
