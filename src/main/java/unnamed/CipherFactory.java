package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Creates an instance for the given transformation from the given provider.
 */
public interface CipherFactory
{
    /**
     * Implementations signal an unknown algorithm or padding through the declared exceptions.
     */
    Object get(String transformation, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
