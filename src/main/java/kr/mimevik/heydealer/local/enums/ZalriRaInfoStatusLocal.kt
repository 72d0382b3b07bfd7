/*
 * Plain four-value status enum that declares no conversion methods of its own.
 */
package kr.mimevik.heydealer.local.enums

enum class ZalriRaInfoStatusLocal {
    REQUIRED,
    UNAVAILABLE,
    COMPLETED,
    NOT_REQUIRED,
}
