/*
 * Shows a car image with a tappable repair icon over each part, and lets the user set or clear
 * each part's repair type. Setting imageUrl loads the picture, and setting partsItems redraws the
 * icons; both run refreshParts, which fills in each pillar category's summary entry, rebuilds the
 * icons and notifies partsItemsChangedListener. Icon taps open a pillar selector, a repair-type
 * popup or a clear action. Each choice writes back into the shared partsItems list and then
 * rebuilds the icon views. viewResourceParam must be set before icons can be drawn, and
 * popupResourceParam must be set before the repair-type popup is opened.
 */
package kr.mimevik.library.ui.selrenix

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import app.binding.DualButtonBinding
import app.binding.adapter.letIfNotNull
import app.binding.adapter.showImageResource
import app.selrenix.popup.SelreNixPart
import app.selrenix.popup.PillarRepairPopup
import app.selrenix.popup.RepairTypePopup
import app.selrenix.popup.ViewResourceParam
import app.util2.ErrorHandler
import app.util2.ImageLoader

import kotlin.math.roundToInt

import kr.mimevik.library.R
import kr.mimevik.library.enums.AccidentPillarCategory
import kr.mimevik.library.enums.SelreNixPillarParts
import kr.mimevik.library.enums.SelreNixTypeModel
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.util.Haptics

class SelreNixSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hapticFeedback: Haptics = Haptics.getHaptics(context)
    private val carImage: ImageView
    private val partsContainer: FrameLayout
    private val loadingBar: ProgressBar

    /**
     * The non-null assertions make construction fail if the inflated layout lacks any of the three
     * ids.
     */
    init {
        val container = LayoutInflater.from(context).inflate(R.layout.view_accident_repair_select, this, true)
        carImage = container.findViewById<ImageView>(R.id.iv_car)!!
        partsContainer = container.findViewById<FrameLayout>(R.id.fl_parts_container)!!
        loadingBar = container.findViewById<ProgressBar>(R.id.pb_loading)!!
    }

    /**
     * The setter starts a load sized to the image view's current width. When the drawable arrives,
     * it hides the progress bar and reruns refreshParts if items exist, so icons are placed again
     * against the loaded image's width.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            ImageLoader.load(value)
                .resizeToWidth(carImage.width)
                .into(object : ImageLoader.DrawableLoader {
                    override fun onLoaded(drawable: Drawable) {
                        carImage.setImageDrawable(drawable)
                        loadingBar.visibility = View.GONE
                        partsItems.letIfNotNull { refreshParts() }
                    }
                })
        }

    /**
     * Assigning a non-null list, even the same instance, triggers a full refresh; assigning null
     * only stores it.
     */
    var partsItems: MutableList<SelreNixModel.Edit>? = null
        set(value) {
            field = value
            value?.let { refreshParts() }
        }

    /**
     * canModify is read only when icons are rebuilt, so a change takes effect on the next rebuild.
     */
    var canModify = false

    /**
     * showClearConfirm is read at tap time and decides whether clearing a set part asks for
     * confirmation first.
     */
    var showClearConfirm = false
    var partsItemsChangedListener: (() -> Unit)? = null
    lateinit var viewResourceParam: ViewResourceParam
    lateinit var popupResourceParam: SelreNixPart

    private fun refreshParts() {
        applyPillarRepairs()
        partsItemsChangedListener?.invoke()
    }

    /**
     * This returns before rebuilding while viewResourceParam is unset, but refreshParts still
     * invokes the listener afterwards.
     */
    private fun applyPillarRepairs() {
        if (!::viewResourceParam.isInitialized) return
        partsItems?.forEach { item ->
            when {
                SelreNixPillarParts.isDriverPillarPart(item.part) ->
                    updateCategoryRepair(item, AccidentPillarCategory.PILLAR_DRIVER)
                SelreNixPillarParts.isPassengerPillarPart(item.part) ->
                    updateCategoryRepair(item, AccidentPillarCategory.PILLAR_PASSENGER)
            }
        }
        rebuildPartViews()
    }

    /**
     * Only a pillar part with a repair triggers a recompute. It targets the first list entry whose
     * part maps to the category, which serves as that side's summary entry. Its repair becomes the
     * strongest repair among the category's pillar parts.
     */
    private fun updateCategoryRepair(item: SelreNixModel.Edit, category: AccidentPillarCategory) {
        if (item.repair != SelreNixTypeModel.NONE) {
            val i = indexOfCategory(category)
            if (i == -1) return
            partsItems?.set(i, partsItems!![i].copy(repair = resolveRepairType(category)))
        }
    }

    private fun indexOfCategory(category: AccidentPillarCategory): Int =
        partsItems?.indexOfFirst { AccidentPillarCategory.find(it.part) == category } ?: -1

    // EXCHANGE wins over WELD among the category's pillar parts; anything else counts as NONE
    private fun resolveRepairType(category: AccidentPillarCategory): SelreNixTypeModel =
        partsItems
            ?.filter { SelreNixPillarParts.find(it.part)?.partValue?.contains(category.category) == true }
            ?.map { it.repair }
            ?.let { repairs ->
                repairs.firstOrNull { it == SelreNixTypeModel.EXCHANGE }
                    ?: repairs.firstOrNull { it == SelreNixTypeModel.WELD }
                    ?: SelreNixTypeModel.NONE
            }
            ?: SelreNixTypeModel.NONE

    /**
     * Items without a position get no icon, but the index passed to the click handler is still the
     * item's index in partsItems.
     */
    private fun rebuildPartViews() {
        partsContainer.removeAllViews()
        partsItems?.forEachIndexed { index, item ->
            val position = item.position ?: return@forEachIndexed
            ImageView(context).apply {
                applyRepairIcon(this, item.repair)
                placePartView(this, position)
                if (canModify) setupClickListener(this, index, item)
                partsContainer.addView(this)
            }
        }
    }

    private fun applyRepairIcon(view: ImageView, repair: SelreNixTypeModel) {
        val resId = when (repair) {
            SelreNixTypeModel.NONE -> viewResourceParam.noneIconResId
            SelreNixTypeModel.EXCHANGE -> viewResourceParam.exchangeIconResId
            // WELD and PAINTED share the weld icon.
            SelreNixTypeModel.WELD, SelreNixTypeModel.PAINTED -> viewResourceParam.weldIconResId
        }
        view.showImageResource(resId)
    }

    /**
     * For example, with a 1080 px image width, imgWidthDp 360, position (100, 50), iconRadius 12
     * and density 3: the radius is 36 px and the scale is 3. The 72×72 view lands at x 264, y 114,
     * which centres the icon on the scaled point (300, 150).
     */
    private fun placePartView(view: ImageView, position: Point) {
        val iconRadiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            viewResourceParam.iconRadius.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        val dpPerPixel = carImage.width / viewResourceParam.imgWidthDp
        val x = position.x * dpPerPixel
        val y = position.y * dpPerPixel - iconRadiusPx

        view.layoutParams = ViewGroup.LayoutParams(iconRadiusPx * 2, iconRadiusPx * 2)
        view.x = x - iconRadiusPx
        view.y = y
    }

    /**
     * The item is captured when the icon is built. This stays valid because every change rebuilds
     * the icons.
     */
    private fun setupClickListener(view: ImageView, index: Int, item: SelreNixModel.Edit) {
        view.setOnClickListener {
            hapticFeedback.pause()
            if (item.repair == SelreNixTypeModel.NONE) {
                view.isSelected = true
                if (isPillarPart(item.part)) showPillarSelector(view, index, item)
                else showRepairPopup(view, index, item)
            } else {
                if (showClearConfirm) showClearConfirmDialog(index, item)
                else clearPart(index, item)
            }
        }
    }

    /**
     * Both steps rebuild the icons. The second resets every pillar part on the same side to NONE
     * when the cleared part belongs to a pillar category.
     */
    private fun clearPart(index: Int, item: SelreNixModel.Edit) {
        setPartRepair(index, SelreNixTypeModel.NONE)
        clearCategoryParts(item)
        partsItemsChangedListener?.invoke()
    }

    private fun isPillarPart(partValue: String): Boolean =
        AccidentPillarCategory.find(partValue) != null

    /**
     * An unexpected category is reported through ErrorHandler, and the passenger pillars are used
     * so that the popup can still open.
     */
    private fun showPillarSelector(view: ImageView, index: Int, item: SelreNixModel.Edit) {
        val pillarParts = when (AccidentPillarCategory.find(item.part)) {
            AccidentPillarCategory.PILLAR_DRIVER -> Triple(
                SelreNixPillarParts.A_PILLAR_DRIVER,
                SelreNixPillarParts.B_PILLAR_DRIVER,
                SelreNixPillarParts.C_PILLAR_DRIVER
            )
            AccidentPillarCategory.PILLAR_PASSENGER -> Triple(
                SelreNixPillarParts.A_PILLAR_PASSENGER,
                SelreNixPillarParts.B_PILLAR_PASSENGER,
                SelreNixPillarParts.C_PILLAR_PASSENGER
            )
            else -> {
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                            "잘못된 AccidentPillarCategory 타입입니다. : ${item.part}"
                    )
                )
                Triple(
                    SelreNixPillarParts.A_PILLAR_PASSENGER,
                    SelreNixPillarParts.B_PILLAR_PASSENGER,
                    SelreNixPillarParts.C_PILLAR_PASSENGER
                )
            }
        }

        PillarRepairPopup(
            anchor = view, selreNix = item, selreNixPillarParts = pillarParts,
            resultCallback = { applied: List<PillarRepairPopup.AccidentPillar> ->
                view.isSelected = false
                val current = partsItems
                if (current != null) {
                    // Each selection becomes a copy of the tapped item with its part and repair
                    // replaced. Any list entry whose part matches a selection takes that repair.
                    val updated = applied.map { sel -> current[index].copy(part = sel.pillarType.partValue, repair = sel.selreNixTypeModel) }
                    current.forEachIndexed { i, cur ->
                        updated.firstOrNull { it.part == cur.part }?.let { current[i] = cur.copy(repair = it.repair) }
                    }
                }
                partsItems = current
            }
        ).show()
    }

    private fun showRepairPopup(view: ImageView, index: Int, item: SelreNixModel.Edit) {
        val iconRadiusDp = viewResourceParam.iconRadius
        // The density scaling cancels out, so this yields the image height in imgWidthDp units.
        // For example, height 600, width 1080 and imgWidthDp 360 give 600 × 360 / 1080 = 200.
        val imageHeightDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, carImage.height.toFloat(), Resources.getSystem().displayMetrics)
        val dpPerPixel = imageHeightDp / (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, carImage.width.toFloat(), Resources.getSystem().displayMetrics) / viewResourceParam.imgWidthDp)
        RepairTypePopup(
            anchor = view,
            screenHeight = dpPerPixel,
            iconOffset = iconRadiusDp,
            layoutId = popupResourceParam.layoutId,
            topOffsetResId = popupResourceParam.topMargin,
            startOffsetResId = popupResourceParam.leftMargin,
            arrowWidthResId = popupResourceParam.widthId,
            arrowHeightResId = popupResourceParam.heightId,
            selreNix = item,
            resultCallback = { selectedType ->
                setPartRepair(index, selectedType)
                partsItemsChangedListener?.invoke()
            }
        ).show()
    }

    /**
     * The dialog can't be cancelled by the back key or an outside touch. The first button only
     * dismisses it, and the second clears the part and then dismisses it.
     */
    private fun showClearConfirmDialog(index: Int, item: SelreNixModel.Edit) {
        val binding = DualButtonBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false).setView(binding.root).create()
        binding.setFirstListener {
            dialog.dismiss()
        }
        binding.setSecondListener {
            clearPart(index, item)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This clears the selected state of this container view, not of the tapped icon, then rebuilds
     * the icons. It doesn't notify the listener, so callers do that.
     */
    private fun setPartRepair(index: Int, repair: SelreNixTypeModel) {
        isSelected = false
        partsItems?.let { it[index] = it[index].copy(repair = repair) }
        rebuildPartViews()
    }

    /**
     * For parts outside a pillar category, nothing is reset and no extra rebuild happens.
     */
    private fun clearCategoryParts(item: SelreNixModel.Edit) {
        when (AccidentPillarCategory.find(item.part)) {
            AccidentPillarCategory.PILLAR_DRIVER ->
                clearPartsRepair(SelreNixPillarParts.driverPillarParts)
            AccidentPillarCategory.PILLAR_PASSENGER ->
                clearPartsRepair(SelreNixPillarParts.passengerPillarParts)
            else -> {}
        }
    }

    /**
     * Matching is by exact part value. The icons are rebuilt even when partsItems is null or
     * nothing matched.
     */
    private fun clearPartsRepair(targetPartList: List<SelreNixPillarParts>) {
        partsItems?.let { currentList ->
            val targetValueList = targetPartList.map { it.partValue }
            currentList.forEachIndexed { index, item ->
                val isTargeted = targetValueList.firstOrNull { it == item.part } != null
                if (isTargeted) currentList[index] = currentList[index].copy(repair = SelreNixTypeModel.NONE)
            }
        }
        rebuildPartViews()
    }
}
