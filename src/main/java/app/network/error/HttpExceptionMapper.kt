/*
 * Maps a Retrofit HttpException to the HttpStatusException subtype chosen by its status code, or
 * to null when the exception carries no response.
 */
package app.network.error

import app.util2.ErrorHandler
import kr.mimevik.library.exception.HttpStatusException
import retrofit2.HttpException

fun HttpException.toHttpStatusException(): HttpStatusException? {
    // A missing response is reported to ErrorHandler and yields null, so callers must handle a
    // null result.
    val errorResponse = response() ?: run {
        ErrorHandler.handleError(
            IllegalArgumentException(
                "[존재할 수 없는 case]response가 존재하지 않음"
            )
        )
        return null
    }
    // Codes without their own branch fall to CodeEtc; for example, 403 becomes CodeEtc.
    return when (code()) {
        400 -> HttpStatusException.Code400(errorResponse)
        401 -> HttpStatusException.Code401(errorResponse)
        404 -> HttpStatusException.Code404(errorResponse)
        409 -> HttpStatusException.Code409(errorResponse)
        500 -> HttpStatusException.Code500(errorResponse)
        502 -> HttpStatusException.Code502(errorResponse)
        503 -> HttpStatusException.Code503(errorResponse)
        else -> HttpStatusException.CodeEtc(errorResponse)
    }
}
