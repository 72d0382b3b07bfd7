package permission

/** The answer to one permission request. */
data class PermissionResult(val permission: String, private val granted: Boolean) {
    fun isGranted(): Boolean = granted
}
