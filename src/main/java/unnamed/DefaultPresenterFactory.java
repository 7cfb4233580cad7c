package unnamed;

import java.util.TimeZone;

import uk.co.quarator.smpan.SMPFacade;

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

    /**
     * The transport controls' presenter: it hears the player through a listener hub on the player's
     * executor, and takes the volume capability of the full-screen or the embedded view options.
     */
    @Override
    public Attachable controlsPresenter(PlayerControls controls, SMPFacade player) {
        MediaPlayerHolder holder = player.mediaPlayerHolder;
        return new MediaPlayerPresenter(controls, player, new ListenerHub(player, player.executor), player, player, holder,
                new Serializer2(holder, player.fullScreenUiOptions, player.embeddedUiOptions), timeZone);
    }
}
