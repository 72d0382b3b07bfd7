/*
 * Maps each ReviewType to the TradeTypeLocal constant with the same name. The when has no else
 * branch.
 */
package kr.mimevik.library.local.model

import app.entity2.ReviewType

fun ReviewType.toLocal(): TradeTypeLocal {
    return when (this) {
        ReviewType.Self -> TradeTypeLocal.Self
        ReviewType.Zero -> TradeTypeLocal.Zero
    }
}
