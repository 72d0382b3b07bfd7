package yo

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's own dialogs: D is the type of the result the dialog gives, B its binding.
 */
abstract class BaseDialog<D : Any, B : ViewDataBinding>(context: Context) : AppCompatDialog(context)
