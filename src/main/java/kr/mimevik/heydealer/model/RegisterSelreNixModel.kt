/*
 * Parcelable record of a part name and its SelreNixTypeModel, which can be converted back into the
 * domain SelreNixRecord.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import app.model4.SelreNixRecord
import kotlinx.parcelize.Parcelize
import kr.mimevik.library.enums.SelreNixTypeModel

@Parcelize
data class RegisterSelreNixModel(
    val part: String,
    val repair: SelreNixTypeModel
) : Parcelable {

    fun toDomain(): SelreNixRecord {
        return SelreNixRecord(part, repair.toDomain())
    }
}
