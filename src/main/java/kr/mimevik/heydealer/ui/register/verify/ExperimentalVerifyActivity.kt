/*
 * Hosts phone-number verification as two fragments sharing one container, switching between them
 * as the activity-scoped VerifyViewModel emits states. The request fragment sits underneath, and
 * the check fragment is stacked on top with slide animations. Back presses are routed through the
 * view model rather than the default handling.
 */
package kr.mimevik.heydealer.ui.register.verify

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.VerifyImageBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType
import app.ui.base.ActivityTemplate

class ExperimentalVerifyActivity : Hilt_ExperimentalVerifyActivity<VerifyImageBinding, VerifyViewModel, VerifyViewModel.ViewState>(
    R.layout.activity_experimental_verify,
    "전화번호 인증"
) {

    override val viewModel by viewModels<VerifyViewModel>()

    /**
     * A single lazily created instance is reused, so isAdded can tell whether it is already on
     * screen.
     */
    private val checkFragment by lazy { VerifyCheckFragment() }

    /**
     * The default back handling is skipped, so what happens on back depends on the state that
     * handleBack makes the view model emit.
     */
    override fun onBackPressed() {
        viewModel.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
    }

    private fun showCheckFragment() {
        // This check keeps a repeated CodeSent from pushing a second copy onto the back stack.
        if (!checkFragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_right_to_left,
                    R.anim.slide_right_to_left_to_outside_10,
                    R.anim.slide_left_to_right_from_outside_10,
                    R.anim.slide_left_to_right
                )
                replace(R.id.fragment_container, checkFragment)
                // The back-stack entry is what lets Reset's popBackStack return to the request
                // form with the two reverse animations.
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun showRequestFragment() {
        VerifyRequestFragment.addToContainer(supportFragmentManager, R.id.fragment_container)
    }

    /**
     * Idle shows the request form, CodeSent shows the check form, and Reset pops the fragment
     * manager's back stack.
     */
    override fun handleViewEvent(event: VerifyViewModel.ViewState) = when (event) {
        VerifyViewModel.ViewState.CodeSent -> showCheckFragment()
        VerifyViewModel.ViewState.Idle -> showRequestFragment()
        VerifyViewModel.ViewState.Reset -> supportFragmentManager.popBackStack()
    }

    companion object : ActivityTemplate<ExperimentalVerifyActivity>()
}
