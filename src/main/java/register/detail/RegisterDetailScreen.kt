/*
 * Actions a register detail screen exposes: receiving a detail model, retrying, closing.
 */
package register.detail

import kr.mimevik.heydealer.model.RegisterDetailModel

interface RegisterDetailScreen {
    fun onRegisterDetail(registerDetail: RegisterDetailModel)
    fun onRetry()
    fun close()
}
