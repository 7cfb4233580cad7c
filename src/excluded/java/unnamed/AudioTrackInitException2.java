/*
 * Exception for a failed audio track setup that keeps the error code and recoverable flag as
 * fields and puts all constructor values into its message.
 */
package unnamed;

public final class AudioTrackInitException2 extends Exception {

    public final int errorCode;
    public final boolean recoverable;

    private static String buildMessage(int inChannelCount, int firstStage, int secondStage, int channelConfig, AudioFormatInfo audioFormatInfo, boolean recoverable) {
        String str = String.valueOf(audioFormatInfo);
        // Example: -5, 4096, 48000, 12 and recoverable true give "AudioTrack init failed -5
        // Config(4096, 48000, 12) <format> (recoverable)"; a null format prints as null.
        return "AudioTrack init failed " + inChannelCount + " Config(" + firstStage + ", " + secondStage + ", " + channelConfig + ") " + str + (true != recoverable ? "" : " (recoverable)");
    }

    public AudioTrackInitException2(int errorCode, int bufferSize, int sampleRateInHz, int channelConfig, AudioFormatInfo audioFormatInfo, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, bufferSize, sampleRateInHz, channelConfig, audioFormatInfo, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
