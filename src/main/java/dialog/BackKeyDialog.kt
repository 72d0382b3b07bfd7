/*
 * Base dialog that, once made non-cancelable, intercepts the back key and opens a non-cancelable
 * ExitDialog instead of dismissing. The constructor's flag goes through setCancelable in init, and
 * any false value, then or later, installs the key listener. A back key release is consumed; other
 * keys pass through.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import yo.BaseDialog

abstract class BackKeyDialog<D : Any, B : ViewDataBinding>(context: Context, cancelable: Boolean = false) :
    BaseDialog<D, B>(context) {

    init {
        setCancelable(cancelable)
    }

    private fun installKeyListener() {
        setOnKeyListener { dialog, keyCode, event ->
            handleBackKey(dialog, keyCode, event)
        }
    }

    private fun handleBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Acting on ACTION_UP only keeps the DOWN and UP pair of one back press from opening two
        // exit dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            showExitDialog()
            return true
        }
        return false
    }

    private fun showExitDialog() {
        ExitDialog(context, false).show()
    }

    /**
     * Final so subclasses can't bypass installing the listener when the dialog becomes
     * non-cancelable.
     */
    final override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        if (!flag) {
            installKeyListener()
        }
    }
}
