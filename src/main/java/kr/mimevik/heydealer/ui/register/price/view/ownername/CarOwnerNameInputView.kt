/*
 * A custom view that collects a car owner's name on three input cards (individual, corporate and
 * rental), suggests corporate names while the user types, shows a message that changes each second
 * while a name is checked, and slides itself in and out. Text typed on the corporate card goes
 * through the TextWatcher to findAutoCompleteCorporateName, which waits, queries the use case and
 * passes the results to the corporate popup. Picking a suggestion writes it back through
 * lastOwnerName so the same text is not looked up again. The Done key on any card, or
 * requestQuery, reports the name and category to ownerNameInputListener. The loading, hide and
 * autocomplete jobs are shared state: cancelJobs stops them together on detach and on every reset.
 */
package kr.mimevik.heydealer.ui.register.price.view.ownername

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OwnerNameInputBinding
import app.databinding.CarOwnerNameInputBinding5
import extensions.activity
import app.binding.adapter.mapDataListFlow
import app.binding.adapter.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.OwnerCategoryModel
import kr.mimevik.heydealer.model.CorporateModel
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.heydealer.ui.register.price.dialog.CarOwnerNameInfoDialogFragment
import app.ui.corporate.CorporatePopupWindow
import usecase.GetRegisterByNameUseCase

@AndroidEntryPoint
class CarOwnerNameInputView(
    context: Context,
    attrs: AttributeSet?,
) : HiltCarOwnerNameInputView<CarOwnerNameInputBinding5>(
    R.layout.view_car_owner_name_input,
    context,
    attrs
) {

    companion object {
        const val AUTO_COMPLETE_THROTTLE_MS = 500L
        /**
         * A name containing this suffix needs at least MIN_CORPORATE_NAME_LENGTH characters before
         * a lookup starts; any other name needs MIN_INDIVIDUAL_NAME_LENGTH. For example, a
         * two-letter name without the suffix is already looked up, but a four-character name
         * containing it is not.
         */
        const val CORPORATE_SUFFIX = "(주"
        const val MIN_CORPORATE_NAME_LENGTH = 5
        const val MIN_INDIVIDUAL_NAME_LENGTH = 2
    }

    /**
     * Setting this also pushes the value to the binding's warning flag. In requestFocusOnInput it
     * outranks isIndividual, so the rental card gets focus whenever this is true.
     */
    var rentalUse: Boolean = false
        set(value) {
            field = value
            binding.setShowWarning(value)
        }

    /**
     * showIndividualInput and showCorporateInput flip this flag, and requestFocusOnInput reads it
     * to choose between the first and second card.
     */
    var isIndividual: Boolean = true

    private var loadingJob: Job? = null

    /**
     * This job runs in GlobalScope, not lifecycleScope, so cancelJobs is the only place that stops
     * it.
     */
    private var hideJob: Job? = null

    private var autoCompleteJob: Job? = null

    @Inject
    lateinit var getAutoCompleteCorporateNameListUseCase: GetRegisterByNameUseCase

    private lateinit var corporatePopupWindow: CorporatePopupWindow

    /**
     * Holds the name of the last chosen suggestion. When the input text equals it,
     * findAutoCompleteCorporateName skips the lookup.
     */
    private var lastOwnerName = ""

    var ownerNameInputListener: OwnerNameInputListener? = null

    interface OwnerNameInputListener {

        fun onOwnerNameSubmitted(name: String, category: OwnerCategoryModel)
    }

    init {
        binding.setOwnerNameInputView(this)

        // INVISIBLE rather than GONE keeps the root measured, so showWithAnimation can read its
        // height to place it below before sliding it up.
        binding.root.visibility = View.INVISIBLE
        setupOwnerNameTextWatcher()
        bindOwnerNameActionListeners()
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown, the pending lookup and the hide sequence so none of them keeps
        // writing to a view that has left the window.
        cancelJobs()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The popup needs the corporate card from the binding, so it is built only after inflation
        // has finished.
        setupCorporatePopup()
    }

    private fun cancelJobs() {
        loadingJob?.cancel()
        hideJob?.cancel()
        autoCompleteJob?.cancel()
    }

    private fun findAutoCompleteCorporateName(ownerName: String) {
        // The previous job is cancelled on every keystroke, so only text left unchanged for
        // AUTO_COMPLETE_THROTTLE_MS is queried. Typing "abc" quickly cancels the waits for "a" and
        // "ab", and only "abc" reaches the use case.
        autoCompleteJob?.cancel()
        val threshold = if (ownerName.contains(CORPORATE_SUFFIX)) {
            MIN_CORPORATE_NAME_LENGTH
        } else {
            MIN_INDIVIDUAL_NAME_LENGTH
        }

        // Skip the lookup when the text was just filled in from a selected suggestion
        if (lastOwnerName != ownerName && ownerName.length >= threshold) {
            autoCompleteJob = lifecycleScope.launch {
                delay(AUTO_COMPLETE_THROTTLE_MS)

                collectDataResource(
                    getAutoCompleteCorporateNameListUseCase.getRegisterByName(ownerName)
                        .mapDataListFlow { it.toPresentation() },
                    onCollect = { corporatePopupWindow.showCorporates(it) },
                )
            }
            return
        }
        // Reached when the text is too short or matches the chosen suggestion. Dismissing here
        // also closes the popup after a suggestion is picked. corporatePopupWindow must already
        // exist by this point.
        corporatePopupWindow.dismiss()
    }

    private fun getLoadingText(
        loadingCount: Int,
        ownerName: String,
    ): String {
        // loadingCount is the number of elapsed seconds. For example, second 25 falls in 20..59
        // and shows the sixth message with 60 - 25 = 35. Second 60 and above, and any negative
        // value, fall to the timeout message.
        return when (loadingCount) {
            in 0..2 -> context.getString(R.string.register_price_check_owner_name_loading_1, ownerName)
            in 3..6 -> context.getString(R.string.register_price_check_owner_name_loading_2)
            in 7..12 -> context.getString(R.string.register_price_check_owner_name_loading_3)
            in 13..16 -> context.getString(R.string.register_price_check_owner_name_loading_4)
            in 17..19 -> context.getString(R.string.register_price_check_owner_name_loading_5)
            in 20..59 -> context.getString(R.string.register_price_check_owner_name_loading_6, 60 - loadingCount)
            else -> context.getString(R.string.register_price_check_owner_name_loading_timeout)
        }
    }

    private fun setupOwnerNameTextWatcher() {
        binding.secondOptionView.root.apply {
            // The corporate card starts one width to the right, off its normal position. If the
            // card is not yet laid out, the shift waits for its first layout. The listener removes
            // itself so later layouts do not move the card back out after showCorporateInput.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                x = width.toFloat()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        x = width.toFloat()
                    }
                })
            }
        }

        // Autocomplete is wired only to the corporate card. The other two cards never trigger
        // lookups.
        binding.secondOptionView.inputBase.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                findAutoCompleteCorporateName(s.toString())
            }
        })
    }

    private fun setOwnerNameActionListener(ownerNameInput: OwnerNameInputBinding) {
        // On Done, the current text and the binding's category are reported, and returning true
        // consumes the action. Other actions return false and keep their default handling. The
        // binding's category is expected to be set by then.
        ownerNameInput.nameInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    ownerNameInputListener?.onOwnerNameSubmitted(
                        ownerNameInput.nameInput.text.toString(),
                        ownerNameInput.category!!
                    )
                    true
                }
                else -> false
            }
        }
    }

    private fun bindOwnerNameActionListeners() {
        with(binding) {
            // All three cards report through the same listener, each with the category taken from
            // its own binding.
            setOwnerNameActionListener(firstOptionView.contentView)
            setOwnerNameActionListener(secondOptionView.inputBase)
            setOwnerNameActionListener(thirdOptionView.ownerNameInput)
        }
    }

    private fun setupCorporatePopup() {
        val ownerNameInput = binding.secondOptionView.inputBase
        val targetView = ownerNameInput.card

        // lastOwnerName is set before setText. The afterTextChanged that setText triggers then
        // sees matching text and dismisses the popup instead of starting another query.
        // setSelection moves the cursor to the end.
        val onCorporateSelected: (CorporateModel) -> Unit = { corporate: CorporateModel ->
            lastOwnerName = corporate.name
            ownerNameInput.nameInput.apply {
                setText(lastOwnerName)
                setSelection(lastOwnerName.length)
            }
        }

        targetView.apply {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                corporatePopupWindow = CorporatePopupWindow(targetView, onCorporateSelected)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        corporatePopupWindow = CorporatePopupWindow(view, onCorporateSelected)
                    }
                })
            }
        }
    }

    private fun requestFocusOnInput() {
        val editText = when {
            rentalUse -> {
                binding.thirdOptionView.ownerNameInput.nameInput
            }

            isIndividual -> {
                binding.firstOptionView.contentView.nameInput
            }

            else -> {
                binding.secondOptionView.inputBase.nameInput
            }
        }

        editText.showKeyboard()
    }

    /**
     * Stops the countdown and shows the finish text. It then waits two seconds, slides the view
     * down by y + height over 500 ms, sets it to GONE, and only then calls finishAction. The view
     * changes are posted to Dispatchers.Main because the outer coroutine runs in GlobalScope.
     */
    fun hideCarOwnerNameInput(finishAction: () -> Unit) {
        loadingJob?.cancel()
        hideJob = GlobalScope.launch {
            launch(Dispatchers.Main) {
                binding.descriptionText.text = context.getString(R.string.register_price_check_owner_name_loading_finish)
            }

            // This delay suspends only the outer coroutine. The text update was already launched
            // as a separate child, so it is not held back by it.
            delay(2000)

            launch(Dispatchers.Main) {
                binding.root.apply {
                    animate().translationY(y + height)
                        .setDuration(500L)
                        .withEndAction(
                            {
                                visibility = View.GONE
                                finishAction()
                            }
                        )
                        .start()
                }
            }
        }
    }

    fun resetLoadingState() {
        // This also cancels a running hide sequence, so a reset made during those two seconds
        // prevents finishAction from being called.
        cancelJobs()
        binding.setShowButton(false)
    }

    fun showWithAnimation() {
        binding.root.apply {
            // The animation starts one full y + height below, and the view becomes visible only
            // when it begins. Focus and the keyboard follow in the same start action.
            translationY = y + height
            animate().translationY(0f)
                .setDuration(500L)
                .withStartAction {
                    visibility = View.VISIBLE

                    requestFocusOnInput()
                }
                .start()
        }
    }

    fun setOwnerCategory(ownerCategoryModel: OwnerCategoryModel) {
        resetLoadingState()

        // PERSON shows the name input; every other category shows the description instead.
        when (ownerCategoryModel) {
            OwnerCategoryModel.PERSON -> {
                binding.setShowNameInput(true)
            }

            else -> {
                binding.setShowDescription(true)
            }
        }
    }

    fun showIndividualInput() {
        isIndividual = true

        binding.firstOptionView.contentView.nameInput.requestFocus()

        // The individual card jumps to one width left when the animation starts, then slides to 0
        // over 150 ms while the corporate card slides one width right. showCorporateInput mirrors
        // these moves.
        binding.firstOptionView.root.apply {
            animate().setDuration(150L)
                .withStartAction {
                    x = -width.toFloat()
                }
                .translationX(0f)
                .start()
        }

        binding.secondOptionView.root.apply {
            animate().setDuration(150L)
                .translationX(width.toFloat())
                .start()
        }

        binding.firstOptionView.contentView.nameInput.requestFocus()
    }

    fun showCorporateInput() {
        isIndividual = false

        binding.secondOptionView.inputBase.nameInput.requestFocus()

        binding.firstOptionView.root.apply {
            animate().setDuration(150L)
                .translationX(-width.toFloat())
                .start()
        }

        binding.secondOptionView.root.apply {
            // The corporate card is reset to the right edge and made visible at the start, then
            // slides to 0.
            animate().setDuration(150L)
                .withStartAction {
                    x = width.toFloat()
                    visibility = View.VISIBLE
                }
                .translationX(0f)
                .start()
        }

        binding.secondOptionView.inputBase.nameInput.requestFocus()
    }

    fun showLoading(ownerName: String) {
        // Any previous countdown or hide sequence is cancelled first, so only one countdown
        // updates descriptionText.
        cancelJobs()

        binding.setShowButton(true)

        // onStart shows the zero-second text at once. Each later number waits one second before it
        // is collected, so the value n appears at about n seconds. The flow never ends by itself
        // and stops only when loadingJob is cancelled.
        loadingJob = lifecycleScope.launch {
            // Emits the elapsed seconds once per second
            (1..Int.MAX_VALUE).asSequence().asFlow()
                .onEach { delay(1000) }
                .onStart { binding.descriptionText.text = getLoadingText(0, ownerName) }
                .collect { second ->
                    binding.descriptionText.text = getLoadingText(second, ownerName)
                }
        }
    }

    fun showInfoDialog() {
        // The dialog is shown through the hosting activity's fragment manager.
        val fragmentManager = activity.supportFragmentManager
        CarOwnerNameInfoDialogFragment.show(fragmentManager)
    }

    fun showTooltip() {
        val tooltip = Balloon.Builder(context).apply {
            setBalloonAnimation(BalloonAnimation.FADE)
            setIsVisibleArrow(false)
            setLayout(R.layout.tooltip_car_owner_name_input_individual)
            setBackgroundColorResource(R.color.transparent)
            setMarginBottom(-20)
            setElevation(0)
            setMarginRight(20)
            // Binding the balloon to viewLifecycleOwner lets the library dismiss it when that
            // lifecycle is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
        }.build()

        tooltip.showAlignTop(binding.firstOptionView.imageView)
    }

    /** The individual card's link: the owner is a lease or corporate owner. */
    fun onFirstOptionClick() = showCorporateInput()

    /** The corporate card's link back to the individual input. */
    fun onSecondOptionClick() = showIndividualInput()

    /** Queries the individual owner name again after a mismatch. */
    fun requestQuery() {
        // This always reads the first card and sends PERSON, whichever card is currently shown.
        ownerNameInputListener?.onOwnerNameSubmitted(
            binding.firstOptionView.contentView.nameInput.text.toString(),
            OwnerCategoryModel.PERSON
        )
    }

    /** Puts the cursor back into the owner name input of the shown card. */
    fun startEdit() = requestFocusOnInput()
}
