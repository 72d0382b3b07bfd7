package kr.mimevik.library.remote.model

import ya.c_2

/**
 * The results list is exposed as is, with no entity conversion.
 */
data class TestServerResultResponse(
    @c_2("results")
    val servers: List<String>
)
