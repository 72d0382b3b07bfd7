/*
 * Holds one chat message of the register flow as a Parcelable, so it can pass through Bundles and
 * Intents: question or answer, its RegisterStepModel step, text, optional images, question kind
 * and a display delay. The step and isShowLoadingOnly are var, so holders can change them after
 * the message is built.
 */
package kr.mimevik.heydealer.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.enums.RegisterStepModel

@Parcelize
data class MessageModel @JvmOverloads constructor(
    val type: MessageTypeModel,
    var field: RegisterStepModel,
    val content: String = "",
    val thumbnailImageUrl: String? = null,
    val imageUris: List<Uri>? = null,
    private val _delay: Float = REGISTER_DEFAULT_DELAY,
    val questionType: QuestionTypeModel? = null,
    var isShowLoadingOnly: Boolean = false
) : Parcelable {
    enum class MessageTypeModel(var value: String) {
        QUESTION("question"),
        ANSWER("answer");

        /**
         * String templates and concatenation give the lowercase value, such as "question", not the
         * constant name.
         */
        override fun toString(): String {
            return value
        }
    }

    enum class QuestionTypeModel {
        EXAMPLE_CAR_IMAGE,
        MY_CAR_ACCIDENT,
        UNDECIDED_MY_CAR_ACCIDENT
    }

    // Delay in milliseconds; _delay is held in seconds.
    val delay: Int
        get() = (_delay * 1000).toInt()

    companion object {
        // In seconds: the default yields delay = 1000 ms, and 1.5 gives 1500, with toInt
        // truncating any fraction.
        const val REGISTER_DEFAULT_DELAY = 1f
    }
}
