/*
 * Declares playback controls: loading a source, play, pause, stop, seeking, volume and turning
 * subtitles on or off.
 */
package unnamed;

public interface VideoPlayer2 {
    void load(MediaSource2 source);

    void play();

    void pause();

    void stop();

    void seekTo(Position position);

    void setVolume(float volume);

    void subtitlesOn();

    void subtitlesOff();
}
