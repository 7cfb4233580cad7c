package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Finishes a cipher operation on an input array, starting at the given offset, and returns the
 * resulting bytes.
 */
public interface CipherTransform {
    byte[] doFinal(int offset, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
