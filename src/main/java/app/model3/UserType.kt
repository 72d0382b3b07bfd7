package app.model3

import app.common.UserType as DomainUserType
import app.entity2.ToDomainMapper

enum class UserType : ToDomainMapper<DomainUserType> {
    CUSTOMER,
    DEALER;

    /**
     * Exhaustive: a new constant won't compile until it gets a DomainUserType.
     */
    override fun toDomainModel(): DomainUserType {
        return when (this) {
            CUSTOMER -> DomainUserType.CUSTOMER
            DEALER -> DomainUserType.DEALER
        }
    }
}
