/*
 * Payment types, each with a string value and a display-string resource.
 */
package kr.mimevik.heydealer.enums

import androidx.annotation.StringRes
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R

enum class PaymentTypeModel(
    val value: String,
    @StringRes val textResId: Int
) {

    // 현금
    CASH("cash", R.string.register_payment_cash),
    // 렌탈
    RENT("rent", R.string.register_payment_rent),
    // 운용리스
    OPERATING_LEASE("operating_lease", R.string.register_payment_operating_lease),
    // 금융리스
    FINANCE_LEASE("finance_lease", R.string.register_payment_finance_lease);

    /**
     * Resolved once, when the enum class is first initialized, through the application instance,
     * which must already exist by then. The text does not update afterward.
     */
    val display: String = HeyDealerApplication.instance.getString(textResId)
}
