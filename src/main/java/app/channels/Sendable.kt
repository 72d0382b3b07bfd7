/*
 * tryResumeSend attempts to resume a pending send, and completeResume then finishes it for the
 * element.
 */
package app.channels

import kotlinx.coroutines.internal.g0_2
import kotlinx.coroutines.internal.s_2

interface Sendable<in E> {
    val pollResult: Any
    fun tryResumeSend(element: E, idempotent: s_2.c_2?): g0_2?
    fun completeResume(element: E)
}
