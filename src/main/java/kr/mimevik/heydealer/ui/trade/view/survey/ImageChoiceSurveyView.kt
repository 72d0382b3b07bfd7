/*
 * Renders image choices as a row of equally wide, 96dp-tall images in the binding's container.
 * Tapping an image submits that choice through ChoiceSurveyView.submitChoice.
 */
package kr.mimevik.heydealer.ui.trade.view.survey

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.StringImageBinding
import app.databinding.SimpleLayoutBinding
import kotlin.math.roundToInt
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CurrentQuestionModel
import kr.mimevik.heydealer.model.QuestionChoiceModel

@SuppressLint("ViewConstructor")
class ImageChoiceSurveyView(
    context: Context,
    choiceImage: CurrentQuestionModel.ChoiceImage,
    onCompleteListener: OnCompleteListener
) : ChoiceSurveyView<SimpleLayoutBinding, CurrentQuestionModel.ChoiceImage, QuestionChoiceModel.Image>(
    R.layout.layout_survey_radio_image_group,
    context,
    choiceImage,
    onCompleteListener
) {

    override fun setupChoices(choices: List<QuestionChoiceModel.Image>) {
        // A width of 0 with weight 1 splits the row evenly, so three choices each get a third. The
        // 96dp height uses system display metrics, so density 2.0 gives 192px. One params instance
        // is shared by every image.
        val params = LinearLayout.LayoutParams(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                96.0f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        ).apply {
            weight = 1.0f
        }
        // Each item is inflated with no parent, so its XML root layout params are not applied.
        // That is why the shared params are assigned before addView.
        choices.forEach { choice ->
            val image =
                DataBindingUtil.inflate<StringImageBinding>(
                    LayoutInflater.from(
                        context
                    ),
                    R.layout.item_survey_radio_image,
                    null,
                    false
                ).apply {
                    text = choice.imageUrl
                }.root as ImageView
            image.layoutParams = params
            // Every tap calls the listener, so tapping the same image twice reports that choice
            // twice.
            image.setOnClickListener { submitChoice(choice) }
            binding.container.addView(image)
        }
    }
}
