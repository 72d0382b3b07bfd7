/*
 * Declares two constants, SERVER and REMOTE_CONFIG, with no fields or behavior.
 */
package kr.mimevik.library.enums

enum class RemoteType {
    SERVER, REMOTE_CONFIG
}
