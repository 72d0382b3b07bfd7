/*
 * Carries a pre-inspection reservation to the UI as a Parcelable, along with two flags derived
 * from its fields. writeToParcel writes each constructor field in order, with a 1/0 prefix for the
 * nullable inspector and the status by enum name. CREATOR reads the same sequence back. Any field
 * added, removed or reordered must change both sides alike, or later reads pick up the wrong
 * values.
 */
package kr.mimevik.heydealer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PreInspectionModel(
    val address: String,
    val reserveAt: Date,
    val inspector: InspectorModel?,
    val status: Status,
    val statusDisplay: String,
    val canChangeSchedule: Boolean,
    val scheduleChangeNote: String,
    val scheduleChangeUnavailableMessage: String,
    val revision: Int,
    val rawAddress: String,
    val scheduleChangeAddressNote: String,
    val scheduleChangeAddressNotePopup: String
) : Parcelable {
    /**
     * Status is parcelled as its constant name and restored with valueOf, which throws if the name
     * is not a constant of this enum.
     */
    enum class Status : Parcelable {
        ReservationConfirmed, Cancelled, Completed;
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Status>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }
    /**
     * These derived values are not constructor parameters, so they are not parcelled and are
     * recomputed whenever CREATOR rebuilds the object.
     */
    val canNotChangeSchedule: Boolean = !canChangeSchedule
    /**
     * Only a confirmed reservation offers a schedule change. This when has no else branch, so
     * adding a status forces a decision here.
     */
    val showChangeSchedule: Boolean = when(status) {
            Status.ReservationConfirmed -> true
            Status.Cancelled -> false
            Status.Completed -> false
        }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreInspectionModel> = object : Parcelable.Creator<PreInspectionModel> {
            override fun createFromParcel(parcel: Parcel) = PreInspectionModel(
                parcel.readString()!!, parcel.readSerializable() as Date, parcel.run {
                    // The int written before the inspector decides whether one follows: 0 means
                    // null, and no inspector data was written.
                    if (readInt() == 0) null else parcelableCreator<InspectorModel>().createFromParcel(this)
                },
                Status.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readInt() != 0,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<PreInspectionModel>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeSerializable(reserveAt)
            // Nullable 타입이라 따로 처리한다.
            inspector?.let {
                writeInt(1)
                inspector.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            status.writeToParcel(this, flags)
            writeString(statusDisplay)
            // The Boolean is stored as 1 or 0 and read back as != 0.
            writeInt(if (canChangeSchedule) 1 else 0)
            writeString(scheduleChangeNote)
            writeString(scheduleChangeUnavailableMessage)
            writeInt(revision)
            writeString(rawAddress)
            writeString(scheduleChangeAddressNote)
            writeString(scheduleChangeAddressNotePopup)
        }
    }
}
