// Stand-in for TedImagePicker (gun0912 tedimagepicker): the served build stands on the real
// data-binding runtime, which this app replaces. It hands the choice to the system's image picker
// (GetContent / GetMultipleContents for "image/*") through the starting activity's
// ActivityResultRegistry, keeps the already-selected images, applies the minimum and maximum
// counts with their messages, and plays the start animation. The system picker has no view for
// the look settings (icons, colours, title, count text, album style, save folder); they are kept.
package gun0912.tedimagepicker.builder

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

object TedImagePicker {
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    class Builder(private val context: Context) {
        private var backButtonResId = 0
        private var cameraTileImageResId = 0
        private var buttonTextColorResId = 0
        private var titleResId = 0
        private var buttonBackgroundResId = 0
        private var buttonDrawableResId = 0
        private var imageCountFormat = "%s"
        private var dropDownAlbum = false
        private var savedDirectoryName: String? = null
        private var startEnterAnim = 0
        private var startExitAnim = 0
        private var finishEnterAnim = 0
        private var finishExitAnim = 0
        private var maxCount = Int.MAX_VALUE
        private var maxCountMessage: String? = null
        private var minCount = 0
        private var minCountMessage: String? = null
        private var selectedUriList: List<Uri>? = null
        private var messageListener: ((String) -> Unit)? = null
        private var errorListener: ((Throwable) -> Unit)? = null

        fun backButton(backButtonResId: Int) = apply { this.backButtonResId = backButtonResId }

        fun cameraTileImage(cameraTileImageResId: Int) = apply { this.cameraTileImageResId = cameraTileImageResId }

        fun buttonTextColor(buttonTextColorResId: Int) = apply { this.buttonTextColorResId = buttonTextColorResId }

        fun title(titleResId: Int) = apply { this.titleResId = titleResId }

        fun buttonBackground(buttonBackgroundResId: Int) = apply { this.buttonBackgroundResId = buttonBackgroundResId }

        fun buttonDrawable(buttonDrawableResId: Int) = apply { this.buttonDrawableResId = buttonDrawableResId }

        fun imageCountTextFormat(formatText: String) = apply { this.imageCountFormat = formatText }

        fun dropDownAlbum() = apply { this.dropDownAlbum = true }

        fun savedDirectoryName(savedDirectoryName: String) = apply { this.savedDirectoryName = savedDirectoryName }

        fun startAnimation(enterAnim: Int, exitAnim: Int) = apply {
            startEnterAnim = enterAnim
            startExitAnim = exitAnim
        }

        fun finishAnimation(enterAnim: Int, exitAnim: Int) = apply {
            finishEnterAnim = enterAnim
            finishExitAnim = exitAnim
        }

        /** Receives the messages the picker shows (the count limits). */
        fun messageListener(listener: (String) -> Unit) = apply { this.messageListener = listener }

        fun errorListener(listener: (Throwable) -> Unit) = apply { this.errorListener = listener }

        fun max(maxCount: Int, maxCountMessage: String) = apply {
            this.maxCount = maxCount
            this.maxCountMessage = maxCountMessage
        }

        internal fun min(minCount: Int, minCountMessage: String?) = apply {
            this.minCount = minCount
            this.minCountMessage = minCountMessage
        }

        // The library shows these as already picked in its grid. Here start ignores them, and
        // startMultiImage only joins them in front of the new picks.
        fun selectedUri(uriList: List<Uri>?) = apply { this.selectedUriList = uriList }

        fun multiSelect() = MultiSelectBuilder(this)

        fun start(onSelected: (Uri) -> Unit) {
            launch(ActivityResultContracts.GetContent()) { uri -> uri?.let(onSelected) }
        }

        fun startMultiImage(onSelected: (List<Uri>) -> Unit) {
            // The library's own screen stops a pick past the maximum and a finish below the
            // minimum. Here the count is checked only after the system picker returns. Below
            // minCount only the message goes out and onSelected is not called. Above maxCount the
            // message goes out and the first maxCount are kept. With selected [a, b], picked [b,
            // c] and max 2, the distinct [a, b, c] has 3, so onSelected gets [a, b].
            launch(ActivityResultContracts.GetMultipleContents()) { picked ->
                // Cancelling the system picker gives an empty list: nothing is chosen then.
                if (picked.isEmpty()) return@launch
                val uris = ((selectedUriList ?: emptyList()) + picked).distinct()
                when {
                    uris.size < minCount -> minCountMessage?.let { messageListener?.invoke(it) }
                    uris.size > maxCount -> {
                        maxCountMessage?.let { messageListener?.invoke(it) }
                        onSelected(uris.take(maxCount))
                    }
                    else -> onSelected(uris)
                }
            }
        }

        private fun <O> launch(contract: ActivityResultContract<String, O>, onResult: (O) -> Unit) {
            val activity = findActivity(context)
            if (activity == null) {
                errorListener?.invoke(IllegalStateException("$context is not an activity that can pick images"))
                return
            }
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "TedImagePicker#${nextKey.getAndIncrement()}",
                contract,
            ) { result ->
                launcher?.unregister()
                if (finishEnterAnim != 0 || finishExitAnim != 0) activity.overridePendingTransition(finishEnterAnim, finishExitAnim)
                onResult(result)
            }
            launcher.launch("image/*")
            if (startEnterAnim != 0 || startExitAnim != 0) activity.overridePendingTransition(startEnterAnim, startExitAnim)
        }

        private fun findActivity(context: Context): ComponentActivity? = when (context) {
            is ComponentActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /** Multiple selection with a minimum and a maximum count, each with its message. */
    class MultiSelectBuilder(private val builder: Builder) {
        private var minCount = 0
        private var minCountMessage: String? = null

        fun minCount(minCount: Int, minCountMessage: String) = apply {
            this.minCount = minCount
            this.minCountMessage = minCountMessage
        }

        fun maxCount(maxCount: Int, maxCountMessage: String) = apply { builder.max(maxCount, maxCountMessage) }

        fun start(onSelected: (List<Uri>) -> Unit) {
            builder.min(minCount, minCountMessage).startMultiImage(onSelected)
        }
    }
}
