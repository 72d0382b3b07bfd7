/*
 * Copies a domain JiraIssue's summary and developerName into a JiraIssueModel.
 */
package kr.mimevik.library.model

import accident.JiraIssue

fun JiraIssue.toPresentation() = JiraIssueModel(
    summary = summary,
    developerName = developerName
)
