package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import app.StyleIds
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kr.mimevik.design.component.button.HeyDealerButton
import kr.mimevik.design.component.text.HeyDealerTextView
import kr.mimevik.heydealer.R

/**
 * A dialog asking the user to confirm: a title, an optional subtitle and message, and a negative
 * and a positive button. Its answers are read as Rx streams; subscribing shows the dialog.
 */
class ConfirmDialog(context: Context) : AppCompatDialog(context, StyleIds.dialogTheme) {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.ui_dialog_confirm, null)
    private val titleText: HeyDealerTextView = contentView.findViewById(R.id.titleText)!!
    private val subtitleText: HeyDealerTextView = contentView.findViewById(R.id.subtitleText)!!
    private val messageText: HeyDealerTextView = contentView.findViewById(R.id.messageText)!!
    private val negativeButton: HeyDealerButton = contentView.findViewById(R.id.negativeButton)!!
    private val positiveButton: HeyDealerButton = contentView.findViewById(R.id.positiveButton)!!

    private val answers = PublishSubject.create<Boolean>()

    init {
        setContentView(contentView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        positiveButton.setOnClickListener { answer(true) }
        negativeButton.setOnClickListener { answer(false) }
    }

    private fun answer(confirmed: Boolean) {
        answers.onNext(confirmed)
        dismiss()
    }

    private fun HeyDealerTextView.showText(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setTitle(title: CharSequence?) = titleText.showText(title)

    override fun setTitle(@StringRes titleId: Int) = setTitle(context.getText(titleId))

    fun setTitleRes(@StringRes titleId: Int) = setTitle(titleId)

    fun setSubtitle(@StringRes subtitleId: Int) = subtitleText.showText(context.getText(subtitleId))

    fun setMessage(message: CharSequence?) = messageText.showText(message)

    fun setMessageRes(@StringRes messageId: Int) = setMessage(context.getText(messageId))

    fun setPositiveText(text: CharSequence?) = positiveButton.setText(text)

    fun setPositiveText(@StringRes textId: Int) = positiveButton.setText(textId)

    /**
     * A null text hides the negative button, leaving the positive one as the only answer.
     */
    fun setNegativeText(text: CharSequence?) {
        negativeButton.setText(text)
        negativeButton.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    fun setNegativeText(@StringRes textId: Int) = setNegativeText(context.getText(textId))

    fun title(title: CharSequence?) = apply { setTitle(title) }

    fun message(message: CharSequence?) = apply { setMessage(message) }

    fun positiveText(@StringRes textId: Int) = apply { setPositiveText(textId) }

    fun negativeText(@StringRes textId: Int) = apply { setNegativeText(textId) }

    /**
     * Shows the dialog and emits true for the positive button and false for the negative one; it
     * completes when the dialog is dismissed.
     */
    fun confirmations(): Observable<Boolean> = answers.doOnSubscribe {
        if (!isShowing) show()
    }

    /**
     * Like confirmations, but emits only the positive answer.
     */
    fun toObservable(): Observable<Boolean> = confirmations().filter { it }

    /**
     * The first answer, whichever button gave it; empty when the dialog is dismissed without one.
     */
    fun observeResult(): Maybe<Boolean> = confirmations().firstElement()

    override fun dismiss() {
        super.dismiss()
        answers.onComplete()
    }
}
