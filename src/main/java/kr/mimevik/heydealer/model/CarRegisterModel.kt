/*
 * Holds one car-registration state for the presentation layer and carries it through Android
 * Parcels, written and read by hand. writeToParcel writes each property in declaration order, and
 * the private Parcel constructor, reached through CREATOR, reads them back in exactly that order,
 * so the two must always change together. Lists go out as a count followed by their elements,
 * nullable properties get a leading 0 or 1 presence flag, enum steps go out as their names, and
 * booleans as ints. matchingCars derives CarInfo.CarMeta entries from matchingCarMeta.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import car.info.CarInfo
import kr.mimevik.heydealer.enums.CarMetaCategoryModel
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.enums.RegisterStepModel

data class CarRegisterModel(
    val inputAttributeInfo : List<CarRegisterInputAttributeModel>,
    val matchingCarMeta : Map<CarMetaCategoryModel, CarRegisterCarMetaModel>? = null,
    val messageData : CarRegisterMessageDataModel,
    val missingFields : List<RegisterStepModel>,
    val step : CarRegisterStepModel,
    val carInfoSections : List<CarInfoSectionModel>?,
    val priceStep : PriceStepModel?,
    val isEtc : Boolean,
    val isCompleted : Boolean,
    val isStarted : Boolean
) : Parcelable {

    /**
     * Each read mirrors a write in writeToParcel; for example, a null priceStep was written as a
     * single 0, so only that int is consumed before the booleans.
     */
    private constructor(parcel: Parcel) : this(
        mutableListOf<CarRegisterInputAttributeModel>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<CarRegisterInputAttributeModel>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableMapOf<CarMetaCategoryModel, CarRegisterCarMetaModel>().apply {
            // Reached only when the presence flag was 1; each entry is read as a category followed
            // by its meta.
            repeat(parcel.readInt()) {
                put(parcelableCreator<CarMetaCategoryModel>().createFromParcel(parcel), parcelableCreator<CarRegisterCarMetaModel>().createFromParcel(parcel))
            }
        },
        CarRegisterMessageDataModel.CREATOR.createFromParcel(parcel),
        mutableListOf<RegisterStepModel>().apply {
            repeat(parcel.readInt()) {
                // Fails if a null string is read, and valueOf throws IllegalArgumentException for
                // a name that is not a RegisterStepModel constant.
                add(RegisterStepModel.valueOf(parcel.readString()!!))
            }
        },
        CarRegisterStepModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<CarInfoSectionModel>().apply {
            repeat(parcel.readInt()) {
                add(CarInfoSectionModel.CREATOR.createFromParcel(parcel))
            }
        },
    if (parcel.readInt() == 0) null else PriceStepModel.valueOf(parcel.readString()!!),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0
    )


    /**
     * Computed once, on first access; null when matchingCarMeta is null, otherwise one CarMeta per
     * map entry, built from the meta's name and hashId plus its category key.
     */
    val matchingCars by lazy {

        matchingCarMeta?.map { (category, carMeta) ->
            CarInfo.CarMeta(carMeta.name, carMeta.hashId, category)
        }
    }


    /**
     * Returns the attribute of the first entry for this step; if no entry matches, the !! throws
     * NullPointerException.
     */
    fun getInputAttribute(step : RegisterStepModel) = inputAttributeInfo.firstOrNull { it.step == step }!!.attribute


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inputAttributeInfo.size)
        inputAttributeInfo.forEach { it.writeToParcel(parcel, flags) }

        // Null becomes a single 0; otherwise a 1 is written, then the size, then each category
        // followed by its meta.
        if (matchingCarMeta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchingCarMeta.size)
            matchingCarMeta.forEach { (category, carMeta) ->
                category.writeToParcel(parcel, flags)
                carMeta.writeToParcel(parcel, flags)
            }
        }

        messageData.writeToParcel(parcel, flags)

        parcel.writeInt(missingFields.size)
        // The constructor turns these names back into constants with valueOf, so the names written
        // here must match.
        missingFields.forEach { parcel.writeString(it.name) }

        step.writeToParcel(parcel, flags)
        if (carInfoSections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carInfoSections.size)
            carInfoSections.forEach { it.writeToParcel(parcel, flags) }
        }

        if (priceStep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(priceStep.name)
        }

        // Each boolean becomes 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (isEtc) 1 else 0)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isStarted) 1 else 0)
    }


    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<CarRegisterModel> {
        override fun createFromParcel(parcel: Parcel) = CarRegisterModel(parcel)

        /**
         * Each slot starts out null.
         */
        override fun newArray(size: Int) = Array<CarRegisterModel?>(size){ null }
    }
}
