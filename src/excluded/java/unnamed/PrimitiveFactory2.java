/*
 * Builds a w1g primitive from an oo9 template, failing with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
    w1g getPrimitive(oo9 serializedKeyTemplate) throws GeneralSecurityException;
}
