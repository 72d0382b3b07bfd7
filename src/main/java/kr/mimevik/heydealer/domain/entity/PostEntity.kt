package kr.mimevik.heydealer.domain.entity

/**
 * One post (a notice or banner link) with the analytics event its click reports.
 */
data class PostEntity(
    val absoluteUrlWithScheme: String,
    val event: PostEventEntity,
    val isHighlight: Boolean,
    val label: String,
    val title: String
) {
    data class PostEventEntity(
        val enName: String,
        val koName: String
    )
}
