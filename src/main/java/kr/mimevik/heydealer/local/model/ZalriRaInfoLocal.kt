/*
 * Stores a status-coded record under fixed Gson field names and maps it to and from the sealed
 * ZalriRaInfo type. toData picks the domain case from status. It reports any missing field that
 * the case needs through ErrorHandler and puts in an empty string instead of throwing.
 * ZalriRaInfo.toLocal picks the status back from the case, so each of the four statuses comes
 * through a round trip. Fields that a case does not carry come back empty or null.
 */
package kr.mimevik.heydealer.local.model

import app.entity.ZalriRaInfo
import app.model.DataConvertible
import app.util2.ErrorHandler
import kr.mimevik.heydealer.local.enums.ZalriRaInfoStatusLocal
import kr.mimevik.library.local.model.ShareKakaoInfoLocal
import kr.mimevik.library.local.model.toLocal
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON names Gson reads and writes, so renaming a property does
 * not change the stored form.
 */
data class ZalriRaInfoLocal(
    @SerializedName("status")
    val status: ZalriRaInfoStatusLocal,

    @SerializedName("public_key")
    val publicKey: String?,

    @SerializedName("unavailable_note")
    val unavailableNote: String?,

    @SerializedName("available_time_note")
    val availableTimeNote: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("kakaotalk")
    val shareKakaoInfo: ShareKakaoInfoLocal?,
) : DataConvertible<ZalriRaInfo> {
    override fun toData(): ZalriRaInfo {
        return when (status) {
            // REQUIRED becomes Required with isAvailable true. A missing publicKey is reported and
            // replaced, and both notes are dropped even when present.
            ZalriRaInfoStatusLocal.REQUIRED -> ZalriRaInfo.Required(
                isAvailable = true,
                name = name,
                publicKey = publicKey ?: run {
                    ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "홈택스 정보 REQUIRED 상태인데 publicKey 없음"))
                    ""
                },
                unavailableNote = null,
                availableTimeNote = null,
                shareKakaoInfo = (shareKakaoInfo ?: ShareKakaoInfoLocal.EMPTY).toData(),
            )
            // UNAVAILABLE also maps to Required, marked only by isAvailable false. Its publicKey
            // is always empty, and each missing note is reported on its own.
            ZalriRaInfoStatusLocal.UNAVAILABLE -> {
                // Reports the missing field and falls back to an empty string
                val invalidResponse: (String) -> String = {
                    ErrorHandler.handleError(
                        IllegalArgumentException("[존재할 수 없는 case]" + "홈택스 정보 UNAVAILABLE 상태인데 $it 없음"),
                    )
                    ""
                }

                ZalriRaInfo.Required(
                    isAvailable = false,
                    name = name,
                    publicKey = "",
                    unavailableNote = unavailableNote ?: invalidResponse("unavailableNote"),
                    availableTimeNote = availableTimeNote ?: invalidResponse("availableTimeNote"),
                    shareKakaoInfo = (shareKakaoInfo ?: ShareKakaoInfoLocal.EMPTY).toData(),
                )
            }
            // For example, COMPLETED yields Hidden and NOT_REQUIRED yields Unavailable, so case
            // names differ from status names, and toLocal below reverses exactly this pairing.
            ZalriRaInfoStatusLocal.COMPLETED -> {
                ZalriRaInfo.Hidden
            }
            ZalriRaInfoStatusLocal.NOT_REQUIRED -> {
                ZalriRaInfo.Unavailable
            }
        }
    }
}

fun ZalriRaInfo.toLocal(): ZalriRaInfoLocal {
    return when (this) {
        // Hidden and Unavailable carry no fields, so name is written as an empty string and every
        // optional field as null.
        ZalriRaInfo.Hidden -> ZalriRaInfoLocal(
            status = ZalriRaInfoStatusLocal.COMPLETED,
            publicKey = null,
            unavailableNote = null,
            availableTimeNote = null,
            name = "",
            shareKakaoInfo = null,
        )
        ZalriRaInfo.Unavailable -> ZalriRaInfoLocal(
            status = ZalriRaInfoStatusLocal.NOT_REQUIRED,
            publicKey = null,
            unavailableNote = null,
            availableTimeNote = null,
            name = "",
            shareKakaoInfo = null,
        )
        is ZalriRaInfo.Required -> ZalriRaInfoLocal(
            status = if (isAvailable) {
                // isAvailable alone chooses between REQUIRED and UNAVAILABLE, which matches the
                // two Required branches of toData. shareKakaoInfo is always converted here because
                // Required holds a non-null value.
                ZalriRaInfoStatusLocal.REQUIRED
            } else {
                ZalriRaInfoStatusLocal.UNAVAILABLE
            },
            publicKey = publicKey,
            unavailableNote = unavailableNote,
            availableTimeNote = availableTimeNote,
            name = name,
            shareKakaoInfo = shareKakaoInfo.toLocal(),
        )
    }
}
