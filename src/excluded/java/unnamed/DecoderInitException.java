/*
 * Carries the details of a failed decoder setup: MIME type, secure-decoder need, optional codec
 * info and a diagnostic string.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final String mimeType;
    public final boolean secureDecoderRequired;
    public final CodecInfo codecInfo;
    public final String diagnosticInfo;

    public DecoderInitException(Format format, CodecQueryException cause, boolean secureDecoderRequired, int errorCode) {
        // Builds the message from the error code and format and leaves codecInfo null; the
        // diagnostic string is a fixed prefix plus the code, with a negative code written as neg_
        // and its absolute value, so -5 ends in _neg_5 and 5 in _5.
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, (CodecInfo) null, "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, CodecInfo codecInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = diagnosticInfo;
    }

}
