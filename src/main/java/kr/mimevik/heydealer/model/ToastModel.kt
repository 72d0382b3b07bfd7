/*
 * Holds a toast's message for presentation; the message may be null.
 */
package kr.mimevik.heydealer.model

data class ToastModel(
    val message: String?
)
