/*
 * An activity that shows a registration image and turns the view model's one-shot events into UI
 * actions. An image URL opens a photo detail screen, a report URL is saved through ImageLoader,
 * and a car hash id opens ReportRegistrationDialogFragment. The companion's launch starts it for a
 * result, putting the id, image URL and reported flag into the extras. When the dialog asks to
 * close, the activity returns RESULT_OK and finishes.
 */
package kr.mimevik.heydealer.ui.trade.registration

import activity.Singleton
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.ui.base.ActivityTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationDialogFragment
import kr.mimevik.library.ui.common.PhotoDetailActivity
import app.util2.ImageLoader
import app.databinding.RegistrationBinding

class RegistrationActivity :
    RegistrationActivityBase<RegistrationBinding, RegistrationViewModel, Singleton>(
        R.layout.activity_registration,
        "이전등록증 보기",
    ), ReportRegistrationDialogFragment.DismissCallback {

    /**
     * The default factory builds the SavedStateHandle from the intent extras, which is how
     * RegistrationViewModel reads the three keys set in launch.
     */
    override val viewModel: RegistrationViewModel
            by ViewModelLazy(RegistrationViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered in onCreate after super, so events the view model posts
        // reach these handlers for this activity.
        withViewModel { viewModel ->
            viewModel.imageUrlEvent.observeFlow {
                showPhotoDetail(it)
            }

            viewModel.reportEvent.observeFlow {
                saveImage(it)
            }

            viewModel.registrationEvent.observeFlow(::showReportRegistrationDialog)
        }
    }

    companion object : ActivityTemplate<RegistrationActivity>() {
        /**
         * These key strings must match the ones RegistrationViewModel reads, or its saved-state
         * lookups find nothing.
         */
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_REGISTRATION_IMAGE_URL = "KEY_REGISTRATION_IMAGE_URL"
        private const val KEY_IS_REPORTED = "KEY_IS_REPORTED"

        fun launch(
            context: Context,
            carHashId: String,
            registrationImgUrl: String,
            isReported: Boolean,
            subscribeAction: () -> Unit,
        ) {
            // subscribeAction is passed on as the callback for the template's
            // startActivityForResult, together with the three extras.
            startActivityForResult(context,
                KEY_CAR_HASH_ID to carHashId,
                KEY_REGISTRATION_IMAGE_URL to registrationImgUrl,
                KEY_IS_REPORTED to isReported) {
                subscribeAction()
            }
        }
    }

    override fun onDismissRequested() {
        // An empty Intent with RESULT_OK is set before finish so the launching screen receives a
        // success result.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    private fun showReportRegistrationDialog(carHashId: String) {
        ReportRegistrationDialogFragment.show(supportFragmentManager, carHashId)
    }

    private fun showPhotoDetail(imageUrl: String) {
        // binding.imageView is the shared element the transition animates from.
        PhotoDetailActivity.launchWithTransition(this, imageUrl, binding.imageView)
    }

    private fun saveImage(imageUrl: String) {
        ImageLoader.saveImage(imageUrl)
    }
}
