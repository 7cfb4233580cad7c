/*
 * Produces a random token: twelve bytes from the shared RandomSource, Base64-encoded with flags 10
 * (URL_SAFE with NO_WRAP), which gives sixteen characters.
 */
package unnamed;

import android.util.Base64;

public final class Base64TokenGenerator implements ContextSupplier2 {
    public void consume(Object input) {
        // Only verifies that the input is a non-null TokenInput2
        ((TokenInput2) input).getClass();
    }

    @Override
    public Object significantTokenData() {
        byte[] bytes = new byte[12];
        RandomSource.random.nextBytes(bytes);
        String encodedString = Base64.encodeToString(bytes, 10);
        return encodedString;
    }
}
