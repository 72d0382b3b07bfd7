/*
 * Common contract for review models: each one exposes a hashId identifier.
 */
package kr.mimevik.heydealer.model

interface ReviewModel {
    val hashId: String
}
