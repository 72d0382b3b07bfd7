/*
 * Local trade type whose two constants each convert to the ReviewType constant with the same name.
 */
package kr.mimevik.library.local.model

import app.model.DataConvertible
import app.entity2.ReviewType

enum class TradeTypeLocal : DataConvertible<ReviewType> {
    Self {
        override fun toData(): ReviewType = ReviewType.Self
    },
    Zero {
        override fun toData(): ReviewType = ReviewType.Zero
    };
}
