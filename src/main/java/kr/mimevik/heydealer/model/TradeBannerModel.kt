/*
 * Holds a parcelable trade banner's title, description and type, with isCritical derived from the
 * type when the object is built.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeBannerModel(
  val title: String,
  val description: String,
  val type: Type,
) : Parcelable {
  @Parcelize
  enum class Type : Parcelable {
    ATTACHMENT_MORTGAGE,
    ZALRIRA,
    PAPER_PREPARATION,
    SEAL_CERTIFICATION_INFO,
    REGISTRATION_IMAGE,
    ID_CARD_IMAGE,
  }

  /**
   * Only ATTACHMENT_MORTGAGE counts as critical; the when has no else, so any Type added later
   * must be sorted here.
   */
  val isCritical: Boolean = when (type) {
    Type.ATTACHMENT_MORTGAGE -> true
    Type.ZALRIRA,
    Type.PAPER_PREPARATION,
    Type.SEAL_CERTIFICATION_INFO,
    Type.REGISTRATION_IMAGE,
    Type.ID_CARD_IMAGE -> false
  }
}
