/*
 * Carries the optional dialog text returned from a modify call.
 */
package kr.mimevik.heydealer.model

data class ModifyResultModel(
    val dialogMessage: String?
)
