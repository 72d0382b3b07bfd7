/*
 * Holds a selected vehicle's display name in a parcelable sealed hierarchy with two cases: a car
 * carrying a hash id and meta category, or a truck known only by its name. Each case converts
 * itself to its own domain selection type.
 */
package car.info

import android.os.Parcelable
import app.model4.SelectedCarInfo
import app.model4.SelectedTruckInfo
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.enums.CarMetaCategoryModel

sealed class CarInfo(carName: String) : Parcelable {

    abstract val carName: String

    @Parcelize
    data class CarMeta(
        override val carName: String,
        val hashId: String,
        val carMetaCategory: CarMetaCategoryModel
    ) : CarInfo(carName) {
        fun toDomain(): SelectedCarInfo =
            SelectedCarInfo(
                hashId = hashId,
                carMetaCategory = carMetaCategory.toDomain()
            )
    }

    @Parcelize
    data class TruckInfo(
        override val carName: String
    ) : CarInfo(carName) {
        fun toDomain(): SelectedTruckInfo =
            SelectedTruckInfo(
                carName = carName
            )
    }
}
