package uk.co.quarator.smpan;

import unnamed.AppStateMachine;
import unnamed.Interval;
import unnamed.MediaDescriptor;
import unnamed.MediaProgress;
import unnamed.PeriodicExecutor;
import unnamed.PlayerControls2;

/**
 * What the player's states see of the player: its state machine, the current decoder, the
 * progress it announces, its timers and the autoplay flag. The states drive playback through it.
 */
public interface PlayerController extends unnamed.MediaLoader {

    AppStateMachine getFSM();

    /** The decoder the current media is loaded in, or null when there is none. */
    PlayerControls2 decoder();

    void releaseDecoder();

    MediaProgress getMediaProgress();

    void announceMediaProgress(MediaProgress mediaProgress);

    PeriodicExecutor getPeriodicExecutor();

    Interval getUpdateInterval();

    Interval getPauseTimeout();

    boolean getAutoplay();

    void setAutoplay(boolean autoplay);

    MediaDescriptor getMediaType();

    /** The configuration of the current media; live media cannot play without one. */
    Object getConfiguration();

    /** The policy that decides whether this player may manage the decoder's player. */
    Object getCanManagePlayer();

    void playbackEnded();

    void stop();

    /** Plays the decoder's audio track that [audioTrack] describes (with or without audio description). */
    void setAudioTrack(unnamed.AudioTrackInfo audioTrack);
}
