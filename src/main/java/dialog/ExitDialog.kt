/*
 * Inflates the exit layout through data binding, stretches the window to full width, and wires its
 * two buttons by view id in the constructor. The finish button closes the dialog and then looks up
 * the Activity behind the given context to finish its task.
 */
package dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.StyleIds
import kr.mimevik.heydealer.R

/**
 * Asks whether to leave the app: cancel closes the dialog, finish closes every screen of the task.
 */
class ExitDialog(context: Context, cancelable: Boolean = true) : AppCompatDialog(context, StyleIds.dialogTheme) {

    private val binding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_finish, null, false)!!

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(cancelable)
        binding.root.findViewById<View>(R.id.cancel)!!.setOnClickListener { dismiss() }
        binding.root.findViewById<View>(R.id.finish)!!.setOnClickListener {
            dismiss()
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity. When no Activity is found, only the dialog closes.
            findActivity(context)?.finishAffinity()
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity turns up. For example, a theme
     * wrapper around an Activity yields that Activity, while the application context yields null.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
