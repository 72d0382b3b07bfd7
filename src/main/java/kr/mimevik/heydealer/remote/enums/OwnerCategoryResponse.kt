package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.OwnerTypeView
import serialization.ApiValue

enum class OwnerCategoryResponse(val key: String) : DataConvertible<OwnerTypeView> {

    @ApiValue("person")
    PERSON("person"),

    @ApiValue("lease")
    LEASE("lease"),

    @ApiValue("corporate")
    CORPORATE("corporate"),

    @ApiValue("lease_or_corporate")
    LEASE_OR_CORPORATE("lease_or_corporate"),

    @ApiValue("rent")
    RENT("rent");

    override fun toData(): OwnerTypeView = when (this) {
        PERSON -> OwnerTypeView.PERSON
        LEASE -> OwnerTypeView.LEASE
        CORPORATE -> OwnerTypeView.CORPORATE
        LEASE_OR_CORPORATE -> OwnerTypeView.LEASE_OR_CORPORATE
        RENT -> OwnerTypeView.RENT
    }
}
