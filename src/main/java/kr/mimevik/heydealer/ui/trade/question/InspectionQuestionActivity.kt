/*
 * Shows the inspection questionnaire screen, backed by its layout and view model and opened with a
 * bottom-up transition. The companion's start launches it through startActivityForResult with the
 * car hash id and hands the caller's listener over as the subscribeAction.
 */
package kr.mimevik.heydealer.ui.trade.question

import event.EmptyEvent
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType
import app.ui.base.ActivityTemplate
import app.databinding.InspectionQuestionBinding4

class InspectionQuestionActivity : InspectionQuestionActivityBase<InspectionQuestionBinding4, InspectionQuestionViewModel, EmptyEvent>(R.layout.activity_inspection_question, "문진표") {
    /**
     * The viewModels() delegate resolves the view model lazily in this activity's scope, so it
     * survives configuration changes.
     */
    override val viewModel: InspectionQuestionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
    }

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    companion object : ActivityTemplate<InspectionQuestionActivity>() {
        /**
         * carHashId travels as the "KEY_CAR_HASH_ID" extra, and completeListener runs only when
         * subscribeAction fires.
         */
        fun start(context: Context, carHashId: String, completeListener: () -> Unit) {
            startActivityForResult(
                context,
                "KEY_CAR_HASH_ID" to carHashId,
                subscribeAction = {
                    completeListener()
                }
            )
        }
    }
}
