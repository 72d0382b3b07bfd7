/*
 * One page of items, plus the total count and whether more pages follow.
 */
package kr.mimevik.library.model

data class PaginationModel<PresentationModel>(
    val totalCount: Int,
    val hasNextPage: Boolean,
    val list: List<PresentationModel>,
)
