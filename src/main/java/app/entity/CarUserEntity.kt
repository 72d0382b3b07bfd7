/*
 * Wraps a user's hashId and passes it unchanged into the domain User2.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.User2

data class CarUserEntity(val hashId: String) : ToDomainMapper<User2> {
    override fun toDomainModel(): User2 {
        return User2(hashId)
    }
}
