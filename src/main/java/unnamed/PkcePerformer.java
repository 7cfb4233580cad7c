/*
 * Generates a PKCE code verifier and its matching challenge once, in the constructor, and keeps
 * them alongside the encoder it was given. The verifier is 32 random bytes, and the challenge is
 * the SHA-256 digest of the verifier's ASCII bytes. Both are Base64-encoded in the same way.
 * Equality, hash code and string form depend only on the encoder, never on the generated values.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

public final class PkcePerformer {
    public final String codeVerifier;
    public final String codeChallenge;
    public final AesMediaHelper base64UrlSafeEncoder;

    public PkcePerformer(AesMediaHelper base64UrlSafeEncoder) {
        super();
        try {
            this.base64UrlSafeEncoder = base64UrlSafeEncoder;
            SecureRandom random = new SecureRandom();
            byte[] randomBytes = new byte[32];
            random.nextBytes(randomBytes);
            // Flag 11 is URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1) combined, so 32 bytes encode
            // to a 43-character verifier.
            this.codeVerifier = Base64.encodeToString(randomBytes, 11);
            Charset charset = Charset.forName("US-ASCII");

            byte[] verifierBytes = this.codeVerifier.getBytes(charset);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(verifierBytes, 0, verifierBytes.length);
            byte[] digest = md.digest();
            // The 32-byte digest likewise encodes to 43 URL-safe characters without padding.
            this.codeChallenge = Base64.encodeToString(digest, 11);
        } catch (Throwable thrown) {
            // Checked exceptions, such as a missing digest algorithm, propagate unchanged rather
            // than being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public String toString() {
        return "PKCEPerformer(base64UrlSafeEncoder=" + this.base64UrlSafeEncoder + ")";
    }

    public int hashCode() {
        return this.base64UrlSafeEncoder.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PkcePerformer)) {
            return false;
        } else {
            PkcePerformer otherPerformer = (PkcePerformer)other;
            // The encoder is compared by reference, so two performers that share an encoder are
            // equal even though their verifiers differ.
            return this.base64UrlSafeEncoder == otherPerformer.base64UrlSafeEncoder;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as is; the method never returns
        // normally.
        throw (T) thrown;
    }
}
