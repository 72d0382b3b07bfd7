/*
 * Contract for entities that can be converted to a domain model; out makes it covariant in that
 * model.
 */
package app.entity2

interface ToDomainMapper<out DomainModel> {
    fun toDomainModel(): DomainModel
}
