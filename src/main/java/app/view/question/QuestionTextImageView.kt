package app.view.question

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.HeaderTextBinding
import kr.mimevik.heydealer.R

@SuppressLint("ViewConstructor")
class QuestionTextImageView(context: Context, text: String?, imageUrl: String) :
    QuestionBaseView<HeaderTextBinding>(R.layout.view_question_text_image, context) {

    init {
        binding.firstText = imageUrl
        // The image URL is bound as firstText and the question as secondText; text may be null.
        binding.secondText = text
    }

}
