/*
 * Shared stateless encoder that writes a blob holder's clear and encrypted parts to a
 * TypedFieldWriter, under two keys built once; any other value or output type fails the casts.
 */
package unnamed;

public final class BlobEncoder implements Encoder {
    public static final BlobEncoder instance = new BlobEncoder();
    public static final x34 clearBlobKey = x34.a("clearBlob");
    public static final x34 encryptedBlobKey = x34.a("encryptedBlob");

    @Override
    public final void encode(Object value, Object output) {
        BlobHolder blobHolder = (BlobHolder) value;

        TypedFieldWriter writer = (TypedFieldWriter) output;
        writer.putObject(clearBlobKey, ((EncryptedBlob) blobHolder).clearBlob);
        writer.putObject(encryptedBlobKey, ((EncryptedBlob) blobHolder).encryptedBlob);
    }
}
