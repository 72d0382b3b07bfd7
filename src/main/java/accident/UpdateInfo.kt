package accident

import app.entity2.ToDomainMapper

/**
 * Either text field may be null, whatever the update type.
 */
data class UpdateInfo(val update: UpdateType, val message: String?, val updateUrl: String?) : ToDomainMapper<UpdateInfo> {
    // The data layer and the domain hold the update check in this one shape.
    override fun toDomainModel(): UpdateInfo = this

    enum class UpdateType { REQUIRED, RECOMMENDED, NONE }
}
