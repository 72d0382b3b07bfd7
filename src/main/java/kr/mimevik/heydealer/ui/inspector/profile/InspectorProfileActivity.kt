/*
 * Shows one inspector's profile screen, opened through start, which puts the inspector model under
 * "KEY_INSPECTOR" for the view model to read back from saved state. The base class receives the
 * layout and the title string, and onCreate runs the transition and status-bar setup after the
 * super call.
 */
package kr.mimevik.heydealer.ui.inspector.profile

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import activity.Singleton
import app.ui.base.ActivityTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.InspectorModel
import kr.mimevik.library.enums.ActivityTransitionType
import app.databinding.InspectorProfileBinding

internal class InspectorProfileActivity :
    HiltInspectorProfileActivity<InspectorProfileBinding, InspectorProfileViewModel, Singleton>(
        R.layout.activity_inspector_profile,
        "평가사 프로필",
    ) {

    companion object : ActivityTemplate<InspectorProfileActivity>() {
        fun start(context: Context, inspector: InspectorModel) {
            // This key must match the one the view model passes to getRequired.
            startActivity(context, "KEY_INSPECTOR" to inspector)
        }
    }

    override val viewModel by viewModels<InspectorProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition is read from the intent, with BOTTOM_UP passed as the type.
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
        setStatusBarColor(R.color.black, false)
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
}
