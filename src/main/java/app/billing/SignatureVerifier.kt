/*
 * Returns true only when the signature bytes verify against the signed text under the given key.
 * An empty input, a key or signature that fails to decode or parse, or a failed check all give
 * false, never an exception.
 */
package app.billing

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Checks a purchase's signature: SHA1withRSA over its JSON, against the app's X.509 RSA public key. */
object SignatureVerifier {
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // toByteArray encodes as UTF-8, so the signed text must be the exact string that
                // was signed.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            false
        } catch (e: IllegalArgumentException) {
            // Base64.decode throws IllegalArgumentException on malformed input, which ends here as
            // false.
            false
        }
    }
}
