/*
 * Exception carrying the failed write's error code, the audio format in use and whether the
 * failure is recoverable.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;
    public final AudioFormatInfo format;

    public AudioTrackWriteException(int errorCode, AudioFormatInfo audioFormatInfo, boolean recoverable) {
        // The message is the error code after a fixed prefix text.
        super(StringConcat.withPrefix(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = audioFormatInfo;
    }
}
