/*
 * Parcelable that carries a view's superclass state together with its view model's state through
 * saving and restoring.
 */
package kr.mimevik.library.mvvm.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable that holds saved state of view.
 */
class SavedState(
    val superState: Parcelable?,
    val state: MvvmViewModel.ViewState?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(superState, flags)
        // createFromParcel reads these values back in the same order, superclass state first, so
        // changing one order without the other swaps them.
        out.writeParcelable(state, flags)
    }

    companion object CREATOR : Parcelable.Creator<SavedState> {

        override fun createFromParcel(parcel: Parcel): SavedState {
            return SavedState(
                parcel.readParcelable(SavedState::class.java.classLoader),
                parcel.readParcelable(SavedState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }
}
