/*
 * Gson decodes the "customer" and "dealer" strings into these constants, and toData converts them
 * into UserType.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.UserType
import com.google.gson.annotations.SerializedName

enum class OwnerTypeResponse : DataConvertible<UserType> {
    @SerializedName("customer")
    CUSTOMER,

    @SerializedName("dealer")
    DEALER;

    /**
     * A new constant won't compile until it is mapped here.
     */
    override fun toData(): UserType {
        return when (this) {
            CUSTOMER -> UserType.CUSTOMER
            DEALER -> UserType.DEALER
        }
    }
}
