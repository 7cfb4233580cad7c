/*
 * A single operation that derives a key from parameters and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
   DerivedKey deriveKey(KeyParameters parameters) throws GeneralSecurityException;
}
