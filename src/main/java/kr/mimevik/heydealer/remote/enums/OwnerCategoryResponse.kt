/*
 * Owner categories from the server, read by Gson through SerializedName, with each constant also
 * keeping the same string as key. LEASE_OR_CORPORATE is a constant in its own right, separate from
 * LEASE and CORPORATE. toData maps each constant to the same-named OwnerTypeView.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.OwnerTypeView
import com.google.gson.annotations.SerializedName

enum class OwnerCategoryResponse(val key: String) : DataConvertible<OwnerTypeView> {

    @SerializedName("person")
    PERSON("person"),

    @SerializedName("lease")
    LEASE("lease"),

    @SerializedName("corporate")
    CORPORATE("corporate"),

    @SerializedName("lease_or_corporate")
    LEASE_OR_CORPORATE("lease_or_corporate"),

    @SerializedName("rent")
    RENT("rent");

    override fun toData(): OwnerTypeView = when (this) {
        PERSON -> OwnerTypeView.PERSON
        LEASE -> OwnerTypeView.LEASE
        CORPORATE -> OwnerTypeView.CORPORATE
        LEASE_OR_CORPORATE -> OwnerTypeView.LEASE_OR_CORPORATE
        RENT -> OwnerTypeView.RENT
    }
}
