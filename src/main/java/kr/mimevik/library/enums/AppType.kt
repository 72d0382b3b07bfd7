package kr.mimevik.library.enums

import app.util2.ErrorHandler

/**
 * 어떤 앱인지 타입의 enum
 */
enum class AppType(val packageName: String, val type: String, val canAppStoreDownload: Boolean) {
    CUSTOMER("kr.mimevik.heydealer", "customer", true),
    DEALER("kr.mimevik.heydealerfordealer", "dealer", true),
    CALL("kr.co.prnd.heydealercall", "call", true),
    INSPECTOR("kr.co.prnd.inspector", "inspector", true);

    companion object {
        fun find(packageName: String): AppType {
            // replace strips every occurrence, not only a suffix. For example,
            // "kr.mimevik.heydealer.debug" becomes "kr.mimevik.heydealer" and gives
            // CUSTOMER.
            val realPackageName = packageName.replace(".debug", "").replace(".qa", "")
            return values().find {
                realPackageName == it.packageName
            } ?: run {
                ErrorHandler.recordError(IllegalArgumentException("등록되지 않은 AppType: $packageName"))
                CUSTOMER
            }
        }
    }
}
