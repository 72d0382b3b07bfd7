/*
 * Flattens a car-registration detail record into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the fields in declaration order, and the secondary constructor reads them
 * back in exactly that order. The two must change together, because adding, removing or reordering
 * a field on one side shifts every later read. Nested models are written inline through their own
 * writeToParcel and rebuilt through their creators, with no type tag in the stream.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.OwnerCategoryModel
import kr.mimevik.heydealer.enums.OwnerTypeModel
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.library.model.AdvancedOptionModel

/**
 * Only ownerCategory and ownerName are var; every other property is fixed at construction, and
 * equals, hashCode and copy cover all of them.
 */
data class RegisterCarDetailModel(
    val accident: AccidentTypeModel?,
    val accidentDescription: String?,
    val advancedOptions: List<AdvancedOptionModel>,
    val carNumber: String,
    val color: String?,
    val description: String?,
    val isEcoFuel: Boolean,
    val fullName: String?,
    val inputName: String?,
    val isAdvancedOptions: Boolean,
    val isFullTaxInvoice: Boolean?,
    val isPlateIncludedSale: Boolean?,
    val isRentUse: Boolean?,
    val isRentalCompanyEmployee: Boolean?,
    val location: String?,
    val mileage: Int?,
    val mileageForPriceChart: Int?,
    val optionDescription: String?,
    var ownerCategory: OwnerCategoryModel?,
    val ownerDescription: String?,
    var ownerName: String?,
    val ownerType: OwnerTypeModel?,
    val payment: PaymentTypeModel?,
    val transmission: String?,
    val undecidedAccidentDescription: String?,
    val condition: CarConditionModel?,
    val accidentRepairs: List<RegisterSelreNixModel>?,
    val carTaxRefundInfo: CarTaxRefundInfoModel,
    val dpfInfo: DpfInfoModel?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else AccidentTypeModel.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().let { MutableList(it) { parcel.readParcelable<AdvancedOptionModel>(RegisterCarDetailModel::class.java.classLoader) } } as List<AdvancedOptionModel>,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else OwnerCategoryModel.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else OwnerTypeModel.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else PaymentTypeModel.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<CarConditionModel>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> MutableList(size) { parcelableCreator<RegisterSelreNixModel>().createFromParcel(parcel) } } },
        CarTaxRefundInfoModel.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else DpfInfoModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Nullable strings go straight to writeString, which records null itself, so only nullable
     * enums, Booleans, Ints and nested models get an explicit presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by constant name, and the reading side's valueOf throws
        // IllegalArgumentException if the name matches no constant.
        if (accident == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(accident.name) }
        parcel.writeString(accidentDescription)
        // The count comes first, then each element through writeParcelable, which stores the
        // element's class so that readParcelable can choose its creator with this class's loader.
        parcel.writeInt(advancedOptions.size)
        advancedOptions.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(carNumber)
        parcel.writeString(color)
        parcel.writeString(description)
        // A non-null Boolean takes a single int and no flag.
        parcel.writeInt(if (isEcoFuel) 1 else 0)
        parcel.writeString(fullName)
        parcel.writeString(inputName)
        parcel.writeInt(if (isAdvancedOptions) 1 else 0)
        // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (isFullTaxInvoice == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isFullTaxInvoice) 1 else 0) }
        if (isPlateIncludedSale == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isPlateIncludedSale) 1 else 0) }
        if (isRentUse == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isRentUse) 1 else 0) }
        if (isRentalCompanyEmployee == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isRentalCompanyEmployee) 1 else 0) }
        parcel.writeString(location)
        // For example, a mileage of 42000 writes 1 then 42000, and null writes only 0.
        if (mileage == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(mileage) }
        if (mileageForPriceChart == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(mileageForPriceChart) }
        parcel.writeString(optionDescription)
        // ownerCategory is a var, so it is copied to a local before the null check to allow the
        // smart cast.
        val ownerCategory = this.ownerCategory
        if (ownerCategory == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(ownerCategory.name) }
        parcel.writeString(ownerDescription)
        parcel.writeString(ownerName)
        if (ownerType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(ownerType.name) }
        if (payment == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(payment.name) }
        parcel.writeString(transmission)
        parcel.writeString(undecidedAccidentDescription)
        // This is written inline with no class name, so the reader must create it with
        // CarConditionModel's own creator at this position.
        if (condition == null) parcel.writeInt(0) else { parcel.writeInt(1); condition.writeToParcel(parcel, flags) }
        // Null and empty stay distinct: null writes 0, while an empty list writes 1 followed by a
        // size of 0.
        if (accidentRepairs == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(accidentRepairs.size); accidentRepairs.forEach { it.writeToParcel(parcel, flags) } }
        // The field is non-null, so there is no flag, and the reader always calls
        // CarTaxRefundInfoModel's creator here.
        carTaxRefundInfo.writeToParcel(parcel, flags)
        if (dpfInfo == null) parcel.writeInt(0) else { parcel.writeInt(1); dpfInfo.writeToParcel(parcel, flags) }
    }

    /**
     * Returns 0, meaning the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, the static field that the Android Parcelable mechanism looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RegisterCarDetailModel> {
        override fun createFromParcel(parcel: Parcel): RegisterCarDetailModel = RegisterCarDetailModel(parcel)

        /**
         * Every element of the new array starts as null.
         */
        override fun newArray(size: Int): Array<RegisterCarDetailModel?> = arrayOfNulls(size)
    }
}
