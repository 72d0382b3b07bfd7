/*
 * Turns a Retrofit list response into a PaginationEntity, with the total count and next-page flag
 * taken from PaginationHeaders and each body item converted by toData.
 */
@file:JvmName("RetrofitResponseKt")

package app.binding.adapter

import app.entity2.PaginationEntity
import app.entity2.ToDomainMapper
import app.util2.ErrorHandler
import app.util2.PaginationHeaders
import app.model.DataConvertible
import retrofit2.HttpException
import retrofit2.Response

// Response의 body는 non-null일 것으로 예상되나,
// null이면 ErrorHandler로 오류를 전달하고 빈 목록을 사용합니다.
fun <R : DataConvertible<E>, E : ToDomainMapper<*>> Response<List<R>>.toPagedResponse(): PaginationEntity<E> {
    // Runs before the headers or body are read, so a non-2xx response throws HttpException and
    // never yields a page.
    throwIfNotSuccessful()

    val count = PaginationHeaders.getPaginationCount(this)
    val isNext = PaginationHeaders.hasNextPage(this)

    return PaginationEntity(
        totalCount = count,
        hasNextPage = isNext,
        list = body()?.map { it.toData() } ?: run {
            // A null body is reported without throwing, so the caller still gets a page with the
            // header values and an empty list.
            val message = "[존재할 수 없는 case]response body가 null"
            ErrorHandler.handleError(IllegalArgumentException(message))
            emptyList()
        }
    )
}

// 200번대 이외 코드에 대해서는 HttpException으로 처리합니다.
fun <T> Response<T>.throwIfNotSuccessful(): Response<T> =
    apply {
        if (isSuccessful.not()) {
            throw HttpException(this)
        }
    }
