// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): a
// fresh random nonce for each authorization.
package uk.co.quarator.iDAuth.android.nonce;

import java.security.SecureRandom;
import java.util.UUID;

public final class Nonces {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Nonces() {
    }

    public static String generate() {
        return new UUID(RANDOM.nextLong(), RANDOM.nextLong()).toString();
    }
}
