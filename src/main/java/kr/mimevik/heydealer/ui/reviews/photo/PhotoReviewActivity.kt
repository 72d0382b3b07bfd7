/*
 * Full-screen screen for a dealer's photo reviews. It owns the PhotoReviewViewModel that its
 * fragments share, and is launched through the companion start helper with the dealer's hash id
 * and name as key-value pairs.
 */
package kr.mimevik.heydealer.ui.reviews.photo

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.FragmentContainerBinding
import event.PhotoReviewEvent
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType
import app.ui.base.ActivityTemplate

class PhotoReviewActivity :
    Hilt_PhotoReviewActivity<FragmentContainerBinding, PhotoReviewViewModel, PhotoReviewEvent>(R.layout.activity_photo_review, "후기사진전체보기") {
    /**
     * Scoped to this activity, so the activityViewModels() lookup in PhotoReviewGridFragment
     * resolves to this same instance.
     */
    override val viewModel: PhotoReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, passing BOTTOM_UP as the transition type read against the
        // launch intent.
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
    }

    override fun handleViewEvent(event: PhotoReviewEvent) {
        TODO("Not yet implemented")
    }

    companion object : ActivityTemplate<PhotoReviewActivity>() {
        fun start(context: Context, dealerHashId: String, dealerName: String) {
            // Each argument travels under a fixed string key, so any reader of these extras must
            // use the same key text.
            startActivity(
                context,
                "KEY_DEALER_HASH_ID" to dealerHashId,
                "KEY_DEALER_NAME" to dealerName
            )
        }
    }
}
