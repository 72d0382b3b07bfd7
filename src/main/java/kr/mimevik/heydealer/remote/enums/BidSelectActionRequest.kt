/*
 * Bid selection actions, sent by Gson as the SerializedName strings.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class BidSelectActionRequest {
    @SerializedName("cta_button")
    CTA_BUTTON,

    @SerializedName("bids")
    BIDS
}
