/*
 * Listener contract that receives a RegisterDetailModel through one callback.
 */
package register.detail

import kr.mimevik.heydealer.model.RegisterDetailModel

interface RegisterDetailCallback {
    fun onRegisterDetail(registerDetail: RegisterDetailModel)
}
