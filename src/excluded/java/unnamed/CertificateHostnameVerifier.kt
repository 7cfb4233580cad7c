/*
 * Checks whether a TLS peer's leaf certificate matches a host name, as a HostnameVerifier. verify
 * rejects non-ASCII hosts and then hands the first peer certificate to matchesCertificate.
 * IP-address hosts are compared in canonical form against IP subject alternative names. All other
 * hosts are lowercased when ASCII and tested against each DNS subject alternative name by
 * verifyHostname. verifyHostname allows exact matches or a single leftmost wildcard label.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object CertificateHostnameVerifier : HostnameVerifier {

    /**
     * General-name type codes from X.509 subjectAltName entries: 2 is dNSName and 7 is iPAddress.
     */
    private const val ALT_DNS_NAME = 2
    private const val ALT_IPA_NAME = 7

    /**
     * Collects the string values of all subject alternative names of the given type, in
     * certificate order. Returns an empty list when the certificate has none or cannot be parsed.
     */
    @JvmStatic
    fun getSubjectAltNames(certificate: X509Certificate?, type: Int): List<String> {
        return try {
            // A null certificate throws here, and only CertificateParsingException is caught
            // below.
            val subjectAltNames = certificate!!.subjectAlternativeNames
                ?: return emptyList()
            val result: MutableList<String> = mutableListOf()
            for (entry: List<*>? in subjectAltNames) {
                // Each entry is a list whose first element is the type code and whose second is
                // the value.
                if (entry != null && entry.size >= 2
                    && entry[0] == type
                ) {
                    // Entries with a null value are skipped rather than added.
                    val altName: String = entry[1] as String? ?: continue
                    result.add(altName)
                }
            }
            result
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    // True when the UTF-8 size of the string equals its length, i.e. every char is ASCII.
    @JvmStatic
    fun isAscii(s: String): Boolean {
        val length = s.length
        // Sum counts the UTF-8 byte size of the string. For example, "é" has length 1 and sum 2,
        // so the result is false.
        var sum: Long = 0
        val endIndex = s.length
        require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
        require(endIndex <= s.length) { "endIndex > string.length: $endIndex > ${s.length}" }
        var i = 0
        while (true) {
            if (i < endIndex) {
                val c = s[i]
                if (c.code < 128) {
                    sum++
                    i++
                } else {
                    if (c.code < 2048) {
                        sum += 2
                        i++
                    } else {
                        if (c in Character.MIN_SURROGATE..Character.MAX_SURROGATE) {
                            val low = if (i + 1 < endIndex) {
                                s[i + 1]
                            } else {
                                0.toChar()
                            }
                            // A valid high/low surrogate pair is two chars that encode to four
                            // UTF-8 bytes.
                            if (c <= Character.MAX_HIGH_SURROGATE && low >= Character.MIN_LOW_SURROGATE && low <= Character.MAX_LOW_SURROGATE) {
                                sum += 4
                                i += 2
                            } else {
                                sum += 1
                                i++
                            }
                        } else {
                            sum += 3
                            i++
                        }
                    }
                }
            } else {
                break
            }
        }
        return if (length == sum.toInt()) {
            true
        } else {
            return false
        }
    }

    @JvmStatic
    fun matchesCertificate(host0: String, certificate: X509Certificate?): Boolean {
        var host = host0
        // If the host is an IP address, it must match exactly.
        if (HostNames.ipAddressPattern.matches(host)) {
            // An address that cannot be canonicalized matches nothing.
            val normalizedHost = HostNames.canonicalize(host) ?: return false
            for (altName in getSubjectAltNames(
                certificate,
                ALT_IPA_NAME
            )) {
                if (normalizedHost == HostNames.canonicalize(altName)) {
                    return true
                }
            }
            return false
        }

        // Normalize ASCII hosts to lowercase.
        if (isAscii(host)) {
            host = host.lowercase(Locale.US)
        }

        // Check each of the certificate's host names.
        for (altName in getSubjectAltNames(certificate, ALT_DNS_NAME)) {
            if (verifyHostname(host, altName)) {
                return true
            }
        }
        return false
    }

    /**
     * Rejects empty or malformed names on either side, then compares both as absolute names so
     * that "example.com" and "example.com." are equal. The host is expected to be lowercased
     * already by the caller.
     */
    private fun verifyHostname(host: String, pattern: String?): Boolean {
        if (host.length == 0 || host.startsWith(".") || host.endsWith("..")
            || pattern == null || pattern.length == 0 || pattern.startsWith(".") || pattern.endsWith("..")
        ) {
            return false
        }

        // Compare both names in their absolute form, with a trailing dot.
        val absoluteHost = if (!host.endsWith(".")) host + "." else host
        var absolutePattern = if (!pattern.endsWith(".")) pattern + "." else pattern
        if (isAscii(absolutePattern)) {
            absolutePattern = absolutePattern.lowercase(Locale.US)
        }

        if (!absolutePattern.contains("*")) {
            return absoluteHost == absolutePattern
        }

        // Only a single wildcard as the whole leftmost label is accepted.
        if (!absolutePattern.startsWith("*.") || absolutePattern.indexOf('*', 1) != -1
            || absoluteHost.length < absolutePattern.length || "*." == absolutePattern
        ) {
            return false
        }

        // For "*.example.com.", the suffix is ".example.com.".
        val suffix = absolutePattern.substring(1)
        if (!absoluteHost.endsWith(suffix)) {
            return false
        }

        // The wildcard must not match across more than one label.
        val suffixStartIndex = absoluteHost.length - suffix.length
        if (suffixStartIndex > 0 && absoluteHost.lastIndexOf('.', suffixStartIndex - 1) != -1) {
            return false
        }
        return true
    }

    /**
     * The first peer certificate is the leaf. An unverified session throws
     * SSLPeerUnverifiedException, an SSLException, so the result is false.
     */
    override fun verify(host: String, session: SSLSession): Boolean {
        if (!isAscii(host)) {
            return false
        }
        return try {
            val certificate: Certificate = session.peerCertificates[0]
            matchesCertificate(host, certificate as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }
}
