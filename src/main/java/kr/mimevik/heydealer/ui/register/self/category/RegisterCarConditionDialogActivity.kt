/*
 * A dialog-style activity where the user enters a car's condition, driven by one-off events from
 * RegisterCarConditionViewModel. onCreate sizes the window, builds the styled pros title, and
 * subscribes to four event streams: scroll requests, resets, focus requests and error messages. A
 * scroll request animates the scroll view to the matching section and then runs the caller's
 * callback. A focus request opens the keyboard on the matching input. In REGISTER and MODIFY
 * modes, a back press opens a confirm dialog, and the dialog's cancel callback is what closes the
 * screen.
 */
package kr.mimevik.heydealer.ui.register.self.category

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import activity.ViewEvent
import app.BaseApplication
import carimage.CustomTypefaceSpan
import activity.Singleton
import app.databinding.RegisterCarConditionBinding12
import kr.mimevik.library.enums.ToastTypeModel
import app.databinding.SimpleBinding
import kotlin.math.min
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.ui.base.dialog.SimpleDialogFragment
import app.ui.base.ActivityTemplate

/**
 * Implements SimpleDialogFragment.DialogListener so the close-confirm dialog shown from
 * onBackPressed reports back through onConfirm and onCancel.
 */
class RegisterCarConditionDialogActivity :
    HiltRegisterCarConditionDialogActivity<RegisterCarConditionBinding12, RegisterCarConditionViewModel, Singleton>(R.layout.activity_register_car_condition, "차량상태 입력"),
    SimpleDialogFragment.DialogListener {

    override val viewModel: RegisterCarConditionViewModel by viewModels()

    /**
     * Opens the keyboard on the input tied to an item. Only CORROSION, MAINTENANCE and PROS have
     * an input here; every other item, and CORROSION with a NONE or null scratch type, yields
     * null, so the safe call skips the keyboard.
     */
    private fun highlightEditableItem(item: CarConditionModel.EditableItem) {
        when (item) {
            CarConditionModel.EditableItem.CORROSION -> {
                // The scratch type picks which color-section question holds the corrosion input:
                // ONE_TO_TWO maps to third, THREE_TO_FOUR to fifth, FIVE_TO_SIX to first and
                // SEVEN_OR_MORE to fourth. scrollToItem uses the same mapping.
                when (viewModel.outerPanelScratchTypeLiveData.value) {
                    CarConditionInfoModel.OuterPanelScratchType.ONE_TO_TWO -> {
                        binding.colorSection.thirdQuestion.inputView
                    }

                    CarConditionInfoModel.OuterPanelScratchType.THREE_TO_FOUR -> {
                        binding.colorSection.fifthQuestion.inputView
                    }

                    CarConditionInfoModel.OuterPanelScratchType.FIVE_TO_SIX -> {
                        binding.colorSection.firstQuestion.inputView
                    }

                    CarConditionInfoModel.OuterPanelScratchType.SEVEN_OR_MORE -> {
                        binding.colorSection.fourthQuestion.inputView
                    }

                    else -> null
                }
            }

            CarConditionModel.EditableItem.MAINTENANCE -> {
                binding.modelSection.descriptionInput
            }

            CarConditionModel.EditableItem.PROS -> {
                binding.mileageSection.descriptionInput
            }

            else -> null
        }?.showKeyboard()
    }

    /**
     * Animates the scroll view to the top of the section for an item, then invokes onScrolled when
     * the animation ends. The when is exhaustive over the items, so adding a new EditableItem
     * requires a branch here.
     */
    private fun scrollToItem(
        item: CarConditionModel.EditableItem,
        onScrolled: (() -> Unit)?,
    ) {
        val y = when (item) {
            CarConditionModel.EditableItem.AUX_KEY -> binding.priceSection.root.y

            CarConditionModel.EditableItem.CORROSION -> {
                val selectedRoot = when (viewModel.outerPanelScratchTypeLiveData.value) {
                    CarConditionInfoModel.OuterPanelScratchType.ONE_TO_TWO -> {
                        binding.colorSection.thirdQuestion.root
                    }

                    CarConditionInfoModel.OuterPanelScratchType.THREE_TO_FOUR -> {
                        binding.colorSection.fifthQuestion.root
                    }

                    CarConditionInfoModel.OuterPanelScratchType.NONE -> {
                        binding.colorSection.secondQuestion.root
                    }

                    CarConditionInfoModel.OuterPanelScratchType.FIVE_TO_SIX -> {
                        binding.colorSection.firstQuestion.root
                    }

                    CarConditionInfoModel.OuterPanelScratchType.SEVEN_OR_MORE -> {
                        binding.colorSection.fourthQuestion.root
                    }
                    // With no scratch type chosen there is no target question, so the method
                    // returns before any animation and onScrolled is never called.
                    null -> {
                        return
                    }
                }
                // A view's y is measured within its parent, so the question's offset inside the
                // color section is added to the section's own offset.
                selectedRoot.y + binding.colorSection.root.y
            }

            CarConditionModel.EditableItem.TIRE -> binding.yearSection.root.y
            CarConditionModel.EditableItem.MAINTENANCE -> binding.modelSection.root.y
            CarConditionModel.EditableItem.PROS -> binding.mileageSection.root.y
            CarConditionModel.EditableItem.WHEEL_SCRATCH -> binding.fuelSection.root.y
            CarConditionModel.EditableItem.OUTER_PANEL_SCRATCH -> binding.colorSection.root.y
        }

        // The target is capped at the button container's height minus the visible scroll view
        // height, then floored at 0. For example, a 3000 px container and a 1200 px viewport give
        // a cap of 1800. A y of 2500 then scrolls to 1800, while a y of 500 scrolls to 500.
        val maxScrollY = binding.buttonContainer.height - binding.scrollView.height
        val scrollEndPosition = min(maxScrollY, y.toInt()).coerceAtLeast(0)
        // The duration is 400 ms scaled by the clamped target over the requested y, using Float
        // division. In the example above it is 1800*400/2500, or 288 ms. It does not depend on the
        // current scroll position. A y of 0 gives NaN, which converts to a duration of 0.
        ValueAnimator
            .ofInt(binding.scrollView.scrollY, scrollEndPosition)
            .also { animator ->
                animator.duration = (scrollEndPosition * 400L / y).toLong()
                // Stops scrolling the view once the activity is destroyed
                val lifeCycleAwareAnimatorListener =
                    object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                        // Each animation frame moves the scroll view to the interpolated integer
                        // offset.
                        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                            val value = valueAnimator.animatedValue as Int
                            binding.scrollView.scrollTo(0, value)
                        }

                        // When the activity is destroyed, only this update listener is detached,
                        // so later frames no longer touch the binding.
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            animator.removeUpdateListener(this)
                        }
                    }

                // The same object is registered as a lifecycle observer and as the frame listener,
                // so the destroy hook can detach it.
                lifecycle.addObserver(lifeCycleAwareAnimatorListener)
                animator.addUpdateListener(lifeCycleAwareAnimatorListener)
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        onScrolled?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }.start()
    }

    /**
     * The window first wraps its content at full width. In REGISTER and MODIFY modes its height is
     * then set to 85% of the screen, so a 2000 px display gives 1700 px.
     */
    private fun adjustWindowHeight() {
        window.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            when (viewModel.mode) {
                CarConditionModeModel.REGISTER, CarConditionModeModel.MODIFY -> {
                    val screenHeight = resources.displayMetrics.heightPixels
                    attributes.height = (screenHeight * 0.85f).toInt()
                }

                else -> Unit
            }
        }
    }

    /**
     * Used on reset events to pull focus onto the button container and away from the text inputs.
     */
    private fun requestInputFocus() {
        binding.buttonContainer.requestFocus()
    }

    /**
     * The title has three parts: the first is underlined, the second is plain, and the third,
     * after a space, is in the regular typeface at 12 dp in cool gray. Each start index is
     * captured before appending and each span ends at the new length, so the three nested spans
     * share the third part's range.
     */
    private fun createProsTitleText(): SpannedString =
        SpannableStringBuilder().run {
            UnderlineSpan().also { span ->
                val underlineStart = length
                append(getString(R.string.register_car_condition_pros_title1))
                setSpan(span, underlineStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            append(getString(R.string.register_car_condition_pros_title2))

            CustomTypefaceSpan(BaseApplication.instance.regularTypeface).also { typefaceSpan ->
                val typefaceStart = length

                // The true flag makes 12 a size in dip rather than raw pixels.
                AbsoluteSizeSpan(12, true).also { sizeSpan ->
                    val sizeStart = length

                    ForegroundColorSpan(
                        ContextCompat.getColor(this@RegisterCarConditionDialogActivity, R.color.cool_gray)
                    ).also { colorSpan ->
                        val colorStart = length
                        append(" " + getString(R.string.register_car_condition_pros_title3))
                        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                setSpan(typefaceSpan, typefaceStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Returns an immutable SpannedString copy of the builder.
            SpannedString(this)
        }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.NONE)
        adjustWindowHeight()
        // Touching outside the dialog window does not finish it, so closing goes through the
        // back-press path.
        setFinishOnTouchOutside(false)

        binding.mileageSection.textView.text = createProsTitleText()

        with(viewModel) {
            // Each scroll request carries the target item and an optional completion callback,
            // destructured here.
            scrollRequestLiveData.observeFlow { (item, callback) ->
                scrollToItem(item, callback)
            }

            resetEventLiveData.observeFlow {
                requestInputFocus()
            }

            focusItemEventLiveData.observeFlow { item ->
                highlightEditableItem(item)
            }

            errorMessageEventLiveData.observeFlow { message ->
                showToast(message, ToastTypeModel.ERROR)
            }
        }
    }

    /**
     * Only REGISTER and MODIFY modes react to back. They show the close-confirm dialog instead of
     * closing; in any other mode the press does nothing.
     */
    override fun onBackPressed() {
        when (viewModel.mode) {
            CarConditionModeModel.REGISTER, CarConditionModeModel.MODIFY -> {
                SimpleDialogFragment
                    .Builder<SimpleBinding>(R.layout.dialog_register_car_condition_close_cofirm, {
                        cancelText = getString(R.string.cancel)
                    })
                    .show(this)
            }

            else -> Unit
        }
    }

    /**
     * Confirming only dismisses the dialog and leaves the activity open.
     */
    override fun onConfirm(tag: String) = Unit

    /**
     * The super call bypasses the override above, so the activity closes without showing the
     * dialog again.
     */
    override fun onCancel(tag: String) {
        super.onBackPressed()
    }

    companion object : ActivityTemplate<RegisterCarConditionDialogActivity>() {
        /**
         * Launches the screen for a result, passing the car id, its current condition and the mode
         * as extras.
         */
        fun start(
            context: Context,
            carHashId: String,
            carConditionModel: CarConditionModel,
            mode: CarConditionModeModel,
            onModify: (CarConditionInfoModel) -> Unit,
        ) {
            startActivityForResult(
                context,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_CAR_CONDITION" to carConditionModel,
                "KEY_MODE" to mode,
            ) {
                // On a result, the KEY_CAR_CONDITION extra is read back from the result intent and
                // passed to onModify. The !! throws if the result does not carry that extra.
                onModify(getParcelableExtra("KEY_CAR_CONDITION")!!)
            }
        }
    }
}
