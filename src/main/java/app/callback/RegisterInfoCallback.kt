/*
 * Callback for a flow that is dismissed or delivers a SelectRegisterInfoModel; observeResult takes
 * a success listener.
 */
package app.callback

import kr.mimevik.heydealer.model.SelectRegisterInfoModel

interface RegisterInfoCallback {

    fun onDismiss()

    fun onRegisterInfo(info: SelectRegisterInfoModel)

    fun observeResult(listener: (isSuccess: Boolean) -> Unit)
}
