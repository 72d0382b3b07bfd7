package remote.attestation

import android.content.Context
import app.util2.ErrorHandler
import g8.c_2
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Random
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The random source is SecureRandom, so the 24 leading nonce bytes cannot be predicted from
 * earlier output.
 */
class DeviceValidator(private val context: Context) {
    private val random: Random = SecureRandom()

    /**
     * Suspends until a listener fires. Success resumes with the response text, cancel cancels the
     * coroutine, and failure resumes with the thrown exception.
     */
    private suspend fun requestAttestation(nonce: ByteArray): String {
        return suspendCancellableCoroutine { cont ->
            c_2.a(context)
                .o(nonce, "YOUR_ATTESTATION_API_KEY")
                .h(SuccessListener(cont))
                .b(CancelListener(cont))
                .f(FailureListener(cont))
        }
    }

    // Nonce: 24 random bytes followed by the id and the current time.
    private fun buildNonce(userId: String): ByteArray {
        val stream = ByteArrayOutputStream()

        val nonceValue = ByteArray(24)

        random.nextBytes(nonceValue)
        stream.write(nonceValue)

        // Kotlin's toByteArray encodes as UTF-8, with no separator. For example, id "u1" plus a
        // 13-digit time gives 15 bytes, so the nonce is 39 bytes.
        val timestamp = "$userId${System.currentTimeMillis()}".toByteArray()
        stream.write(timestamp)

        return stream.toByteArray()
    }

    // Any failure is reported and replaced by a fixed error text.
    suspend fun getAttestationJws(userId: String): String {
        // runCatching also catches the CancellationException raised by CancelListener, so
        // cancellation also returns the fixed text.
        return runCatching { requestAttestation(buildNonce(userId)) }
            .onFailure { ErrorHandler.recordError(it) }
            .getOrDefault("오류 발생")
    }

    private class SuccessListener(
        private val cont: CancellableContinuation<String>,
    ) : k8.d_2<g8.d_2> {

        override fun onSuccess(response: g8.d_2) {
            cont.resume(response.c())
        }
    }

    private class CancelListener(private val cont: CancellableContinuation<String>) : k8.a_2 {
        override fun c() {
            cont.cancel()
        }
    }

    private class FailureListener(private val cont: CancellableContinuation<String>) : k8.c_2 {
        override fun a(e: Exception) {
            cont.resumeWithException(e)
        }
    }
}
