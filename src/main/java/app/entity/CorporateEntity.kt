/*
 * Maps a corporate name and address directly onto the Corporate domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Corporate

data class CorporateEntity(
    val name: String,
    val address: String
) : ToDomainMapper<Corporate> {

  override fun toDomainModel(): Corporate = Corporate(
      name = name,
      address = address
  )
}
