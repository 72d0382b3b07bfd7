/*
 * Obtains a SafetyNet attestation result for a user. getAttestationJws builds a nonce from random
 * bytes, the user id and the current time, then passes it to requestAttestation, which suspends
 * until the Play services task reports back. Three listener classes bridge the task callbacks to
 * the coroutine by resuming with the JWS string, cancelling, or resuming with the exception. Every
 * failure is recorded and replaced by a fallback string, so callers always receive a String.
 */
package remote.attestation

import android.content.Context
import app.util2.ErrorHandler
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Random
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class DeviceValidator(private val context: Context) {
    /**
     * One SecureRandom is shared by every buildNonce call, so each nonce starts with unpredictable
     * bytes.
     */
    private val random: Random = SecureRandom()

    private suspend fun requestAttestation(nonce: ByteArray): String {
        return suspendCancellableCoroutine { cont ->
            SafetyNet.getClient(context)
                .attest(nonce, "YOUR_ATTESTATION_API_KEY")
                .addOnSuccessListener(SuccessListener(cont))
                .addOnCanceledListener(CancelListener(cont))
                .addOnFailureListener(FailureListener(cont))
        }
    }

    // Nonce: 24 random bytes followed by the id and the current time.
    private fun buildNonce(userId: String): ByteArray {
        val stream = ByteArrayOutputStream()

        val nonceValue = ByteArray(24)

        random.nextBytes(nonceValue)
        stream.write(nonceValue)

        // For example, user "u1" at 1000 ms appends "u11000", which is 6 bytes, giving a 30-byte
        // nonce.
        val timestamp = "$userId${System.currentTimeMillis()}".toByteArray()
        stream.write(timestamp)

        return stream.toByteArray()
    }

    // Any failure is reported and replaced by a fixed error text.
    suspend fun getAttestationJws(userId: String): String {
        // runCatching also catches the CancellationException raised when CancelListener cancels,
        // so that case is recorded and returns the fallback as well.
        return runCatching { requestAttestation(buildNonce(userId)) }
            .onFailure { ErrorHandler.recordError(it) }
            .getOrDefault("오류 발생")
    }

    private class SuccessListener(
        private val cont: CancellableContinuation<String>,
    ) : OnSuccessListener<SafetyNetApi.AttestationResponse> {

        override fun onSuccess(response: SafetyNetApi.AttestationResponse) {
            cont.resume(response.jwsResult)
        }
    }

    private class CancelListener(private val cont: CancellableContinuation<String>) : OnCanceledListener {
        override fun onCanceled() {
            cont.cancel()
        }
    }

    private class FailureListener(private val cont: CancellableContinuation<String>) : OnFailureListener {
        override fun onFailure(e: Exception) {
            cont.resumeWithException(e)
        }
    }
}
