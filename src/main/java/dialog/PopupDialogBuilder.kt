package dialog

import android.content.Context
import androidx.annotation.StringRes
import io.reactivex.Maybe

/**
 * Builds and shows an information popup: a title, a message and one button.
 */
class PopupDialogBuilder(private val context: Context) {
    private val dialog = ConfirmDialog(context).apply { setNegativeText(null) }

    fun setTitle(@StringRes titleId: Int) = apply { dialog.setTitle(titleId) }

    fun setMessage(@StringRes messageId: Int) = apply { dialog.setMessageRes(messageId) }

    fun setMessage(message: CharSequence) = apply { dialog.setMessage(message) }

    fun setContent(@StringRes contentId: Int) = setMessage(contentId)

    fun setPositiveButton(@StringRes textId: Int) = apply { dialog.setPositiveText(textId) }

    /**
     * Shows the popup at once; the result completes when its button is pressed.
     */
    fun show(): Maybe<Unit> {
        dialog.show()
        return dialog.confirmations().firstElement().map { }
    }
}
