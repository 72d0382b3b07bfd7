/*
 * Runs the account withdrawal screen: one-shot events from the view model become a confirmation
 * dialog and, when the flow ends, an app restart. onCreate collects two streams: dropOutEvents
 * opens the dialog and finishEvents relaunches the splash screen. The dialog answers through the
 * NewSimpleDialogFragment.Listener callbacks this activity implements, and the choice reaches the
 * view model through dropOut.
 */
package kr.mimevik.heydealer.ui.main.appinfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import activity.Singleton
import app.databinding.DropOutBinding
import app.util2.LiveEvent
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.dialog.NewSimpleDialogFragment
import kr.mimevik.heydealer.ui.base.dialog.NewSimpleTextDialogFragment
import kr.mimevik.heydealer.ui.splash.SplashActivity
import app.ui.base.ActivityTemplate as ActivityStarter

class DropOutActivity : Hilt_DropOutActivity<DropOutBinding, DropOutViewModel, Singleton>(
    R.layout.activity_drop_out,
    "회원탈퇴"
),
    NewSimpleDialogFragment.Listener {

    private val viewModelLazy = viewModels<DropOutViewModel>()

    override val viewModel: DropOutViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
    }

    /**
     * Both streams are LiveEvent values observed as flows. Their payloads are ignored, because
     * only the arrival of an event matters.
     */
    private fun observeLiveData() {
        useViewModel {
            collectFlow(dropOutEvents) {
                showDropOutConfirm()
            }

            collectFlow(finishEvents) {
                restartApplication()
            }
        }
    }

    /**
     * The title and button labels are resolved from resources each time the dialog is shown. The
     * answer comes back through the Listener callbacks, not through a lambda.
     */
    private fun showDropOutConfirm() {
        NewSimpleTextDialogFragment.TextBuilder {
            title = getString(R.string.drop_out_confirm)

            confirmText = getString(R.string.confirm)
            cancelText = getString(R.string.cancel)
        }.showInActivity(this)
    }

    override fun onCancel(tag: String) {
        viewModel.dropOut()
    }

    override fun onConfirm(tag: String) {
        // nothing to do.
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK. Together they
     * remove every activity in the current task and make SplashActivity the root of a fresh one,
     * so Back cannot return to this screen.
     */
    private fun restartApplication() {
        Intent(this, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run {
            startActivity(this)
        }
    }

    private inline fun useViewModel(action: DropOutViewModel.() -> Unit) = withViewModel { it.action() }

    /**
     * Wraps the base class's observeFlow so calls inside useViewModel read as collectFlow(stream)
     * { ... }.
     */
    private fun <T> collectFlow(event: LiveEvent<T>, action: (T) -> Unit) = event.observeFlow(action)

    companion object : ActivityStarter<DropOutActivity>()
}
