/*
 * Builds a CryptoPrimitive from a CryptoKey and may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    CryptoPrimitive create(CryptoKey key) throws GeneralSecurityException;
}
