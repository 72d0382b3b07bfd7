/*
 * One page of items, with the total count and whether another page follows.
 */
package accident

data class Pagination<T>(
    val totalCount: Int,
    val hasNextPage: Boolean,
    val list: List<T>
)
