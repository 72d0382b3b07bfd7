package register

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kr.mimevik.heydealer.model.CarInfoSectionModel
import kr.mimevik.heydealer.model.RegisterPriceModifyKeyModel
import kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceLabelView

/**
 * A vertical stack of label views for one Label item. The first view shows item.label as its
 * title, the rest have blank titles, and each shows one of item.values. Each view's end action
 * reveals the next view's content, and the last one forwards to this container's
 * animationEndAction. playAnimation reveals the first view and subscribes to
 * priceStepCompleteSubject. On its first emission, if the item can be modified, its key is known
 * and a listener exists, the first view gets a modify action. The subscription is disposed on
 * detach.
 */
class RegisterPriceLabelContainer(
    context: Context,
    override val item: CarInfoSectionModel.Item.Label,
    override val needAnimate: Boolean,
    private val priceStepCompleteSubject: io.reactivex.subjects.BehaviorSubject<Unit>,
    private val listener: OnModifyKeyListener?
) : LinearLayout(context), AnimatableItemView<CarInfoSectionModel.Item.Label> {
    override var animationEndAction: (() -> Unit)? = null
    private var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Null when the first child is missing or is not a label view.
     */
    val contentView: TextView?
        get() = (getChildAt(0) as? RegisterPriceLabelView)?.contentView

    interface OnModifyKeyListener {
        fun onModifyKey(modifyKey: RegisterPriceModifyKeyModel)
    }

    init {
        orientation = VERTICAL
        addLabelViews()
    }

    private fun createLabelView(label: String, value: String) = RegisterPriceLabelView(context, needAnimate).apply {
        title = label
        content = value
    }

    /**
     * item.values must be non-empty, because reduce throws on an empty list.
     */
    private fun addLabelViews() {
        // Chains the labels so that each one shows its content when the previous one finishes
        item.values
            .mapIndexed { index, value -> createLabelView(if (index == 0) item.label else "", value) }
            .reduce { acc, registerPriceLabelView ->
                addView(acc)
                // For values [a, b, c]: when a ends, b shows its content; when b ends, c shows its
                // content.
                acc.animationEndAction = {
                    registerPriceLabelView.showContent()
                }
                registerPriceLabelView
            }.also {
                addView(it)
                // The last view ends the whole container's animation.
                it.animationEndAction = { animationEndAction?.invoke() }
            }
    }

    private fun subscribeModifyKey() {
        // An unknown key means no subscription, so the label never becomes editable.
        val modifyKey = RegisterPriceModifyKeyModel.find(item.key) ?: return
        // A BehaviorSubject replays its latest value, so if the step already completed, this fires
        // immediately. take(1) limits it to one call.
        disposable = priceStepCompleteSubject
            .take(1L)
            .subscribe { handleModifyTrigger(modifyKey, it) }
    }

    private fun handleModifyTrigger(modifyKey: RegisterPriceModifyKeyModel, unit: Unit) {
        if (!item.canModify) {
            return
        }
        if (listener == null) {
            return
        }
        // The click only reports the key to the listener.
        setClickListenerOnLabel { handleModifyClick(modifyKey, it) }
    }

    private fun handleModifyClick(modifyKey: RegisterPriceModifyKeyModel, view: View) {
        listener?.onModifyKey(modifyKey)
    }

    private fun setClickListenerOnLabel(onClickListener: View.OnClickListener) {
        (getChildAt(0) as? RegisterPriceLabelView)?.addModifyAction(onClickListener)
    }

    override fun playAnimation(needAnimate: Boolean) {
        (getChildAt(0) as? RegisterPriceLabelView)?.showContent()
        subscribeModifyKey()
    }

    override fun onDetachedFromWindow() {
        // Stops a pending trigger from touching this view after it leaves the window.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }
}
