/*
 * Bottom sheet dialog that is given one AdvancedOptionModel and reports which OptionChoiceModel
 * the user picked for it. The companion passes the option to the template's show paired with
 * ARGUMENT_OPTION, and optionArgument reads it back from the arguments bundle on first use.
 * onViewCreated hands the fragment to the binding. dispatchOptionChoice sends the option and the
 * choice to the first OptionChoiceListener it finds, then dismisses the dialog.
 */
package kr.mimevik.library.ui.option

import android.os.Bundle
import android.view.View
import activity.Singleton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.LayoutIds
import app.binding.AfterMarketOptionBindingBase
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment
import viewmodel.ViewModelHolder

class SelectAfterMarketOptionDialogFragment : LibraryRoundedBottomSheetDialogFragment<AfterMarketOptionBindingBase, ViewModelHolder, Singleton>(
    layoutResId = LayoutIds.dialogSelectAfterMarketOption
) {

    companion object : DialogFragmentTemplate<SelectAfterMarketOptionDialogFragment>() {

        /**
         * Bundle key shared by both create methods and by optionArgument; all three must use the
         * same key.
         */
        private const val ARGUMENT_OPTION = "ARGUMENT_OPTION"

        /**
         * The result of show is cast to this class, so a different return type throws
         * ClassCastException here.
         */
        fun createForFragment(
            fragment: Fragment,
            option: AdvancedOptionModel
        ): SelectAfterMarketOptionDialogFragment {
            return show(
                fragment,
                ARGUMENT_OPTION to option
            ) as SelectAfterMarketOptionDialogFragment
        }

        fun createForActivity(
            activity: FragmentActivity,
            option: AdvancedOptionModel
        ): SelectAfterMarketOptionDialogFragment {
            return show(
                activity,
                ARGUMENT_OPTION to option
            ) as SelectAfterMarketOptionDialogFragment
        }
    }

    //region Listener
    interface OptionChoiceListener {
        /**
         * Implemented by the target fragment, parent fragment or activity, in that order of
         * lookup; it receives the option from the arguments together with the chosen value.
         */
        fun onOptionChosen(
            option: AdvancedOptionModel,
            optionChoice: OptionChoiceModel
        )
    }
    //endregion

    // A value of the wrong type is reported and then treated as missing
    private val optionArgument: AdvancedOptionModel by lazy {
        // Computed once by lazy, on first access. It throws when there are no arguments. A missing
        // key and a value of the wrong type both end at the final throw, for example a String
        // under the key is recorded and then option stays null.
        val bundle = arguments
            ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val value = bundle.get(ARGUMENT_OPTION)
        var option: AdvancedOptionModel? = null
        if (value != null) {
            val typedValue = value as? AdvancedOptionModel
            if (typedValue == null) {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" + "${value.javaClass}가 ${AdvancedOptionModel::class.java} 타입이 아님"
                    )
                )
            } else {
                option = typedValue
            }
        }
        option ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_OPTION)에 값이 없음")
    }

    override val viewModel: ViewModelHolder = ViewModelHolder()

    //region Events
    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
    //endregion

    //region Life Cycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFragment(this)
    }
    //endregion

    //region Dispatch
    fun dispatchOptionChoice(optionChoice: OptionChoiceModel) {
        ((targetFragment as? OptionChoiceListener)
            ?: (parentFragment as? OptionChoiceListener)
            ?: (activity as? OptionChoiceListener))
            ?.onOptionChosen(
                option = optionArgument,
                optionChoice = optionChoice
            )

        // Runs even when no listener is found. In that case the ?. call is skipped, its named
        // arguments are not evaluated, and so optionArgument is never read and cannot throw.
        dismiss()
    }
    //endregion
}
