/*
 * Pairs each grade letter with lowercase text and converts each constant back to Grade.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.Grade

enum class PriceFilterMileageTypeRequest(val value: String) : DataConvertible<Grade> {
    A("a"),
    B("b"),
    C("c");

    override fun toData(): Grade {
        return when (this) {
            A -> Grade.A
            B -> Grade.B
            C -> Grade.C
        }
    }
}
