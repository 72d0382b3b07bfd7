/*
 * Runs a step-by-step registration screen: a message list shows the conversation, and an overlay
 * holding one input view for the current step slides up from the bottom and back down.
 * setRegisterDetail waits for the host's loading state to turn true. It then either hands missing
 * fields to RegisterStepController2 or shows the messages and builds the input view for the
 * current step. When the adapter finishes animating its messages, the list scrolls to its end and
 * the overlay slides in; a completed input slides out, is removed and passes its value to
 * RegisterStepHandler. currentStepState is shared with the adapter, and lastRegisterDetail must be
 * set before onModify or onAllMessageAnimationEnd runs.
 */
package app.register.flow

import android.animation.Animator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.animation.AnimatorListenerAdapter
import app.analytics.AnalyticsManager
import app.analytics2.AnalyticsEvents
import app.binding.adapter.hideKeyboard
import app.binding.adapter.setHeightDp
import app.register.message.RegisterMessageAdapter
import app.ui.HostView
import app.ui.TitleView
import app.util2.ErrorHandler
import app.util2.Toaster
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.MessageModel
import kr.mimevik.heydealer.model.RegisterCarModel
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.register.self.view.inputitem.BaseInputItem
import kr.mimevik.heydealer.ui.register.self.view.inputitem.InputItemTag
import kr.mimevik.heydealer.util.SpeedyLinearLayoutManager
import register.accident.RegisterStepHandler
import io.reactivex.disposables.Disposable

class RegisterStepController(
    private val registerStepView: HostView,
    private val registerStepListener: TitleView,
    private val carHashId: String,
) {
    private val overlayView: ViewGroup = registerStepView.rootView
    private val stepContainer: ViewGroup = registerStepView.container
    private val messageList: RecyclerView = registerStepView.recyclerView
    private val fadeView: View = registerStepView.emptyView
    private val context: HostView.ContextHost = registerStepView.context

    /**
     * Step whose input is currently shown; the adapter reads the same field, and it can differ
     * from currentStep while an earlier answer is being modified.
     */
    private val currentStepState: ObservableField<RegisterStepModel> = ObservableField<RegisterStepModel>()
    private lateinit var completeListener: BaseInputItem.CompleteListener
    private lateinit var messageAdapter: RegisterMessageAdapter
    private lateinit var lastRegisterDetail: RegisterDetailModel
    /**
     * Last adapter index that scrollToBottom targeted, -1 before the first scroll; it decides
     * between an instant jump and a smooth scroll.
     */
    private var lastItemIndex = -1
    private var subscription: Disposable? = null
    /**
     * Latest step taken from the message list, restored when the open step is modified again.
     */
    private var currentStep: RegisterStepModel? = null

    /**
     * The adapter and completeListener are created here, so createStepView, completeStep and every
     * scroll helper depend on this block having run.
     */
    init {
        setupMessageAdapter()
        setupInputListener()
        initTranslation()
    }

    /**
     * Returns without animating unless the container holds a BaseInputItem. The work is posted so
     * the overlay's height is measured; the overlay starts one full height below and moves up to 0
     * after a 300 ms delay.
     */
    private fun animateStepIn(scroll: Boolean, endCallback: EndCallback?) {
        if (stepContainer.getChildAt(0) !is BaseInputItem<*, *>) {
            return
        }

        overlayView.post {
            val height = overlayView.height
            overlayView.run {
                translationY = height.toFloat()
                visibility = View.VISIBLE
                animate()
                    .translationY(0f)
                    .setStartDelay(300)
                    .setUpdateListener { valueAnimator ->
                        fadeView.setHeightDp((valueAnimator.animatedValue as Float * height))
                        // Scrolling on every frame keeps the end of the list visible while
                        // fadeView grows underneath it.
                        if (scroll) {
                            scrollToBottom(null)
                        }
                    }
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // After a further 300 ms the callback runs first, and the child is
                            // checked again because it may have been removed during the delay.
                            stepContainer.postDelayed({
                                endCallback?.onDone()
                                val input = stepContainer.getChildAt(0) as? BaseInputItem<*, *> ?: return@postDelayed
                                input.onFocus()
                                input.onDetach()
                            }, 300)
                        }
                    })
                    .start()
            }
        }
    }

    /**
     * Called by the adapter with the apiKey of a message to edit; the overlay always slides out
     * before another input is built.
     */
    private fun onModify(apiKey: String) {
        animateOut {
            val step = RegisterStepModel.find(apiKey)
            val previousStep = currentStepState.get()

            // Modifying the step that is already open brings back the latest step
            if (previousStep == step) {
                currentStepState.set(currentStep)
                showStep(currentStepState.get(), lastRegisterDetail.registerCar)
                animateStepIn(true, null)
                return@animateOut
            }

            currentStepState.set(step)
            showStep(currentStepState.get(), lastRegisterDetail.registerCar)
            // The list scrolls to the earlier answer only when the new input is an InputItemTag.
            animateStepIn(false) {
                val child = stepContainer.getChildAt(0)
                if (child is InputItemTag) {
                    scrollToLastAnswer()
                }
            }
        }
    }

    /**
     * The container keeps at most one input view. INVISIBLE rather than GONE lets the overlay be
     * measured before animateStepIn moves it.
     */
    private fun showStepView(inputItem: BaseInputItem<*, *>) {
        stepContainer.removeAllViews()
        stepContainer.addView(inputItem)
        overlayView.visibility = View.INVISIBLE
    }

    /**
     * If the last fully visible position is already the last item, the callback runs at once. For
     * example, with 10 items and position 9 visible, lastItemIndex becomes 9 and no scroll
     * happens.
     */
    fun scrollToBottom(callback: EndCallback? = null) {
        val manager = messageList.layoutManager as? LinearLayoutManager ?: return
        val scrolledIndex = manager.findLastCompletelyVisibleItemPosition()

        val prevCount = messageAdapter.itemCount
        if (scrolledIndex >= prevCount - 1) {
            lastItemIndex = prevCount - 1
            callback?.onDone()
            return
        }

        // The scroll is posted; a callback is wrapped in a one-shot listener that removes itself
        // and fires when scrolling reaches idle.
        messageList.post {
            callback?.let {
                messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this)
                            it.onDone()
                        }
                    }
                })
            }

            // When the previous target equals the currently visible last position, the list jumps;
            // otherwise it scrolls smoothly.
            if (lastItemIndex == scrolledIndex) {
                messageList.scrollToPosition(prevCount - 1)
            } else {
                messageList.smoothScrollToPosition(prevCount - 1)
            }
        }

        // The target is recorded at once, before the posted scroll actually runs.
        lastItemIndex = prevCount - 1
    }

    /**
     * Scans backward for the newest ANSWER message whose apiKey maps to currentStepState.
     */
    private fun scrollToLastAnswer() {
        val ls = messageAdapter.allItems
        var targetIndex = -1

        val iterator = ls.listIterator(ls.size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()

            if (item.type == MessageModel.MessageTypeModel.ANSWER && currentStepState.get() == RegisterStepModel.find(
                    item.field.apiKey
                )
            ) {
                // After previous(), nextIndex() is the index of the item just returned.
                targetIndex = iterator.nextIndex()
                break
            }
        }

        val layoutManager = messageList.layoutManager as? LinearLayoutManager ?: return
        val targetView = layoutManager.findViewByPosition(targetIndex)

        when {
            // If no answer is found, targetIndex stays -1 and also lands here, so the list scrolls
            // to the top after 300 ms.
            targetIndex < 4 -> messageList.postDelayed({ messageList.smoothScrollToPosition(0) }, 300)
            // With a list height of 1000, an answer height of 120 and bottom padding of 200, the
            // item after the answer is placed at offset 1080. An off-screen target at index 4 or
            // above causes no scroll.
            targetView != null -> {
                val targetHeight = targetView.height
                val targetBottomPadding = messageList.paddingBottom
                layoutManager.scrollToPositionWithOffset(
                    targetIndex + 1,
                    messageList.height - targetHeight + targetBottomPadding
                )
            }
        }
    }

    private fun setupInputListener() {
        setupCompleteListener()
    }

    private fun setupMessageAdapter() {
        messageList.run {
            // stackFromEnd anchors short message lists to the bottom of the list.
            layoutManager = SpeedyLinearLayoutManager(this@RegisterStepController.context, 0.33333333f).apply {
                stackFromEnd = true
            }

            // The adapter shares currentStepState and reports animation end and modify requests
            // back here; the last lambda hides the host's loading indicator.
            messageAdapter = RegisterMessageAdapter(
                carHashId,
                currentStepState,
                ::onAllMessageAnimationEnd,
                ::onModify,
            ) { registerStepView.hideLoading() }

            adapter = messageAdapter
        }
    }

    private fun initTranslation() {
        // Posted so the height is known; the overlay starts hidden one height below and fadeView
        // starts collapsed.
        overlayView.post {
            overlayView.run {
                val height = height
                translationY = height.toFloat()
                fadeView.setHeightDp(0f)
            }
        }
    }

    private fun setupCompleteListener() {
        val inputCompleteListener =
            RegisterStepHandler(registerStepListener, carHashId, registerStepView.preferences)
        // Hides the keyboard and waits for the slide-out before clearing the container and
        // forwarding; the !! operators throw if the step or value is null.
        completeListener = BaseInputItem.CompleteListener { step, any ->
            hideKeyboard(registerStepView.context.activity)
            animateOut {
                stepContainer.removeAllViews()
                inputCompleteListener.onStepCompleted(step!!, any!!)
            }
        }
    }

    /**
     * Shows an error toast and passes the message to ErrorHandler as an IllegalArgumentException.
     */
    private fun reportStepError(message: String) {
        Toaster.showError("견적요청하는데 문제가 있습니다..다시 시도해주세요")

        ErrorHandler.handleError(IllegalArgumentException(message))
    }

    /**
     * Mirror of animateStepIn: the overlay drops by its height after 300 ms while fadeView
     * shrinks, for example to 450 at fraction 0.25 with a height of 600. The callback runs when
     * the animation ends.
     */
    private fun animateOut(endCallback: EndCallback) {
        val navigationH = overlayView.height

        overlayView.animate()
            .translationY(overlayView.height.toFloat())
            .setStartDelay(300)
            .setUpdateListener { valueAnimator ->
                fadeView.setHeightDp((1 - valueAnimator.animatedValue as Float) * navigationH)
            }
            .setListener(DoneAnimatorListener(endCallback))
            .start()

    }

    private fun showMessages(
        list: List<MessageModel>,
        birthInfo: CarRegisterMessageDataModel?,
        model: RegisterCarModel,
    ) {
        // An empty list changes nothing, including the step state.
        if (list.isEmpty()) return

        val step = RegisterStepModel.find(list.last().field.apiKey)
        // trackStep runs before the state is set, so it still sees the previous step and skips
        // logging on the first load.
        trackStep(step)
        currentStepState.set(step)
        currentStep = step

        val list = list.toMutableList()
        // A completed registration gets the completion messages appended and no input view;
        // otherwise the input for the step is built and left invisible.
        if (model.register.isCompleted) {
            list.addAll(lastRegisterDetail.completeMessages)
        } else {
            showStep(step, model)
        }

        messageAdapter.setItems(list, birthInfo)
    }

    private fun showDetailMessages(registerDetail: RegisterDetailModel) {
        val messages = registerDetail.messages
        val model = registerDetail.registerCar
        var birthday: CarRegisterMessageDataModel? = null
        model.register.messageData?.let {
            birthday = it
        }

        showMessages(messages, birthday, model)
    }

    /**
     * The new input receives completeListener, so its completion goes through
     * setupCompleteListener's path.
     */
    private fun createStepView(
        step: RegisterStepModel,
        model: RegisterCarModel,
    ): BaseInputItem<*, *> =
        RegisterInputViewManager
            .createInputItem(context, step, model, carHashId, completeListener)

    private fun hideKeyboard(activity: Activity) {
        // Any failure while hiding the keyboard is swallowed by runCatching. The window is set to
        // keep the soft input hidden, and the focused view's window token is used when a view has
        // focus.
        runCatching {
            val window = activity.window
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val view = activity.currentFocus
            if (view != null) {
                val binder = view.windowToken
                val imm: InputMethodManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binder, 0)
            }
        }
    }

    /**
     * Logs only on reaching LOCATION_SECOND_PART, and only once some step state already exists.
     */
    private fun trackStep(nextStep: RegisterStepModel?) {
        if (currentStepState.get() == null) return
        when (nextStep) {
            RegisterStepModel.LOCATION_SECOND_PART -> AnalyticsManager.logSingleParam(
                AnalyticsEvents.RegisterStepEvents.registerStep2Event, Pair("car", carHashId)
            )
            else -> {
            }
        }
    }

    private fun onRegisterFinished() {
        AnalyticsManager.logSingleParam(AnalyticsEvents.RegisterStepEvents.registerStep3Event,
            Pair("car", carHashId))
        registerStepView.showLoading()
    }

    private fun showStep(step: RegisterStepModel?, model: RegisterCarModel) {
        // A null step is reported and leaves the current input view in place.
        if (step == null) {
            reportStepError("견적요청 단계 변경 오류 step: $step, detail: ${model.detail}")
            return
        }

        context.activity.currentFocus?.hideKeyboard()

        showStepView(createStepView(step, model))
    }

    private fun hasMissingFields(model: RegisterCarModel): Boolean =
        model.register.missingFields.isNotEmpty()

    fun setRegisterDetail(registerDetail: RegisterDetailModel) {
        lastRegisterDetail = registerDetail
        // Disposing the earlier subscription means only the latest detail acts, once, on the first
        // true loading value.
        subscription?.dispose()

        subscription = registerStepView.loadingState
            .filter { it }
            .take(1)
            .subscribe {
                registerDetail.registerCar.let { model ->
                    if (hasMissingFields(model)) {
                        RegisterStepController2(
                            context,
                            model,
                            completeListener
                        ).requestNextMissingStep()
                    } else {
                        showDetailMessages(registerDetail)
                    }
                }
            }
    }

    /**
     * Completes a step from outside through the same slide-out and handler path that an input view
     * uses.
     */
    fun completeStep(step: RegisterStepModel, value: Any) {
        completeListener.onStepCompleted(step, value)
    }

    /**
     * Runs after the adapter finishes animating messages: the list scrolls to the end first, then
     * either finishes the registration or brings in the input.
     */
    private fun onAllMessageAnimationEnd() {
        scrollToBottom(EndCallback {
            if (lastRegisterDetail.registerCar.register.isCompleted) {
                onRegisterFinished()
            } else {
                animateStepIn(true, null)
            }
        })
    }

    /**
     * fun interface, so callers can pass lambdas as callbacks.
     */
    fun interface EndCallback {
        fun onDone()
    }

    /**
     * Calls the callback only on animation end.
     */
    private class DoneAnimatorListener(private val endCallback: EndCallback) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            endCallback.onDone()
        }
    }

    companion object
}
