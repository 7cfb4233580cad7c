package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Builds the key pair the token store's encrypted copy is sealed with (handed on to the encrypted
 * store, MultiModeHolder kind 5, which seals the stored map with encrypt and opens it with decrypt).
 * How the original derives and keeps the key is not shown: this holds the AES key it is given and
 * seals with the app's AES helpers (AesMediaHelper: Base64 of the IV and the ciphertext).
 */
public class ConfigHolder8 {
    public final byte[] key;

    public ConfigHolder8(byte[] key) {
        this.key = key;
    }

    public byte[] encrypt(byte[] plain) throws CryptoException {
        return AesMediaHelper.encryptAes(key, plain).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * When the original reports a signed-out store (SignedOutException) is not shown; this form
     * declares it, as the store's reader catches it.
     */
    public byte[] decrypt(byte[] sealed) throws CryptoException, SignedOutException {
        return AesMediaHelper.decryptAes(new String(sealed, StandardCharsets.UTF_8), key);
    }
}
