package app.model3

import app.common.PaymentMethod
import app.entity2.ToDomainMapper

enum class PaymentType : ToDomainMapper<PaymentMethod> {
    CASH,
    RENT,
    OPERATING_LEASE,
    FINANCE_LEASE;

    /**
     * This is the inverse of PaymentMethod.toPaymentType, so add any new constant to both when
     * expressions together.
     */
    override fun toDomainModel(): PaymentMethod {
        return when (this) {
            CASH -> PaymentMethod.CASH
            RENT -> PaymentMethod.RENT
            OPERATING_LEASE -> PaymentMethod.OPERATING_LEASE
            FINANCE_LEASE -> PaymentMethod.FINANCE_LEASE
        }
    }
}
