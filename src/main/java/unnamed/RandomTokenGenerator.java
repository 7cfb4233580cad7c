/*
 * Generates random string tokens from a single SecureRandom shared by all calls.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokenGenerator
{
    public static final SecureRandom random = new SecureRandom();

    public static String generateToken()
    {
        // 16 bytes are 128 bits, which encode to 22 Base64 characters.
        byte[] array = new byte[16];
        random.nextBytes(array);
        // URL-safe, without padding or line wraps.
        return Base64.encodeToString(array, 11);
    }
}
