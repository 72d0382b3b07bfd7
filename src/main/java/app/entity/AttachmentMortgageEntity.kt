/*
 * Converts attachment and mortgage counts, an optional warning and two display flags into the
 * AttachmentMortgage domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.AttachmentMortgage

data class AttachmentMortgageEntity(

  val attachmentCount: Int?,
  val mortgageCount: Int?,
  val warning: Warning?,
  val webUrl: String,

  val showPopup: Boolean,
  val showBanner: Boolean,

) : ToDomainMapper<AttachmentMortgage> {

  override fun toDomainModel(): AttachmentMortgage = AttachmentMortgage(
      attachmentCount = attachmentCount,
      mortgageCount = mortgageCount,
      warning = warning?.toDomainModel(),
      webUrl = webUrl,
      showPopup = showPopup,
      showBanner = showBanner
  )

  data class Warning(
    val title: String,
    val description: String
  ) : ToDomainMapper<AttachmentMortgage.Warning> {

    override fun toDomainModel() = AttachmentMortgage.Warning(
        title = title,
        description = description
    )
  }
}
