package app.zalrira.listeners

import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel

/**
 * Receives the selected ZalriRaInputTypeModel; nothing is returned to the caller.
 */
interface TaxInputTypeListener {
    fun onTaxInputTypeSelected(taxInputType: ZalriRaInputTypeModel)
}
