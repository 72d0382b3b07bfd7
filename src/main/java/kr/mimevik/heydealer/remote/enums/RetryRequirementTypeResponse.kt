package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.InfoTabView
import ya.c_2

/**
 * There are only two values, and each converts to the InfoTabView constant of the same name.
 */
enum class RetryRequirementTypeResponse : DataConvertible<InfoTabView> {
    @c_2("mileage")
    MILEAGE,

    @c_2("selling_information")
    SELLING_INFORMATION;

    override fun toData(): InfoTabView {
        return when (this) {
            MILEAGE -> InfoTabView.MILEAGE
            SELLING_INFORMATION -> InfoTabView.SELLING_INFORMATION
        }
    }
}
