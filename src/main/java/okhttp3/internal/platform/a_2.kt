/*
 * Picks the platform behaviour for a device where Platform.h() holds and the SDK level is 29 or
 * higher. It builds a fixed list of socket adapters and keeps only the supported ones. For TLS
 * setup and protocol lookup it asks the first adapter whose matchesSocket accepts the socket.
 * Cleartext checks go to NetworkSecurityPolicy, and certificate chain cleaning prefers
 * BouncyCastleSupport, falling back to the superclass.
 */
package okhttp3.internal.platform

import adapter.AndroidSocketAdapter
import adapter.BouncyCastleSupport
import adapter.ConscryptPlatform
import adapter.DeferredSocketAdapter
import adapter.Jdk9Adapter
import adapter.OptionalAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import protocol.Protocol
import tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class a_2 : Platform() {
    /**
     * The order is the priority, because find returns the first match. Unsupported adapters are
     * dropped once, at construction.
     */
    private val d = listOfNotNull(
        ConscryptPlatform.buildIfSupported(),
        DeferredSocketAdapter(AndroidSocketAdapter.factory()),
        DeferredSocketAdapter(Jdk9Adapter.buildIfSupported()),
        DeferredSocketAdapter(OptionalAdapter.buildIfSupported())
    ).filter { it.isSupported }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        // If the BouncyCastle factory returns null, the base Platform cleaner is used instead.
        return BouncyCastleSupport.factory.buildCleaner(trustManager)
            ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // If no adapter matches the socket, nothing is configured and no error is raised.
        d.find { adapter -> adapter.matchesSocket(sslSocket) }
            ?.configureTlsSocket(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null when no adapter matches, the same result as when no protocol was chosen.
        return d.find { adapter -> adapter.matchesSocket(sslSocket) }
            ?.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        // Requires Android API level 29 or later.
        private val e = Platform.h() && Build.VERSION.SDK_INT >= 29

        /**
         * Returns null when unsupported, so a caller can try another platform; e is evaluated
         * once, when the companion loads.
         */
        fun a(): Platform? = if (b()) a_2() else null

        fun b(): Boolean = e
    }
}
