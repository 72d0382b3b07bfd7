package accident

/**
 * Either text field may be null, whatever the update type.
 */
data class UpdateInfo(val update: UpdateType, val message: String?, val updateUrl: String?) {
    enum class UpdateType { REQUIRED, RECOMMENDED, NONE }
}
