/*
 * Gson model of a nested issue payload, which toData flattens into a JiraIssueEntity that holds
 * only the summary and the assignee's display name.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.JiraIssueEntity
import com.google.gson.annotations.SerializedName

data class JiraIssueResponse(
    @SerializedName("fields")
    val field: Field
) : DataConvertible<JiraIssueEntity> {
    override fun toData(): JiraIssueEntity {
        return JiraIssueEntity(
            summary = field.summary,
            developerName = field.assignee.displayName
        )
    }

    data class Field(
        val summary: String,
        val assignee: Assignee
    ) {
        data class Assignee(
            val displayName: String
        )
    }
}
