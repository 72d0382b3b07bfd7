/*
 * Lists payment types, each pairing the value string used for lookup with a display label, and
 * getEnumByValue turns a value back into its constant.
 */
package kr.mimevik.heydealer.enums

import android.text.TextUtils

import app.util2.LogUtil

enum class PaymentType(val value: String, val display: String) {
    CASH("cash", "현금 또는 할부"),
    OPERATING_LEASE("operating_lease", "운용리스"),
    FINANCE_LEASE("finance_lease", "금융리스");

    companion object {
        @JvmStatic
        fun getEnumByValue(value: String?): PaymentType? {
            if (TextUtils.isEmpty(value)) {
                return null
            }

            for (paymentType in values()) {
                if (paymentType.value == value) {
                    return paymentType
                }
            }

            // Report values that match no known payment type
            LogUtil.logUnexpected(value)

            return null
        }
    }
}
