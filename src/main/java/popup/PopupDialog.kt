package popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.StyleIds
import app.binding.PopupBindingBase
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import kr.mimevik.heydealer.R
import kr.mimevik.library.remote.model.HeydealerHttpException

/**
 * Shows the popup a server error carries (title, image, content, description and button).
 */
class PopupDialog(
    private val activity: Activity,
    private val popup: HeydealerHttpException.Popup,
) {
    /**
     * Shows the popup at once; the result completes when its button is pressed or the popup is closed.
     */
    fun show(): Completable {
        val result = CompletableSubject.create()
        val binding: PopupBindingBase =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_validation_error, null, false)!!
        binding.setPopup(popup)
        binding.executePendingBindings()
        val dialog = AppCompatDialog(activity, StyleIds.dialogTheme)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setOnCancelListener { result.onComplete() }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            result.onComplete()
        }
        dialog.show()
        return result
    }
}
