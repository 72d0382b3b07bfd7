/*
 * Review types matching the domain's self and zero cases one to one, with a mapping each way
 * between them.
 */
package app.entity2

import accident.SelfOrZero

enum class ReviewType : ToDomainMapper<SelfOrZero> {
    Self,
    Zero;

    override fun toDomainModel(): SelfOrZero = when (this) {
        Self -> SelfOrZero.Self
        Zero -> SelfOrZero.Zero
    }
}

fun SelfOrZero.toReviewType(): ReviewType = when (this) {
    SelfOrZero.Self -> ReviewType.Self
    SelfOrZero.Zero -> ReviewType.Zero
}
