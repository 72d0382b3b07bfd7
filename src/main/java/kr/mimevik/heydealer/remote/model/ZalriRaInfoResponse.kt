/*
 * Maps the server's status-tagged response onto the ZalriRaInfo model. toData switches on status:
 * NOT_REQUIRED becomes Unavailable, COMPLETED becomes Hidden, and UNAVAILABLE and REQUIRED both
 * build Required, differing in isAvailable and in which optional fields they need. A missing note
 * or key is passed to ErrorHandler.recordError and replaced with an empty string. A missing
 * shareKakaoInfo throws instead.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ZalriRaInfo
import kr.mimevik.heydealer.remote.enums.ZalriRaInfoStatusResponse
import kr.mimevik.library.remote.model.ShareKakaoInfoResponse
import app.util2.ErrorHandler
import com.google.gson.annotations.SerializedName

data class ZalriRaInfoResponse(
    @SerializedName("status")
    val status: ZalriRaInfoStatusResponse,

    @SerializedName("public_key")
    val publicKey: String?,

    @SerializedName("unavailable_note")
    val unavailableNote: String?,

    @SerializedName("available_time_note")
    val availableTimeNote: String?,

    @SerializedName("name")
    val name: String,

    // kakaotalk 공유 정보
    @SerializedName("kakaotalk_share")
    val shareKakaoInfo: ShareKakaoInfoResponse?
) : DataConvertible<ZalriRaInfo> {
    override fun toData(): ZalriRaInfo {
        // There is no else branch, so every status value must keep its own case.
        return when (status) {
            ZalriRaInfoStatusResponse.NOT_REQUIRED -> {
                ZalriRaInfo.Unavailable
            }

            ZalriRaInfoStatusResponse.UNAVAILABLE -> {
                // Reports the missing field and falls back to an empty string
                fun invalidResponse(name: String): String {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[존재할 수 없는 case]홈택스 정보 UNAVAILABLE 상태인데 $name 없음"
                        )
                    )
                    // The empty string lets the mapping finish instead of failing the whole
                    // response.
                    return ""
                }

                // publicKey is forced empty here. Each null note is recorded separately, so two
                // missing notes give two recorded errors.
                ZalriRaInfo.Required(
                    isAvailable = false,
                    name = name,
                    publicKey = "",
                    unavailableNote = unavailableNote ?: invalidResponse("unavailableNote"),
                    availableTimeNote = availableTimeNote ?: invalidResponse("availableTimeNote"),
                    shareKakaoInfo = requireNotNull(this.shareKakaoInfo) { "kakaotalk 공유 정보가 없음" }.toData()
                )
            }

            ZalriRaInfoStatusResponse.REQUIRED -> {
                // Here publicKey is expected and both notes become null. As in UNAVAILABLE,
                // requireNotNull throws IllegalArgumentException when kakaotalk_share is absent
                // rather than falling back.
                ZalriRaInfo.Required(
                    isAvailable = true,
                    name = name,
                    publicKey = publicKey ?: run {
                        ErrorHandler.recordError(
                            IllegalArgumentException(
                                "[존재할 수 없는 case]홈택스 정보 REQUIRED 상태인데 publicKey 없음"
                            )
                        )
                        ""
                    },
                    unavailableNote = null,
                    availableTimeNote = null,
                    shareKakaoInfo = requireNotNull(this.shareKakaoInfo) { "kakaotalk 공유 정보가 없음" }.toData()
                )
            }

            ZalriRaInfoStatusResponse.COMPLETED -> {
                // COMPLETED ignores every other field in the response.
                ZalriRaInfo.Hidden
            }
        }
    }
}
