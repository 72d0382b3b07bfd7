/*
 * Shows a plate number split across five text views, driven by the hidden input field `cashInput`.
 * A divider view acts as a blinking cursor. Each edit passes through the text watcher, which joins
 * the last two characters and checks the result. It then either rewrites the field or reverts it
 * to the last accepted number. Accepted text is parsed into a `CarNumberModel`, which updates the
 * plate type, notifies the listeners, fills the five parts and moves the cursor to the detected
 * part. Assigning `type` rebinds which layout's text views are used, so every later step reads
 * whichever views the current type selected.
 */
package kr.mimevik.heydealer.ui.register.price.view.number

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.view.base.BaseBindingView
import app.carnumber.CarNumberModel
import app.databinding.PriceInputBinding
import app.binding.adapter.applySchedulers
import app.binding.adapter.setBackgroundResourceIfPositive
import app.binding.adapter.setHeightDp
import app.binding.adapter.showKeyboard
import app.prefs.KoreanJamoUtil
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.register.price.PlateNumberPart
import kr.mimevik.heydealer.ui.register.price.RegisterCarType
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import io.reactivex.Observable
import watcher.SimpleTextWatcher
import io.reactivex.disposables.Disposable

/**
 * Extends `BaseBindingView` and reads all its views through `binding`; `init` assigns `type` first
 * so the view references exist before inflation finishes.
 */
class CarNumberEditText(context: Context, attrs: AttributeSet?) :
    BaseBindingView<PriceInputBinding>(R.layout.view_car_number_edit, context, attrs) {

    // region UI Components
    private lateinit var containerView: View
    /**
     * This view and the four below point into either the footer layout (`OLD`) or the keypad
     * layout (every other type), and `bindType` reassigns them on every `type` change.
     */
    private lateinit var region1View: TextView
    private lateinit var region2View: TextView
    private lateinit var headView: TextView
    private lateinit var middleView: TextView
    private lateinit var tailView: TextView
    // endregion

    // region Fields
    private var cursorEnabled = true
    private var isCursorHidden = false
    /**
     * The running blink subscription; it is disposed before a new one starts, on focus loss and on
     * detach, so at most one interval is active.
     */
    private var cursorBlinkDisposable: Disposable? = null
    /**
     * Must stay the same instance, because `setTextWithoutWatcher` removes and re-adds exactly
     * this watcher.
     */
    private val textWatcher: TextWatcher
    var inputCompleteListener: InputCompleteListener? = null
    var foreignInputListener: ForeignInputListener? = null

    /**
     * When true, both `updateType` and `applyTypeVisibility` choose `ECO` before any other rule.
     */
    var isEcoType = false

    /**
     * Every assignment, even of the current value, runs `bindType` and re-selects the text views.
     */
    var type: RegisterCarType = RegisterCarType.GENERAL
        set(value) {
            field = value
            bindType(value)
        }

    /**
     * The last accepted model; invalid edits revert to its `fullNumber`, and `notifyInputComplete`
     * compares new models against it.
     */
    private var carNumber = CarNumberModel.parse("")
    // endregion

    init {
        // Assigning through the setter runs `bindType`, which initializes the `lateinit` text
        // views before `onFinishInflate` positions the cursor.
        type = RegisterCarType.GENERAL
        textWatcher = createTextWatcher()
    }

    // region Public Methods
    fun getCarNumber(): CarNumberModel = carNumber

    /**
     * The flag is set before applying the text so `updateType` picks `ECO`; the text is written
     * with the watcher detached and then applied once directly.
     */
    fun setEcoCarNumber(text: String, isEco: Boolean) {
        isEcoType = isEco
        setTextWithoutWatcher(text)
        applyCarNumberText(text)
    }

    fun showKeyboard() {
        binding.cashInput.showKeyboard()
    }
    // endregion

    // region Lifecycle
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupTextWatcher()
        setOnClickListener(::showKeyboardOnClick)
        setupFocusListener()

        // No animation at startup: the cursor jumps straight to the head part.
        positionCursor(PlateNumberPart.HEAD, animate = false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the blink if the field kept focus while the view was detached.
        if (binding.cashInput.hasFocus()) startCursorBlink()
    }

    override fun onDetachedFromWindow() {
        // Stops the interval so ticks no longer reach a detached view.
        cursorBlinkDisposable?.dispose()
        super.onDetachedFromWindow()
    }
    // endregion

    // region Setup
    private fun setupTextWatcher() {
        binding.cashInput.addTextChangedListener(textWatcher)
    }

    private fun setupFocusListener() {
        binding.cashInput.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
    }

    private fun showKeyboardOnClick(view: View) {
        binding.cashInput.showKeyboard()
    }

    private fun createTextWatcher(): TextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // Example: if the joined text fails `isValidCarNumber`, the field is reset to
            // `carNumber.fullNumber`, so the keystroke is dropped and the model stays unchanged.
            val newValue = normalizeNumber(editable.toString())
            if (CarNumberModel.isValidCarNumber(newValue)) {
                // The field is rewritten only when joining changed the text, which avoids an extra
                // `setText` and selection reset.
                if (newValue != editable.toString()) setTextWithoutWatcher(newValue)
                applyCarNumberText(newValue)
            } else {
                setTextWithoutWatcher(carNumber.fullNumber)
            }
        }
    }
    // endregion

    // region Focus & Cursor
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            startCursorBlink()
        } else {
            hideCursor()
        }
    }

    private fun startCursorBlink() {
        cursorBlinkDisposable?.dispose()
        // Ticks every 500 ms, and each tick flips the divider once, so one blink cycle takes one
        // second.
        cursorBlinkDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe(::toggleCursorVisibility)
    }

    private fun toggleCursorVisibility(time: Long) {
        binding.divider.run {
            // While `cursorEnabled` is false, the cursor is being animated and the blink leaves it
            // alone. A `GONE` divider becomes `INVISIBLE` on the first tick and `VISIBLE` on the
            // next.
            if (cursorEnabled) {
                visibility = if (visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun hideCursor() {
        cursorBlinkDisposable?.dispose()
        // `GONE` rather than `INVISIBLE`, so the cursor is hidden until blinking resumes.
        binding.divider.visibility = View.GONE
    }

    // Recomposes the last two typed characters into one
    private fun normalizeNumber(text: String): String {
        // Text shorter than two characters is returned unchanged.
        return if (text.length >= 2) {
            val lastTwo = text.takeLast(2)
            val remaining = text.dropLast(2)
            remaining + KoreanJamoUtil.compose(lastTwo)
        } else {
            text
        }
    }
    // endregion

    // region Position & Animate
    private fun positionCursor(part: PlateNumberPart, animate: Boolean) {
        val targetTextView = when (part) {
            PlateNumberPart.REGION1 -> region1View
            PlateNumberPart.REGION2 -> region2View
            PlateNumberPart.HEAD -> headView
            PlateNumberPart.MIDDLE -> middleView
            PlateNumberPart.TAIL -> tailView
        }

        // Before layout, the view's position and size are not final, so measuring waits for the
        // next layout pass; the listener removes itself and runs once.
        if (!ViewCompat.isLaidOut(targetTextView) || targetTextView.isLayoutRequested) {
            targetTextView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val paint = targetTextView.paint
                    val bounds = Rect()
                    val text = targetTextView.text.toString()
                    paint.getTextBounds(text, 0, text.length, bounds)
                    // Replacing `right` with the measured advance makes `bounds.width()` cover the
                    // full advance rather than only the inked pixels.
                    bounds.right = paint.measureText(text).toInt()
                    val metrics = paint.fontMetrics
                    // Example: top -30, ascent -28, descent 7, bottom 8 give 2 + 1 = 3, so with
                    // `textSize` 28 the cursor height is 28 - 1.5 = 26.5.
                    val textHeight = abs(metrics.top - metrics.ascent) + abs(metrics.descent - metrics.bottom)
                    val cursorHeight = targetTextView.textSize - (textHeight / 2)
                    binding.divider.setHeightDp(cursorHeight)
                    // X places the cursor just after the last character plus a gap of a tenth of
                    // its height; Y centres it, e.g. (40 - 26.5) / 2 = 6.75 for a 40-pixel view.
                    val targetX = containerView.x + targetTextView.x + bounds.width() + cursorHeight / 10
                    val targetY = containerView.y + targetTextView.y + (targetTextView.height - cursorHeight) / 2
                    // The start action shows the divider and pauses blinking so it stays visible
                    // while moving; the end action resumes blinking.
                    if (animate) {
                        binding.divider.animate()
                            .x(targetX)
                            .y(targetY)
                            .setDuration(100)
                            .withStartAction {
                                binding.divider.visibility = View.VISIBLE
                                cursorEnabled = false
                            }
                            .withEndAction { cursorEnabled = true }
                            .start()
                    } else {
                        binding.divider.x = targetX
                        binding.divider.y = targetY
                    }
                    binding.divider.setBackgroundResourceIfPositive(type.colorRes)
                    // Posted so the new height is laid out after the current layout pass.
                    post { binding.divider.requestLayout() }
                }
            })
        } else {
            // Already laid out: the same measurement and placement run immediately.
            val paint = targetTextView.paint
            val bounds = Rect()
            val text = targetTextView.text.toString()
            paint.getTextBounds(text, 0, text.length, bounds)
            bounds.right = paint.measureText(text).toInt()
            val metrics = paint.fontMetrics
            val textHeight = abs(metrics.top - metrics.ascent) + abs(metrics.descent - metrics.bottom)
            val cursorHeight = targetTextView.textSize - (textHeight / 2)
            binding.divider.setHeightDp(cursorHeight)
            val targetX = containerView.x + targetTextView.x + bounds.width() + cursorHeight / 10
            val targetY = containerView.y + targetTextView.y + (targetTextView.height - cursorHeight) / 2
            if (animate) {
                binding.divider.animate()
                    .x(targetX)
                    .y(targetY)
                    .setDuration(100)
                    .withStartAction {
                        binding.divider.visibility = View.VISIBLE
                        cursorEnabled = false
                    }
                    .withEndAction { cursorEnabled = true }
                    .start()
            } else {
                binding.divider.x = targetX
                binding.divider.y = targetY
            }
            binding.divider.setBackgroundResourceIfPositive(type.colorRes)
            post { binding.divider.requestLayout() }
        }
    }

    private fun animateTypeSwap(fromType: RegisterCarType, toType: RegisterCarType) {
        // `OLD` lives in a separate layout, so the whole layout fades; other types share the
        // keypad, so only the icon fades.
        if (toType == RegisterCarType.OLD || fromType == RegisterCarType.OLD) {
            crossFade(typeLayoutOf(fromType), typeLayoutOf(toType))
        } else {
            crossFade(typeIconOf(fromType), typeIconOf(toType))
        }
    }

    private fun crossFade(from: View, to: View) {
        // Example: `GENERAL` and `TEMP` both map to the general icon, so no fade happens between
        // them.
        if (from === to) return
        // Both animators run for 500 ms, and the start and end actions pin alpha and visibility at
        // each end of the fade.
        from.animate().apply {
            alpha(0f)
            duration = 500
            withStartAction { startFadeOut(from) }
            withEndAction { finishFadeOut(from) }
        }
        to.animate().apply {
            alpha(1f)
            duration = 500
            withStartAction { prepareFadeIn(to) }
            withEndAction { showAfterFade(to) }
        }
    }

    private fun startFadeOut(view: View) {
        view.alpha = 1f
        view.visibility = View.VISIBLE
        isCursorHidden = false
    }

    private fun prepareFadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }

    private fun finishFadeOut(view: View) {
        view.alpha = 0f
        view.visibility = View.GONE
        isCursorHidden = true
    }

    private fun showAfterFade(view: View) {
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }
    // endregion

    // region Type Visibility
    private fun bindType(value: RegisterCarType) {
        // Pending bindings run before the views are reassigned, so the layout reflects the new
        // type first.
        binding.setPriceModel(value)
        binding.executePendingBindings()
        if (value == RegisterCarType.OLD) {
            containerView = binding.includedFooter.contentLayout
            region1View = binding.includedFooter.priceText
            region2View = binding.includedFooter.subtitleText
            headView = binding.includedFooter.actionText
            middleView = binding.includedFooter.descriptionText
            tailView = binding.includedFooter.titleText
        } else {
            containerView = binding.includedKeypad.viewContainer
            region1View = binding.includedKeypad.descriptionText
            region2View = binding.includedKeypad.subtitleText
            headView = binding.includedKeypad.tvHead
            middleView = binding.includedKeypad.priceText
            tailView = binding.includedKeypad.tvTail
        }
    }

    private fun applyCarNumberText(text: String) {
        // `applyCarNumber` runs before the views are filled, and it compares against the previous
        // `carNumber`.
        val model = CarNumberModel.parse(text)
        applyCarNumber(model)
        // The header shows only while the text is empty.
        binding.includedHeader.root.visibility = if (text.isNotEmpty()) View.GONE else View.VISIBLE
        region1View.text = model.region1
        region2View.text = model.region2
        headView.text = model.head
        middleView.text = model.middle
        tailView.text = model.tail
        // The cursor animates while the number is incomplete and jumps into place once it is
        // valid.
        positionCursor(model.detectedPosition, animate = !model.isValid)
    }

    private fun applyCarNumber(model: CarNumberModel) {
        // `carNumber` is assigned last, because `notifyInputComplete` needs the previous model to
        // detect a change.
        updateType(model)
        notifyForeignInput(model)
        notifyInputComplete(model)
        carNumber = model
    }

    private fun updateType(model: CarNumberModel) {
        // A valid number sets visibility directly, without the cross-fade.
        if (model.isValid) {
            applyTypeVisibility(model)
            return
        }
        val part = model.detectedPosition
        // Examples: `GENERAL` at `REGION1` becomes `TEMP`; `TEMP` with no detected part becomes
        // `GENERAL`; `TEMP` at `MIDDLE` uses `resolveType`, and a null result keeps the current
        // type.
        val next = when {
            isEcoType -> RegisterCarType.ECO
            type == RegisterCarType.GENERAL && part == PlateNumberPart.REGION1 -> RegisterCarType.TEMP
            (type == RegisterCarType.BUSINESS || type == RegisterCarType.OLD) && part == PlateNumberPart.HEAD -> RegisterCarType.TEMP
            type == RegisterCarType.TEMP && part == null -> RegisterCarType.GENERAL
            type == RegisterCarType.TEMP && part == PlateNumberPart.MIDDLE -> resolveType(model)
            else -> null
        } ?: return
        // The fade and the setter's rebinding happen only on an actual change.
        if (next != type) {
            animateTypeSwap(type, next)
            type = next
        }
    }

    private fun applyTypeVisibility(model: CarNumberModel) {
        // A null from `resolveType` leaves both visibility and `type` untouched.
        val next= when {
            isEcoType -> RegisterCarType.ECO
            model.hasBothRegions -> resolveType(model)
            else -> RegisterCarType.GENERAL
        } ?: return
        // The current views are hidden before the next ones are shown, so when both are the same
        // view it ends up visible.
        typeLayoutOf(type).visibility = View.GONE
        typeIconOf(type).visibility = View.GONE
        typeLayoutOf(next).visibility = View.VISIBLE
        typeIconOf(next).visibility = View.VISIBLE
        type = next
    }

    private fun resolveType(model: CarNumberModel): RegisterCarType? = when {
        // The business pattern is checked first, so a middle part matching both patterns gives
        // `BUSINESS`; a null middle part gives null.
        model.middle?.matches(PlateNumberPart.region1Pattern) == true -> RegisterCarType.BUSINESS
        model.middle?.matches(PlateNumberPart.validHangulPattern) == true -> RegisterCarType.OLD
        else -> null
    }

    private fun notifyInputComplete(model: CarNumberModel) {
        // Fires only when the model differs from the previous one and is valid, so reapplying the
        // same valid number does not fire again. Clearing focus hides the cursor through the focus
        // listener.
        if (carNumber != model && model.isValid) {
            inputCompleteListener?.onInputComplete(model.fullNumber)
            binding.cashInput.clearFocus()
        }
    }

    private fun notifyForeignInput(model: CarNumberModel) {
        // Requires an exact match of the whole number with this fixed string.
        if (model.fullNumber == "외교") {
            foreignInputListener?.onForeignInput()
        }
    }

    /**
     * Only `OLD` uses the footer layout.
     */
    private fun typeLayoutOf(value: RegisterCarType): View = when (value) {
        RegisterCarType.OLD -> binding.includedFooter.root
        else -> binding.includedKeypad.root
    }

    /**
     * `GENERAL`, `TEMP` and `OLD` all map to the general icon.
     */
    private fun typeIconOf(value: RegisterCarType): ImageView = when (value) {
        RegisterCarType.BUSINESS -> binding.includedKeypad.ivCarNumberBusiness
        RegisterCarType.ECO -> binding.includedKeypad.ivCarNumberEco
        else -> binding.includedKeypad.ivCarNumberGeneral
    }
    // endregion

    // region Text Management
    private fun setTextWithoutWatcher(text: String) {
        binding.cashInput.run {
            // Detaching the watcher keeps `setText` from re-entering `afterTextChanged`; placing
            // the selection at the end makes the next keystroke append.
            removeTextChangedListener(textWatcher)
            setText(text)
            setSelection(text.length)
            addTextChangedListener(textWatcher)
        }
    }


    /**
     * Changes only the general icon, which `typeIconOf` also uses for `TEMP` and `OLD`.
     */
    fun setGeneralBackground(backgroundDrawable: Drawable) {
        binding.includedKeypad.ivCarNumberGeneral.setImageDrawable(backgroundDrawable)
    }
    // endregion

    // region Interfaces

    interface InputCompleteListener {
        /**
         * Receives the full number each time a newly valid, changed number is applied.
         */
        fun onInputComplete(carNumber: String)
    }

    interface ForeignInputListener {
        /**
         * Called whenever the parsed full number equals the fixed string checked in
         * `notifyForeignInput`.
         */
        fun onForeignInput()
    }
    // endregion
}
