package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/**
 * A transform that can be applied to the stream of blob data as it is read and written.
 */
public interface StreamTransform {
    /**
     * Creates a wrapping input stream that transparently transforms the underlying blob data as
     * it is read out of the input stream.
     *
     * @param identifier The identifier of this blob.
     * @param input      The unwrapped input stream of the blob.
     * @return A wrapping input stream that applies a transform.
     */
    public InputStream wrapInput(byte[] identifier, InputStream input);

    /**
     * Creates a wrapping output stream that transparently transforms the blob data as it is written
     * to the output stream.
     *
     * @param output     The unwrapped output stream of the blob.
     * @param identifier The identifier of this blob.
     * @return A wrapping output stream that applies a transform.
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public OutputStream wrapOutput(FileOutputStream output, byte[] identifier) throws IOException, GeneralSecurityException;
}
