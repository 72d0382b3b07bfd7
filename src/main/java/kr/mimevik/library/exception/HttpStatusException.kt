/*
 * Subtypes of Retrofit's HttpException that let a catch site branch on status with a when over the
 * sealed class. Each subclass passes its Response unchanged to HttpException.
 */
package kr.mimevik.library.exception

import retrofit2.HttpException
import retrofit2.Response

sealed class HttpStatusException(response: Response<*>) : HttpException(response) {
    /**
     * No constructor checks the response code against the subclass, so whoever builds one must
     * pick the matching class.
     */
    class CodeEtc(response: Response<*>) : HttpStatusException(response)
    class Code400(response: Response<*>) : HttpStatusException(response)
    class Code401(response: Response<*>) : HttpStatusException(response)
    class Code404(response: Response<*>) : HttpStatusException(response)
    class Code409(response: Response<*>) : HttpStatusException(response)
    class Code500(response: Response<*>) : HttpStatusException(response)
    class Code502(response: Response<*>) : HttpStatusException(response)
    class Code503(response: Response<*>) : HttpStatusException(response)
}
