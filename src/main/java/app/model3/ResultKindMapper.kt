/*
 * Maps a PageType to the ResultKindView of the same name; the return type is inferred.
 */
package app.model3

import app.common.PageType

fun PageType.toResultKindView() =
    when (this) {
        PageType.TRADE_RESULT -> ResultKindView.TRADE_RESULT
        PageType.REGISTRATION -> ResultKindView.REGISTRATION
    }
