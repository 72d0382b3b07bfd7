package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A plain dialog whose content is a data-bound layout: the subclass inflates it with binding(...)
 * and reaches its views through binding.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context) : Dialog(context) {

    protected lateinit var binding: B

    protected fun binding(@LayoutRes layoutResId: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false)
        setContentView(binding.root)
    }

    protected fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }
}
