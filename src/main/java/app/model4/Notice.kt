/*
 * A notice with title, URL and creation time as java.util.Date.
 */
package app.model4

import java.util.Date

data class Notice(
    val title: String,
    val url: String,
    val createdAt: Date,
)
