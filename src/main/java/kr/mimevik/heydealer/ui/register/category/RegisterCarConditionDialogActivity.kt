/*
 * A dialog-styled activity hosts the car-condition questionnaire. The companion puts the hash id,
 * condition model and register flag into the launch intent, and the viewModel delegate reads the
 * same extras back as Koin parameters. onCreate sizes the window, builds the styled pros title and
 * then observes three view-model events. These events scroll to a question, move focus to the
 * content, or open the keyboard on a description input. Back press opens a confirm dialog, and
 * only its negative button closes the activity.
 */
package kr.mimevik.heydealer.ui.register.category

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.WindowManager
import androidx.core.content.ContextCompat
import core.common.util.font.FontManager
import kotlin.math.min
import kr.mimevik.heydealer.R
import app.databinding.RegisterCarConditionBinding12
import app.databinding.SimpleBinding
import kr.mimevik.heydealer.model.CarConditionInfoModel.OuterPanelScratchType
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.heydealer.model.CarConditionModel.EditableItem
import kr.mimevik.heydealer.ui.base.mvvm.MvvmActivity
import kr.mimevik.heydealer.ui.common.CustomTypefaceSpan
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.ui.base.dialog.SimpleDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterCarConditionDialogActivity :
    MvvmActivity<RegisterCarConditionBinding12, RegisterCarConditionViewModel>(R.layout.activity_register_car_condition),
    SimpleDialogFragment.DialogListener {

    companion object IntentFactory {
        private const val EXTRA_CAR_HASH_ID = "EXTRA_CAR_HASH_ID"
        private const val EXTRA_CAR_CONDITION = "EXTRA_CAR_CONDITION"
        private const val EXTRA_IS_REGISTER = "EXTRA_IS_REGISTER"

        /**
         * isRegister defaults to true, the same default the viewModel delegate uses when the extra
         * is absent.
         */
        fun createIntent(context: Context, carHashId: String, carConditionModel: CarConditionModel, isRegister: Boolean = true):
                Intent {
            return Intent(context, RegisterCarConditionDialogActivity::class.java).apply {
                putExtra(EXTRA_CAR_HASH_ID, carHashId)
                putExtra(EXTRA_CAR_CONDITION, carConditionModel)
                putExtra(EXTRA_IS_REGISTER, isRegister)
            }
        }
    }

    /**
     * The parameters are positional, so the order isRegister, carHashId, carCondition matters.
     * getStringExtra gives null when the hash id extra is missing.
     */
    override val viewModel: RegisterCarConditionViewModel by viewModel {
        val carHashId = intent.getStringExtra(EXTRA_CAR_HASH_ID)
        val carCondition = intent.getParcelableExtra<CarConditionModel>(EXTRA_CAR_CONDITION)
        val isRegister: Boolean = intent.getBooleanExtra(EXTRA_IS_REGISTER, true)
        parametersOf(isRegister, carHashId, carCondition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransitionType(ActivityTransitionType.NONE)

        configureWindow()
        // Touching outside does not close the dialog, so the only way to close it is the
        // back-press confirmation.
        setFinishOnTouchOutside(false)

        binding.layoutRegisterCategoryQuestionPros.tvTitle.text = buildProsTitle()

        withViewModel {
            // Each event carries an item and an optional callback, which runs after the scroll
            // animation ends.
            observeEvent(scrollToItemEvent) {
                scrollToItem(it.first, it.second)
            }
            observeEvent(focusContentEvent) {
                focusInput()
            }
            observeEvent(focusEditableItemEvent) {
                focusEditableItem(it)
            }
        }
    }

    private fun focusInput() {
        // Moves focus onto the content container and away from any description input.
        binding.llContent.requestFocus()
    }

    /**
     * Builds the title as underlined title1, then plain title2, then a space and title3. All three
     * start offsets are taken before the final append, so the gray, 12dp and typeface spans cover
     * the same range: the space plus title3. For example, if title1 has 4 chars, title2 has 5 and
     * title3 has 6, those spans cover 9 to 16.
     */
    private fun buildProsTitle(): SpannedString =
        SpannableStringBuilder().apply {
            val titleUnderlineSpan = UnderlineSpan()

            val titleUnderlineSpanStart = length
            append(getString(R.string.register_car_condition_pros_title1))
            // The end is read after the append, so the underline covers exactly title1.
            setSpan(titleUnderlineSpan, titleUnderlineSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(getString(R.string.register_car_condition_pros_title2))

            val maybeTextAppearanceSpan =
                CustomTypefaceSpan(FontManager.getInstance().typeface)

            val maybeTextAppearanceSpanStart = length

            val size12Span =
                AbsoluteSizeSpan(12, true)

            val maybeTextAppearanceSpanStart2 = length

            val coolGraySpan = ForegroundColorSpan(ContextCompat.getColor(
                this@RegisterCarConditionDialogActivity, R.color.cool_gray))
            val maybeTextAppearanceSpanStart3 = length
            append(" " + getString(R.string.register_car_condition_pros_title3))
            setSpan(
                coolGraySpan,
                maybeTextAppearanceSpanStart3,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // These spans are set after the last append, so `length` ends them at the end of
            // title3.
            setSpan(size12Span, maybeTextAppearanceSpanStart2,
                length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(maybeTextAppearanceSpan,
                maybeTextAppearanceSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)

    /**
     * Only CORROSION, MAINTENANCE and PROS open a keyboard; the other items do nothing.
     */
    private fun focusEditableItem(item: EditableItem) {
        when (item) {
            EditableItem.TIRE -> {
            }
            EditableItem.WHEEL_SCRATCH -> {
            }
            EditableItem.AUX_KEY -> {
            }
            EditableItem.OUTER_PANEL_SCRATCH -> {
            }
            EditableItem.CORROSION -> {
                with(binding.layoutRegisterCategoryQuestionPanelScratch) {
                    // A null scratch type returns from the whole function. NONE gives null, so the
                    // apply block is skipped.
                    when (viewModel.outerPanelScratchType.value
                        ?: return) {
                        OuterPanelScratchType.NONE -> {
                            // SKIP
                            null
                        }
                        OuterPanelScratchType.ONE_TO_TWO -> {
                            layoutRegisterConditionPanelScratchOneToTwo.viewDescriptionInput
                        }
                        OuterPanelScratchType.THREE_TO_FOUR -> {
                            layoutRegisterConditionPanelScratchThreeToFour.viewDescriptionInput
                        }
                        OuterPanelScratchType.FIVE_TO_SIX -> {
                            layoutRegisterConditionPanelScratchFiveToSix.viewDescriptionInput
                        }
                        OuterPanelScratchType.SEVEN_OR_MORE -> {
                            layoutRegisterConditionPanelScratchSevenOrMore.viewDescriptionInput
                        }
                    }
                }?.apply {
                    showKeyboard()
                }
            }
            EditableItem.MAINTENANCE -> {
                binding.layoutRegisterCategoryQuestionMaintenance.viewDescriptionInput.showKeyboard()
            }
            EditableItem.PROS -> {
                binding.layoutRegisterCategoryQuestionPros.viewDescriptionInput.showKeyboard()
            }
        }
    }

    /**
     * Looks up the y of the item's question layout, then animates the scroll view from its current
     * scrollY to that position.
     */
    private fun scrollToItem(item: EditableItem, onEnd: (() -> Unit)?) {
        val targetY = when (item) {
            EditableItem.TIRE -> binding.layoutRegisterCategoryQuestionTiretype.root.y
            EditableItem.WHEEL_SCRATCH -> binding.layoutRegisterCategoryQuestionWheelScratch.root.y
            EditableItem.AUX_KEY -> binding.layoutRegisterCategoryQuestionAuxKey.root.y
            EditableItem.OUTER_PANEL_SCRATCH -> binding.layoutRegisterCategoryQuestionPanelScratch.root.y
            EditableItem.CORROSION -> {
                with(binding.layoutRegisterCategoryQuestionPanelScratch) {
                    val view = when (viewModel.outerPanelScratchType.value
                        ?: return) {
                        OuterPanelScratchType.NONE -> layoutRegisterConditionPanelScratchNone.root
                        OuterPanelScratchType.ONE_TO_TWO -> layoutRegisterConditionPanelScratchOneToTwo.root
                        OuterPanelScratchType.THREE_TO_FOUR -> layoutRegisterConditionPanelScratchThreeToFour.root
                        OuterPanelScratchType.FIVE_TO_SIX -> layoutRegisterConditionPanelScratchFiveToSix.root
                        OuterPanelScratchType.SEVEN_OR_MORE -> layoutRegisterConditionPanelScratchSevenOrMore.root
                    }

                    // A nested layout's y is relative to its parent, so the parent's y is added to
                    // get the offset inside the content.
                    view.y + root.y // .y value is inside of the parent view
                }
            }
            EditableItem.MAINTENANCE -> binding.layoutRegisterCategoryQuestionMaintenance.root.y
            EditableItem.PROS -> binding.layoutRegisterCategoryQuestionPros.root.y
        }

        // The target is clamped to the largest possible scroll (content height minus viewport
        // height) and to at least 0. For example, with content 3000, viewport 1000 and target
        // 2500, endY is 2000.
        val endY = min(binding.llContent.height - binding.nsvContent.height, targetY.toInt()).coerceAtLeast(0)
        // The 400 ms is scaled by how much of the target is reachable. With the numbers above,
        // 2000 * 400 / 2500 = 320 ms; a fully reachable target takes 400 ms.
        val duration = endY * 400L / targetY
        ValueAnimator.ofInt(binding.nsvContent.scrollY, endY).apply {
            this.duration = duration.toLong()
            addUpdateListener { valueAnimator ->
                val scrollToProgress = valueAnimator.animatedValue as Int
                binding.nsvContent.scrollTo(0, scrollToProgress)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) { /* NOOP */
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Runs the caller's callback once the scroll reaches endY.
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) { /* NOOP */
                }

                override fun onAnimationStart(animator: Animator) { /* NOOP */
                }
            })
            start()
        }
    }

    private fun configureWindow() {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val windowHeight = resources.displayMetrics.heightPixels
        // Height is set to 85% of the screen height, for example 1700 px on a 2000 px screen,
        // while width fills the screen.
        window.attributes.height = (windowHeight * 0.85f).toInt()
    }

    override fun onBackPressed() {
        // Back press does not finish the activity directly; it opens a confirm dialog whose cancel
        // label is the cancel string.
        SimpleDialogFragment.Builder<SimpleBinding>(R.layout.dialog_register_car_condition_close_cofirm) {
            descriptionAction = getString(R.string.cancel)
        }.show(this)
    }

    /**
     * Positive keeps the user in the form.
     */
    override fun onDialogPositive(tag: String) {
        // Do nothing
    }

    override fun onDialogNegative(tag: String) {
        // Negative runs the default back behaviour, which closes the activity.
        super.onBackPressed()
    }
}
