/*
 * Exception for a failed audio track creation. It keeps the error code and a recoverable flag as
 * fields, folds the audio configuration and format into the message, and keeps the underlying
 * RuntimeException as its cause.
 */
package unnamed;

/* Indicates an exception during Android audio track initialization */
public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;

    public AudioTrackInitException(int errorCode, int sampleRateInHz, int channelConfig, int sampleSizeInBytes, Format format, boolean isRecoverable, RuntimeException runtimeException) {
        super(buildMessage(errorCode, sampleRateInHz, channelConfig, sampleSizeInBytes, format, isRecoverable), runtimeException);
        this.errorCode = errorCode;
        this.isRecoverable = isRecoverable;
    }

    /**
     * Assembles the text from the error code, sample rate, channel config and sample size through
     * shared string helpers, then appends the format and " (recoverable)" only when isRecoverable
     * is true.
     */
    private static String buildMessage(int errorCode, int sampleRateInHz, int channelConfig, int sampleSizeInBytes, Format format, boolean isRecoverable) {
        StringBuilder builder = StringHelpers.newBuilderFromParts(errorCode, sampleRateInHz, "AudioTrack init failed ", " Config(", ", ");
        SerialDescriptors.appendIntParts(builder, channelConfig, ", ", sampleSizeInBytes, ") ");
        return builder.append(format).append(isRecoverable ? " (recoverable)" : "").toString();
    }
}
