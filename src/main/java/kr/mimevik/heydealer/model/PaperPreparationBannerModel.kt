package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable
import app.model4.PaperPreparationState

/**
 * 서류 준비 배너 타입
 */
sealed class PaperPreparationBannerModel : Parcelable {

    /**
     * 서류 준비
     *
     * @property webViewUrl 서류 준비 웹뷰 URL
     * @property showWebViewPopup 서류 준비 웹뷰 팝업 표시 여부
     */
    data class PaperPreparation(
        val webViewUrl: String,
        val showWebViewPopup: Boolean
    ) : PaperPreparationBannerModel() {

        /**
         * The URL comes first, then the popup flag as 1 or 0, in the order createFromParcel reads
         * them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(webViewUrl)
            dest.writeInt(if (showWebViewPopup) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaperPreparation> = object : Parcelable.Creator<PaperPreparation> {
                override fun createFromParcel(source: Parcel) = PaperPreparation(
                    webViewUrl = source.readString()!!,
                    showWebViewPopup = source.readInt() != 0
                )

                override fun newArray(size: Int): Array<PaperPreparation?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 홈택스
     */
    object ZalriRa : PaperPreparationBannerModel() {

        /**
         * ZalriRa holds no state. This int is only a placeholder that createFromParcel reads and
         * discards, so both sides must keep it or drop it together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ZalriRa> = object : Parcelable.Creator<ZalriRa> {
            override fun createFromParcel(parcel: Parcel): ZalriRa {
                // Consumes the placeholder to keep the parcel position aligned, then returns the
                // single object instead of a new instance.
                parcel.readInt()
                return ZalriRa
            }

            override fun newArray(size: Int): Array<ZalriRa?> = arrayOfNulls(size)
        }
    }
}

/**
 * An Empty state still yields a banner, the ZalriRa one, rather than no banner.
 */
fun PaperPreparationState.toPresentation() = when (this) {
    is PaperPreparationState.PaperPreparation -> PaperPreparationBannerModel.PaperPreparation(
        webViewUrl = this.webViewUrl,
        showWebViewPopup = this.showWebViewPopup
    )
    is PaperPreparationState.Empty -> PaperPreparationBannerModel.ZalriRa
}
