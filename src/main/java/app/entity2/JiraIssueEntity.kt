/*
 * Maps an issue's summary and developer name into the accident.JiraIssue domain model.
 */
package app.entity2

import accident.JiraIssue

data class JiraIssueEntity(
    val summary: String,
    val developerName: String
) : ToDomainMapper<JiraIssue> {

    override fun toDomainModel(): JiraIssue =
        JiraIssue(summary = summary, developerName = developerName)
}
