/*
 * Reads paging data from Retrofit response headers: a total page count, and a Link header checked
 * for a next relation.
 */
package app.util2

import retrofit2.Response

object PaginationHeaders {
    private const val HEADER_KEY_PAGINATION_COUNT = "X-Pagination-Count"
    private const val REL_NEXT = "rel=\"next\""
    private const val DEFAULT_PAGINATION_COUNT = 1

    // 전체 페이지 수 반환
    fun getPaginationCount(response: Response<*>): Int {
        // A missing header yields 1 and logs an error, while a non-numeric value makes toInt
        // throw.
        return response
            .headers()
            .get(HEADER_KEY_PAGINATION_COUNT)
            ?.toInt()
            ?: DEFAULT_PAGINATION_COUNT.also {
            ErrorHandler.recordError(
                NullPointerException("HEADER_KEY_PAGINATION_COUNT 가 없음")
            )
        }
    }

    // nextPage 가 있는지 확인
    fun hasNextPage(response: Response<*>): Boolean {
        // This is a substring match, so any Link value containing rel="next" counts.
        return response
            .headers()
            .get("Link")
            ?.contains(REL_NEXT)
            ?: false
    }
}
