/*
 * Closed set of register actions, each parcelable: Update carries detail data and Complete carries
 * none.
 */
package app.register2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.model.RegisterDetailModel

// 지금 상태가 어떤 행동을 해야 하는지
sealed class RegisterAction2 {
    companion object Empty

    /**
     * Parcelize writes registerDetail into the Parcel, so RegisterDetailModel must be a type
     * Parcelize can write.
     */
    @Parcelize data class Update(val registerDetail: RegisterDetailModel) : RegisterAction2(), Parcelable
    @Parcelize object Complete : RegisterAction2(), Parcelable
}
