/*
 * Input item for the OPTIONS step that opens an option editor and submits the list it returns. In
 * modify mode it uses OptionModifyActivity and opens it as soon as the item is built. Otherwise it
 * shows OptionInputDialogFragment through the host's fragment manager. Both editors end in
 * submitValue with the chosen options.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import app.ui.HostView
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputDialogFragment
import kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyActivity
import kr.mimevik.library.model.AdvancedOptionModel

class AdvancedOptionsInputItem(
    private val host: HostView.ContextHost,
    private val advancedOptionList: List<AdvancedOptionModel>,
    private val modifyMode: Boolean,
    completeListener: BaseInputItem.CompleteListener
) : SelectTextInputItem<List<AdvancedOptionModel>>(host, RegisterStepModel.OPTIONS, completeListener) {

    init {
        setText("옵션정보 입력 >")
        // In modify mode the editor opens during construction, with no tap needed.
        if (modifyMode) {
            openOptionEditor()
        }
    }

    override fun onSelect() {
        openOptionEditor()
    }

    private fun openOptionEditor() {
        if (modifyMode) {
            OptionModifyActivity.launch(host, advancedOptionList) {
                submitValue(it)
            }
        } else {
            OptionInputDialogFragment
                .newInstance(host.fragmentManager, advancedOptionList)
                .listener = object : OptionInputDialogFragment.OptionsConfirmedListener {
                    override fun onOptionsSelected(options: List<AdvancedOptionModel>) {
                        submitValue(options)
                    }
                }
        }
    }

    /**
     * Because this returns null, any setValueInternal call passes null to setText.
     */
    override fun toDisplayText(value: List<AdvancedOptionModel>): CharSequence? {
        return null
    }

    /**
     * Every list is accepted, even an empty one, so onValidationFailed has nothing to report.
     */
    override fun isValid(value: List<AdvancedOptionModel>): Boolean {
        return true
    }

    override fun onValidationFailed() {
    }
}
