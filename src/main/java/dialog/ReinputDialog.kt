package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Base of the re-input dialogs that RegisterStepController2 opens when the reviewer asks for a
 * step again. The dialog shows when observe() is subscribed; the chosen value is emitted once and
 * the stream completes. Closing it without a value (cancelling, or OK with nothing to deliver)
 * completes the stream without a value.
 */
abstract class ReinputDialog<T : Any>(protected val context: Context) {

    private val subject = PublishSubject.create<T>()
    private var cancelable = true

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /** Fills the builder: title, content and the buttons, calling [deliver] with the result. */
    protected abstract fun build(builder: AlertDialog.Builder, deliver: (T) -> Unit)

    fun observe(): Observable<T> = subject.doOnSubscribe { show() }

    fun toObservable(): Observable<T> = observe()

    private fun show() {
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context).setCancelable(cancelable)
        build(builder) { value ->
            subject.onNext(value)
            subject.onComplete()
            dialog?.dismiss()
        }
        builder.setOnDismissListener(DialogInterface.OnDismissListener { subject.onComplete() })
        dialog = builder.show()
    }
}
