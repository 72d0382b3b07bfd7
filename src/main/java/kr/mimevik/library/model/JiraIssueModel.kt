/*
 * A plain immutable pair of an issue summary and a developer name.
 */
package kr.mimevik.library.model

data class JiraIssueModel(
    val summary: String,
    val developerName: String
)
