/*
 * Plain value pairing an issue summary with a developer name.
 */
package accident

data class JiraIssue(
    val summary: String,
    val developerName: String
)
