package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.UserType
import ya.c_2

/**
 * Each constant converts to the UserType constant of the same name.
 */
enum class OwnerTypeResponse : DataConvertible<UserType> {
    @c_2("customer")
    CUSTOMER,

    @c_2("dealer")
    DEALER;

    override fun toData(): UserType {
        return when (this) {
            CUSTOMER -> UserType.CUSTOMER
            DEALER -> UserType.DEALER
        }
    }
}
