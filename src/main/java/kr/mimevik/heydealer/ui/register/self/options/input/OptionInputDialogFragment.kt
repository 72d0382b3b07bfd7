/*
 * Dialog that walks the user through a list of advanced options, one pager page per option, with a
 * page indicator. The view model drives the flow through three events. A page event moves the
 * pager forward. A selected-option event opens the aftermarket chooser, whose answer returns
 * through onOptionChosen. The final list goes to the listener and the dialog closes. The back key
 * steps the pager back before it closes the dialog. The view model reads the current page through
 * a lambda set in onViewCreated, so the view model must not query its current option before that
 * point.
 */
package kr.mimevik.heydealer.ui.register.self.options.input

import activity.Singleton
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.OptionInputBinding
import app.binding.time.hasPrevious
import app.binding.time.moveNext
import app.binding.time.movePrevious
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.ui.option.SelectAfterMarketOptionDialogFragment

class OptionInputDialogFragment : Hilt_OptionInputDialogFragment<OptionInputBinding, OptionInputViewModel, Singleton>(R.layout.dialog_option_input),
    SelectAfterMarketOptionDialogFragment.OptionChoiceListener {

    override val viewModel: OptionInputViewModel by viewModels()

    /**
     * An assigned listener is used; else the first of target fragment, parent fragment or activity
     * that implements the listener, looked up when the options are confirmed.
     */
    var listener: OptionsConfirmedListener? = null
        get() = field ?: targetFragment as? OptionsConfirmedListener
            ?: parentFragment as? OptionsConfirmedListener
            ?: activity as? OptionsConfirmedListener

    private fun setupPager() {
        val optionsList = viewModel.options
        with(binding) {
            pager.adapter = OptionInputAdapter(viewModel).apply {
                items = optionsList
            }
            // Keeps every option page alive, and the indicator is given the same count.
            pager.offscreenPageLimit = optionsList.size
            indicator.setPageCount(optionsList.size)

            // Forwards both swipes and programmatic moves, such as moveNext, to the indicator so
            // it stays in step with the pager.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.indicator.onPageSelected(position)
                }
            })
            // Swallows clicks on the divider.
            divider.setOnClickListener { }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back is intercepted at the dialog level, because the dialog consumes the key before the
        // fragment could handle it.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (binding.pager.hasPrevious()) {
                    binding.pager.movePrevious()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside cannot close the dialog, so it closes only by back on the first page or
        // by finishing the last option.
        dialog?.setCanceledOnTouchOutside(false)

        withViewModel {
            // The chooser is created for this fragment, so its result comes back through
            // onOptionChosen.
            selectedOption.observe { option ->
                SelectAfterMarketOptionDialogFragment.createForFragment(this@OptionInputDialogFragment, option)
            }

            pageEvent.observe {
                binding.pager.moveNext()
            }

            // The listener getter's fallback chain is resolved here, when the final list arrives;
            // if none is found, the list is dropped and the dialog still closes.
            optionsList.observe {
                listener?.onOptionsSelected(it)
                this@OptionInputDialogFragment.dismiss()
            }

            // Read lazily each time the view model needs the current option, so it always reflects
            // the page shown now.
            currentItemIndexGetter = { binding.pager.currentItem }
        }

        setupPager()
    }

    override fun onOptionChosen(option: AdvancedOptionModel, optionChoice: OptionChoiceModel) {
        // Feeds the chooser's answer into the same update path that decides between the next page
        // and finishing.
        viewModel.updateOptionChoice(option, optionChoice)
    }

    interface OptionsConfirmedListener {
        fun onOptionsSelected(options: List<AdvancedOptionModel>)
    }

    companion object : DialogFragmentTemplate<OptionInputDialogFragment>() {

        /**
         * The options go under the same key that the view model requires from its
         * SavedStateHandle.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            options: List<AdvancedOptionModel>,
        ): OptionInputDialogFragment = show(
            fragmentManager,
            "KEY_ADVANCED_OPTIONS" to options
        ) as OptionInputDialogFragment

        /**
         * Wraps a single option in a list so the dialog shows exactly one page.
         */
        fun newInstanceForOption(
            fragmentManager: FragmentManager,
            option: AdvancedOptionModel,
        ): OptionInputDialogFragment = newInstance(fragmentManager, mutableListOf(option))
    }
}
