/*
 * Shows a screen for editing a list of advanced options, with a bottom-up transition and a white
 * status bar. The view model emits modification requests, each pairing an option with a callback.
 * For each one, the activity opens an input dialog seeded with that option and passes the first
 * confirmed option back through the callback. The companion's launch starts the screen with the
 * list under KEY_ADVANCED_OPTIONS. Its result block reads the list back under the same key and
 * hands it to the caller.
 */
package kr.mimevik.heydealer.ui.register.self.options.modify

import activity.Singleton
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.ActivityTemplate
import app.databinding.OptionModifyBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputDialogFragment
import kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel.Companion.KEY_ADVANCED_OPTIONS
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.model.AdvancedOptionModel
import app.util2.ErrorHandler

class OptionModifyActivity : Hilt_OptionModifyActivity<OptionModifyBinding, OptionModifyViewModel, Singleton>(
    R.layout.activity_option_modify, "옵션 수정"
) {
    override val viewModel: OptionModifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

        applyStatusBarColor(R.color.white, true)

        with(viewModel) {
            // Each pair comes from requestItemModify: the option to edit, then a callback that
            // writes the edited option back into the list at the index captured for that request.
            modificationRequests.observeFlow { (oldAdvancedOption, onModify) ->
                showModifyDialog(oldAdvancedOption, onModify)
            }
        }
    }

    override fun handleViewEvent(event: Singleton) {
        // TODO: Not yet implemented
        TODO("Not yet implemented")
    }

    private fun showModifyDialog(model: AdvancedOptionModel, onModify: (AdvancedOptionModel) -> Unit) {
        val option = OptionInputDialogFragment.newInstanceForOption(supportFragmentManager, model)
        option.listener = object : OptionInputDialogFragment.OptionsConfirmedListener {
            override fun onOptionsSelected(options: List<AdvancedOptionModel>) {
                // The dialog reports a list, but only its first element is used. An empty list
                // ends here, so the callback never runs and the list stays unchanged.
                val advancedOption = options.firstOrNull() ?: return
                onModify(advancedOption)
            }
        }
    }

    companion object : ActivityTemplate<OptionModifyActivity>() {
        fun launch(
            context: Context,
            advancedOptions: List<AdvancedOptionModel>,
            onSelectAdvancedOptions: (List<AdvancedOptionModel>) -> Unit
        ) {
            startActivityForResult(
                context,
                KEY_ADVANCED_OPTIONS to advancedOptions
            ) {
                val result = getParcelableArrayListExtra<AdvancedOptionModel>(KEY_ADVANCED_OPTIONS)

                // When the extra is missing, the error goes to ErrorHandler and the caller's
                // callback is skipped, so the caller receives no list at all.
                if (result == null) {
                    val message = "[존재할 수 없는 case]" +
                            "EXTRA_ADVANCED_OPTIONS 키를 넘기지 않음"
                    ErrorHandler.handleError(java.lang.IllegalArgumentException(message))
                    return@startActivityForResult
                }

                // This is the list the view model passed to finishWith under the same key,
                // including any edits.
                onSelectAdvancedOptions(result)
            }
        }
    }
}
