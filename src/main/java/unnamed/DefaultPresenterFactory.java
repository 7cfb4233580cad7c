package unnamed;

import java.util.TimeZone;

/** The player's default presenters: they use the audio focus and the time zone given. */
public final class DefaultPresenterFactory implements PresenterFactory {
    public final AndroidAudioFocus audioFocus;
    public final TimeZone timeZone;
    public final byte kind;

    public DefaultPresenterFactory(AndroidAudioFocus audioFocus, TimeZone timeZone, byte kind) {
        this.audioFocus = audioFocus;
        this.timeZone = timeZone;
        this.kind = kind;
    }
}
