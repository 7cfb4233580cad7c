/*
 * Supplies a value chosen by kind: 0 gives a new random token each call, and any other kind gives
 * a new RequestConfig.
 */
package unnamed;

import android.util.Base64;

public final class TokenSupplier implements ValueProvider {
    public final byte kind;

    public TokenSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Twelve random bytes encode to 16 Base64 characters with no padding. Flags 10
                // combine URL_SAFE and NO_WRAP.
                byte[] bytes = new byte[12];
                SessionTracker.RANDOM.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            default:
                return new RequestConfig(new RetryPolicy((byte) 2), 50000, 50000, -1);
        }
    }
}
