/*
 * Names the two configuration sources: server or remote config.
 */
package cardetail

enum class ConfigSource {
    SERVER,
    REMOTE_CONFIG
}
