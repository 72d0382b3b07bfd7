/*
 * Single-screen variant of phone verification that binds the input layout to VerifyViewModel. It
 * reacts only to CodeSent, by moving focus to the code field. Idle and Reset leave the screen
 * unchanged.
 */
package kr.mimevik.heydealer.ui.register.verify

import androidx.activity.viewModels
import app.databinding.VerifyInputBinding
import kr.mimevik.heydealer.R
import app.ui.base.ActivityTemplate

class VerifyActivity : Hilt_VerifyActivity<VerifyInputBinding, VerifyViewModel, VerifyViewModel.ViewState>(
    R.layout.activity_verify,
    "전화번호 인증"
) {

    override val viewModel by viewModels<VerifyViewModel>()

    override fun handleViewEvent(event: VerifyViewModel.ViewState) {
        when (event) {
            VerifyViewModel.ViewState.CodeSent -> binding.editText.requestFocus()
            VerifyViewModel.ViewState.Idle,
            VerifyViewModel.ViewState.Reset -> Unit
        }
    }

    companion object : ActivityTemplate<VerifyActivity>()
}
