/*
 * Wraps a page of mapper entities with its total count and next-page flag, and converts each item
 * into a star-projected Pagination.
 */
package app.entity2

import accident.Pagination

data class PaginationEntity<EntityModel : ToDomainMapper<*>>(
    val totalCount: Int,
    val hasNextPage: Boolean,
    val list: List<EntityModel>
) : ToDomainMapper<Pagination<*>> {
    override fun toDomainModel(): Pagination<*> {
        return Pagination(
            totalCount = totalCount,
            hasNextPage = hasNextPage,
            list = list.map { it.toDomainModel() }
        )
    }
}
