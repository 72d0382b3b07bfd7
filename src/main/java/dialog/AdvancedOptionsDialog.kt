package dialog

import android.content.Context
import kr.mimevik.library.model.AdvancedOptionModel

/** Re-input of the options for cars whose options come as the advanced list; same answer form. */
class AdvancedOptionsDialog(context: Context, options: List<AdvancedOptionModel>) :
    OptionsDialog(context, options)
