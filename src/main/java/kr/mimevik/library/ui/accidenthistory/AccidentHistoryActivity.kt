/*
 * Shows the accident history details for one car. The companion's start puts the car hash id into
 * the launch extras under KEY_CAR_HASH_ID, and the view model reads it back under that same key.
 */
package kr.mimevik.library.ui.accidenthistory

import activity.Singleton
import android.content.Context
import androidx.activity.viewModels
import app.R
import app.binding.AccidentHistoryBinding
import app.ui.base.ActivityTemplate
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryViewModel.Companion.KEY_CAR_HASH_ID

class AccidentHistoryActivity : BaseAccidentHistoryActivity<AccidentHistoryBinding, AccidentHistoryViewModel, Singleton>(R.layout.activity_accident_history, "사고이력조회 상세보기") {

    override val viewModel: AccidentHistoryViewModel by viewModels()

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Extending ActivityTemplate gives the companion the startActivity helper that start uses.
     */
    companion object : ActivityTemplate<AccidentHistoryActivity>() {
        fun start(context: Context, carHashId: String) {
            startActivity(context, KEY_CAR_HASH_ID to carHashId)
        }
    }
}
