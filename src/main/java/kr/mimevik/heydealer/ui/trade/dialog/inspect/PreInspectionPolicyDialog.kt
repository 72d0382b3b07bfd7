/*
 * Shows an HTML string in a rounded bottom sheet. The companion's show stores the string in the
 * fragment arguments under "ARGUMENT_HTML". On view creation the string is read once through a
 * lazy property and bound into the layout with setValue. The dialog uses a DefaultViewModel rather
 * than a view model of its own.
 */
package kr.mimevik.heydealer.ui.trade.dialog.inspect

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.base.DialogFragmentTemplate
import app.databinding.TextValueBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment
import app.mvvm.DefaultViewModel
import app.util2.ErrorHandler

class PreInspectionPolicyDialog :
    LibraryRoundedBottomSheetDialogFragment<TextValueBinding, DefaultViewModel, Singleton>(R.layout.dialog_pre_inspection_policy) {

    companion object : DialogFragmentTemplate<PreInspectionPolicyDialog>() {
        fun show(
            fragmentManager: FragmentManager, html: String
        ) {
            // This key must match the one htmlArgument reads.
            show(fragmentManager, "ARGUMENT_HTML" to html)
        }
    }
    // region Config
    override val viewModel = DefaultViewModel()

    // A value of the wrong type is reported and treated as missing
    private val htmlArgument: String by lazy {
        val key = "ARGUMENT_HTML"
        val defaultValue: String? = null
        // A fragment with no arguments bundle fails at this point.
        val bundle = arguments
            ?: throw IllegalArgumentException("arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c")
        val value = bundle.get(key)
        var result: String? = null
        if (value != null) {
            // A safe cast is used, so a value of another type leaves result null instead of
            // throwing ClassCastException.
            val typedValue = value as? String
            if (typedValue == null) {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]" +
                            "${value.javaClass}\uac00 ${String::class.java} \ud0c0\uc785\uc774 \uc544\ub2d8"
                    )
                )
            } else {
                result = typedValue
            }
        }
        // Because defaultValue is null, a missing value or a wrongly typed one both end in this
        // exception. For example, an Int stored under the key is first recorded and then throws.
        result ?: defaultValue
        ?: throw IllegalArgumentException("Bundle.get($key)\uc5d0 \uac12\uc774 \uc5c6\uc74c")
    }
    //endregion

    //region Life-cycle event
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is where the lazy property is first read, so any argument exception surfaces during
        // onViewCreated.
        binding.setValue(htmlArgument)
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
    // endregion
}
