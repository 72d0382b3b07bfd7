/*
 * A Parcelable set of registration events: a trade identified by hash id, a price referrer, or a
 * car-number input. Each one can be written to a Parcel through Parcelize-generated code.
 */
package app.register

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kr.mimevik.heydealer.enums.RegisterAction
import kr.mimevik.heydealer.enums.TradeAction
import kr.mimevik.heydealer.model.InputCarNumberInfo
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel

sealed class RegisterEvent : Parcelable {

    @Parcelize
    data class Trade(val hashId: String, val tradeAction: TradeAction?, val isRegisterCompleted: Boolean = false) : RegisterEvent()

    @Parcelize
    data class Price(val registerPriceReferrer: RegisterPriceReferrerModel, val registerAction: RegisterAction? = null) : RegisterEvent() {

        /**
         * Price equality ignores registerAction and compares only the referrer's hashId, so two
         * Price events with the same hashId but different actions are equal. hashCode follows the
         * same rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Price
            return registerPriceReferrer.hashId == other.registerPriceReferrer.hashId
        }

        override fun hashCode() = registerPriceReferrer.hashId.hashCode()
    }

    @Parcelize
    data class CarNumber(val inputCarNumberInfo: InputCarNumberInfo? = null) : RegisterEvent()
}
