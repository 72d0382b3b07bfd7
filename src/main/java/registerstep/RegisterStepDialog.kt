/*
 * Reopens one registration step as its own dialog and turns the user's answer into a stream.
 * Subscribing runs show(), which picks the input by step, and both input paths end in deliver(),
 * which pushes the answer into the shared subject. Only the accident path stores its dialog, so
 * dismiss() closes only that one.
 */
package registerstep

import android.app.Dialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import app.ui.HostView.ContextHost
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarInfoModifyAccidentInfoModel
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AccidentInputItem
import select.SelectDialog

/**
 * Asks again for the answer of one registration step outside the registration flow (the car info
 * edit screen): PAYMENT through the payment re-input dialog, CATEGORIZED_ACCIDENT through the
 * register flow's accident input item, shown in a dialog. The dialog shows when toObservable() is
 * subscribed and emits the step's answer.
 */
class RegisterStepDialog<T : Any>(
    private val activity: FragmentActivity,
    private val step: RegisterStepModel,
    private val model: T,
    private val carHashId: String = "",
    private val data: Any? = null,
) {

    /**
     * A PublishSubject reaches only its current subscribers, and each new subscription shows the
     * input again.
     */
    private val subject = PublishSubject.create<T>()
    private var dialog: Dialog? = null

    fun toObservable(): Observable<T> = subject.doOnSubscribe { show() }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * T is erased, so this cast cannot fail here; a wrong T fails only where a subscriber uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(value: Any) {
        subject.onNext(value as T)
    }

    /**
     * This runs inside doOnSubscribe, so the exception for an unsupported step reaches the
     * subscriber's onError.
     */
    private fun show() {
        when (step) {
            // A model that is not a PaymentTypeModel becomes null, and then no row is preselected.
            RegisterStepModel.PAYMENT ->
                SelectDialog(activity, step, model as? PaymentTypeModel).observe().subscribe(::deliver, subject::onError)
            // Any other data, or null, throws ClassCastException.
            RegisterStepModel.CATEGORIZED_ACCIDENT -> showAccidentInput(data as CarInfoModifyAccidentInfoModel)
            else -> throw IllegalArgumentException("RegisterStepDialog: no input for $step")
        }
    }

    private fun showAccidentInput(accidentInfo: CarInfoModifyAccidentInfoModel) {
        val inputItem = AccidentInputItem(
            ContextHost.ActivityHost(activity),
            carHashId,
            accidentInfo.accidentRepairs,
            accidentInfo.myCarAccident,
            { _, value ->
                deliver(value)
                dismiss()
            },
            accidentInfo.toPanelAccidentInfo(),
        )
        dialog = AppCompatDialog(activity).apply {
            setContentView(inputItem)
            show()
        }
    }

    /**
     * ACCIDENT carries the repairs, while NONE and UNCERTAIN carry the description; a missing
     * accident type gives null.
     */
    private fun CarInfoModifyAccidentInfoModel.toPanelAccidentInfo(): PanelAccidentInfoModel? =
        when (accidentType) {
            AccidentTypeModel.NONE -> PanelAccidentInfoModel.None(accidentDescription)
            AccidentTypeModel.ACCIDENT -> PanelAccidentInfoModel.Accident(accidentRepairs)
            AccidentTypeModel.UNCERTAIN -> PanelAccidentInfoModel.Uncertain(accidentDescription)
            null -> null
        }
}
