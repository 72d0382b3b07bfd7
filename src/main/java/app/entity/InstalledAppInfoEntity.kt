package app.entity

/**
 * The properties are private, so outside code sees them only through the generated equals,
 * hashCode and toString.
 */
data class InstalledAppInfoEntity(
    private val packageName: String,
    private val appName: String,
    private val installedAt: String
)
