package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.RegisterCarEtc

data class RegisterCarEtcEntity(
  val faqs: List<Faq>,
  val zeroPolicy: ZeroPolicyEntity,
  val registerCarProfile: RegisterCarProfile,
  val attachmentMortgage: AttachmentMortgageEntity,
  val abTest: Map<String, String>,
  val reviewCountInfo: ReviewCountInfo,

  ) : ToDomainMapper<RegisterCarEtc> {

  /**
   * Faq is a plain class, unlike its data-class siblings, so it has no generated equality, copy or
   * toString.
   */
  class Faq(
    val hashId: String,
    val title: String,
    val content: String
  ) : ToDomainMapper<RegisterCarEtc.FaqItem> {

    override fun toDomainModel() = RegisterCarEtc.FaqItem(
        hashId = hashId,
        title = title,
        content = content
    )
  }

  data class RegisterCarProfile(
    val name: String,
    val imageUrl: String,
    val backgroundImageUrl: String
  ) : ToDomainMapper<RegisterCarEtc.RegisterCarProfile> {

    override fun toDomainModel() = RegisterCarEtc.RegisterCarProfile(
        name = name,
        imageUrl = imageUrl,
        backgroundImageUrl = backgroundImageUrl
    )
  }

  data class ReviewCountInfo(
    val zero: Int,
    val self: Int
  ) : ToDomainMapper<RegisterCarEtc.ReviewCountInfo> {

    override fun toDomainModel() = RegisterCarEtc.ReviewCountInfo(
        zero = zero,
        self = self
    )
  }

  /**
   * Builds RegisterCarEtc by mapping each nested part. The abTest map is the one field passed
   * through unchanged.
   */
  override fun toDomainModel() = RegisterCarEtc(
      faqs = faqs.toDomainList(),
      zeroPolicy = zeroPolicy.toDomainModel(),
      registerCarProfile = registerCarProfile.toDomainModel(),
      attachmentMortgage = attachmentMortgage.toDomainModel(),
      abTest = abTest,
      reviewCountInfo = reviewCountInfo.toDomainModel()
  )
}
