package unnamed

import java.security.GeneralSecurityException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

/** Builds a chain from the leaf certificate up to a trusted CA certificate. */
class os0(val l: uoc) : ie8() {

     override fun r(
        hostname: String,
        chain: List<X509Certificate>
    ): List<X509Certificate> {
        // Copies the chain into a queue so matched signers can be removed without altering the
        // caller's list.
        val queue = ArrayDeque(chain)
        val result = mutableListOf<X509Certificate>()
        // The first certificate is the leaf. An empty chain makes removeFirst throw
        // NoSuchElementException.
        result.add(queue.removeFirst())
        var foundTrustedCertificate = false

        // Each pass adds at most one certificate, so a chain needing more than nine passes ends in
        // the "too long" exception.
        check@ for (c in 0 until 9) {
            val toVerify: X509Certificate = result[result.size - 1]

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate
            // to the end of the chain unless it's already present. (That would happen if the first
            // certificate in the chain is itself a self-signed and trusted CA certificate.)
            val trustedCert = l.a(toVerify)
            if (trustedCert != null) {
                // If the leaf is itself the trusted cert, nothing is appended. Then result.size -
                // 2 below is -1, and any basic constraints value passes.
                if (result.size > 1 || toVerify != trustedCert) {
                    result += trustedCert
                }

                // If this self-signed cert is not signed by a different cert, we're done.
                if (R(trustedCert, trustedCert, result.size - 2)) {
                    return result // Success!
                }

                foundTrustedCertificate = true // Keep going; verify trustedCert's signature.
                continue@check
            }

            // Search for a certificate in the chain that signed this cert. This is typically the
            // next element in the chain, but it could be any element.
            val iterator = queue.iterator()
            // Scans the whole remaining queue, because the signer need not be next in the input
            // order.
            while (iterator.hasNext()) {
                val signingCert = iterator.next()
                // result.size - 1 counts the certificates below the candidate. With only the leaf
                // present it is 0, so the signer must at least be a CA.
                if (R(toVerify, signingCert, result.size - 1)) {
                    // Removing the signer keeps it from being matched again further up the chain.
                    iterator.remove()
                    result += signingCert
                    continue@check
                }
            }

            // No further signer was found, but a trusted certificate is already part of the chain.
            if (foundTrustedCertificate) {
                return result // Success!
            }

            // We couldn't find a trusted cert and the signing cert wasn't found in the input.
            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        // Reached only after nine passes without success or a thrown failure.
        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

     /**
      * Equal when both share the same l; hashCode uses l alone to match.
      */
     override fun equals(other: Any?): Boolean = other === this || other is os0 && other.l == l

     override fun hashCode(): Int {
        return l.hashCode()
    }

    companion object {
        /**
         * Returns true if [from] is issued by [to], [to] allows at least [toCaMaxLength]
         * intermediate certificates, and the signature of [from] is valid for the key of [to].
         */
        private fun R(
            from: X509Certificate,
            to: X509Certificate,
            toCaMaxLength: Int,
        ): Boolean {
            // If this cert has a different issuer, it wasn't signed by the other.
            if (from.getIssuerDN() != to.getSubjectDN()) return false

            // If the other certificate has an insufficient cA max length, it wasn't signed by the other.
            if (to.getBasicConstraints() < toCaMaxLength) return false

            // If the other certificate didn't sign this certificate, it wasn't signed.
            try {
                // A signature that does not match the key throws, which is caught below and means
                // "not signed by".
                from.verify(to.getPublicKey())
            } catch (e: GeneralSecurityException) {
                return false
            }

            return true // This other certificate signed this certificate.
        }
    }
}
