/*
 * Exception for a decoder that failed to start, carrying a diagnostic string, an optional codec
 * description and the format's sample MIME type.
 */
package unnamed;

public final class DecoderInitException2 extends Exception {

   public final CodecDescriptor codecInfo;
   public final String diagnosticInfo;
   public final String mimeDetail;

   public DecoderInitException2(AudioFormatInfo format, DecoderFailure cause, int errorCode) {
      // For errorCode -5 the message is "Decoder init failed: [-5], " plus the format text, and
      // the diagnostic is built from 5. codecInfo is left null.
      this("Decoder init failed: [" + errorCode + "], " + format.toString(), cause,
            SerialDescriptors.formatDiagnostic(Math.abs(errorCode), "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_"),
            null, format.sampleMimeType);
   }

   public DecoderInitException2(String message, Throwable cause, String diagnosticInfo, CodecDescriptor codecInfo, String mimeDetail) {
      super(message, cause);
      this.diagnosticInfo = diagnosticInfo;
      this.codecInfo = codecInfo;
      this.mimeDetail = mimeDetail;
   }
}
