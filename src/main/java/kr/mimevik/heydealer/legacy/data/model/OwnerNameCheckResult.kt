/*
 * Gson model of an owner-name check: a validity flag plus an optional popup that reuses the popup
 * type from HeydealerHttpException.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName
import kr.mimevik.library.remote.model.HeydealerHttpException

data class OwnerNameCheckResult (
        @SerializedName("is_valid")
        val isValid: Boolean,
        @SerializedName("popup")
        val popup: HeydealerHttpException.Popup?
)
