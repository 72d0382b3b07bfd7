/*
 * Callback for a selected panel accident info model.
 */
package register.accident

import kr.mimevik.heydealer.model.PanelAccidentInfoModel

interface AccidentInfoListener {
    fun onAccidentInfoSelected(model: PanelAccidentInfoModel)
}
