/*
 * Encrypts a string with RSA OAEP under a PEM public key and returns the ciphertext as Base64.
 */
@file:JvmName("RsaEncryptKt")

package app.binding.time

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

fun String.encryptWithPublicKey(originalPublicKey: String): String {
    // Strips the header and footer lines, leaving the Base64 body of an X.509 key.
    val publicKeyPEM =
        originalPublicKey.replace("-----BEGIN PUBLIC KEY-----\n", "").replace("\n-----END PUBLIC KEY-----", "")

    Cipher.getInstance("RSA/NONE/OAEPPadding").apply {
        val encodedKey = Base64.decode(publicKeyPEM, Base64.DEFAULT)

        val keySpec = X509EncodedKeySpec(encodedKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        init(Cipher.ENCRYPT_MODE, publicKey)
    }.run {
        // Encodes the text as UTF-8; the DEFAULT Base64 output includes line breaks.
        val bytes = toByteArray()

        val cipherByteArray = doFinal(bytes)

        Base64.encodeToString(cipherByteArray, Base64.DEFAULT)
    }.run {
        return this
    }
}
