/*
 * Holds one car listing's details (accident, condition, options, images, trade data), derives
 * display text from them, and flattens itself to an Android Parcel by hand. writeToParcel and the
 * Parcel constructor must match exactly: fields go in the same order, nullable objects and lists
 * get an int flag first (0 absent, 1 present), lists carry their size before their items, and
 * enums travel by name. Adding or reordering a field means editing both methods together, or later
 * reads land on the wrong values.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.library.enums.AccidentRepairsCategoryModel
import kr.mimevik.library.enums.TransmissionTypeModel
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.model.ImageModel
import kr.mimevik.library.model.TradeTypeModel

data class CarDetailModel(
    var accident: AccidentTypeModel?,
    var accidentDescription: String?,
    val undecidedAccidentDescription: String?,
    var accidentDisplay: String?,
    var accidentRepairs: List<SelreNixModel.Read>?,
    var advancedOptions: List<AdvancedOptionModel>,
    val carDescription: String,
    var carNumber: String,
    val carhistorySummary: CarHistorySummaryModel?,
    var color: String,
    val accidentComment: String?,
    val condition: CarConditionModel?,
    var conditionDescription: String?,
    var description: String?,
    val detailHashId: String?,
    val fuelDisplay: String,
    val fullName: String,
    val gradePartName: String?,
    var images: List<ImageModel>,
    val initialRegistrationDateDisplay: String?,
    val inputName: String?,
    val isAdvancedOptions: Boolean,
    val location: String,
    val locationSecondPart: Int,
    val mainImageUrl: String,
    var mileage: Int,
    val modelPartName: String,
    var optionDescription: String?,
    var payment: PaymentTypeModel,
    var paymentDisplay: String,
    var shortLocation: String,
    var transmission: TransmissionTypeModel,
    var transmissionDisplay: String,
    val year: String?,
    val isCategorizedAccidentEnabled: Boolean,
    val isCarMetaAutoCompleted: Boolean,
    val inspectionRecord: CarDetailInspectionRecordModel?,
    val interior: String?,
    val tradeType: TradeTypeModel
) : Parcelable {
    /**
     * Set once at construction from constructor values. It is never written to the parcel, so a
     * value assigned later is lost after a parcel round trip, and it is left out of the data class
     * equals, hashCode and copy. With a null or empty detailHashId the result is fullName;
     * otherwise it is model and grade on two lines.
     */
    var displayName: String =
        if (detailHashId.isNullOrEmpty()) {
            fullName
        } else {
            "$modelPartName\n$gradePartName"
        }

    /**
     * True whenever inputName is non-null, even when it is an empty string.
     */
    val isTruck = inputName != null

    /**
     * Adds the interior only when it has non-blank text; for example, color "white" with interior
     * "black" gives "white (실내: black)".
     */
    val displayColor: String
        get() {
            return if (interior.isNullOrBlank()) {
                color
            } else {
                "$color (실내: $interior)"
            }
        }

    /**
     * Recomputed on every read, so the two list getters each rebuild both lists. Null when
     * accidentRepairs is null; otherwise first holds the OUTER_PANEL repairs and second holds
     * every other repair, each in its original order.
     */
    private val repairs
        get() = accidentRepairs?.let {
            val outerPanel = mutableListOf<SelreNixModel.Read>()
            val frame = mutableListOf<SelreNixModel.Read>()

            it.forEach { repair ->
                if (repair.category === AccidentRepairsCategoryModel.OUTER_PANEL) {
                    outerPanel.add(repair)
                } else {
                    frame.add(repair)
                }
            }

            Pair(outerPanel, frame)
        }

    /**
     * Null when accidentRepairs is null; an empty list when every repair is an outer panel.
     */
    val frameAccidentRepairs
        get() = repairs?.second

    val outerPanelAccidentRepairs
        get() = repairs?.first

    /**
     * Builds a new list on each access, in the same order as images.
     */
    val imageUrls
        get() = images.map { it.remotePath }

    /**
     * Reads the fields in the order writeToParcel wrote them. Each `!!` throws if the parcel holds
     * null for a non-null field, and valueOf throws if an enum name is unknown.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Reads the name only when the flag says one was written.
            if (it == 0) null else AccidentTypeModel.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // After the presence flag, the next int is the item count; that many parcelables are
            // then read with this class's class loader.
            if (it == 0) null else arrayListOf<SelreNixModel.Read>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(CarDetailModel::class.java.classLoader)!!)
                }
            }
        },
        arrayListOf<AdvancedOptionModel>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(CarDetailModel::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // Read through the type's own CREATOR because the writer calls its writeToParcel
            // directly and records no class name.
            if (it == 0) null else CarHistorySummaryModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let {
            // The kotlinx.parcelize creator reads data that CarConditionModel.writeToParcel wrote
            // directly.
            if (it == 0) null else parcelableCreator<CarConditionModel>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        arrayListOf<ImageModel>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(CarDetailModel::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        PaymentTypeModel.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        TransmissionTypeModel.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) null else parcelableCreator<CarDetailInspectionRecordModel>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readParcelable<TradeTypeModel>(CarDetailModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null value writes only 0; otherwise 1 followed by the enum constant's name.
            accident.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            writeString(accidentDescription)
            writeString(undecidedAccidentDescription)
            writeString(accidentDisplay)
            // An empty list writes 1 and then 0, so it reads back as an empty list, not null.
            accidentRepairs.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { model ->
                        writeParcelable(model, flags)
                    }
                }
            }
            // No presence flag here because the list is non-null; an empty list writes just 0.
            writeInt(advancedOptions.size)
            advancedOptions.forEach {
                writeParcelable(it, flags)
            }
            writeString(carDescription)
            writeString(carNumber)
            carhistorySummary.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Written inline with no class header, so the reader must know the exact type.
                    it.writeToParcel(this, flags)
                }
            }
            writeString(color)
            writeString(accidentComment)
            condition.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            writeString(conditionDescription)
            writeString(description)
            writeString(detailHashId)
            writeString(fuelDisplay)
            writeString(fullName)
            writeString(gradePartName)
            writeInt(images.size)
            images.forEach {
                writeParcelable(it, flags)
            }
            writeString(initialRegistrationDateDisplay)
            writeString(inputName)
            // Written as 1 or 0 to match the reader's nonzero check.
            writeInt(if (isAdvancedOptions) 1 else 0)
            writeString(location)
            writeInt(locationSecondPart)
            writeString(mainImageUrl)
            writeInt(mileage)
            writeString(modelPartName)
            writeString(optionDescription)
            // Enums are stored by constant name, which the reader passes to valueOf.
            writeString(payment.name)
            writeString(paymentDisplay)
            writeString(shortLocation)
            writeString(transmission.name)
            writeString(transmissionDisplay)
            writeString(year)
            writeInt(if (isCategorizedAccidentEnabled) 1 else 0)
            writeInt(if (isCarMetaAutoCompleted) 1 else 0)
            // Uses the same flag-then-inline pattern as condition and carhistorySummary.
            inspectionRecord.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            writeString(interior)
            writeParcelable(tradeType, flags)
        }
    }

    /**
     * 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    /**
     * Android looks up this companion, named CREATOR, to rebuild instances and to allocate typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<CarDetailModel> {
        override fun createFromParcel(parcel: Parcel) = CarDetailModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CarDetailModel?>(size)
    }
}
