/*
 * Forwards callbacks from five listener interfaces to five optional delegate fields. Each delegate
 * is a public field assigned directly. Each method is synchronized on the forwarder, copies its
 * field into a local and calls it only when it is non-null, so events arriving with no delegate
 * set are dropped. Delegates run while this forwarder's lock is held, so a slow delegate blocks
 * every other forwarded callback.
 */
package unnamed;

import android.os.Bundle;

public class ListenerForwarder implements StartListener, CommandListener, PlaybackListener, EventListener, Refreshable {
    /**
     * Receives onStart.
     */
    public StartListener primaryListener;
    /**
     * Receives onCommand.
     */
    public CommandListener secondaryListener;
    /**
     * Receives onProgress, onPause, onResume, onBuffering, onSkip and onReady.
     */
    public PlaybackListener playbackListener;
    /**
     * Receives onEvent.
     */
    public EventListener errorListener;
    /**
     * Receives refresh.
     */
    public Refreshable lifecycleListener;

    @Override
    public final synchronized void onProgress(int i) {
        PlaybackListener _playbackListener = playbackListener;
        if (_playbackListener != null) {
            _playbackListener.onProgress(i);
        }
    }

    @Override
    public final synchronized void onPause() {
        PlaybackListener _playbackListener = playbackListener;
        if (_playbackListener != null) {
            _playbackListener.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        PlaybackListener _playbackListener = playbackListener;
        if (_playbackListener != null) {
            _playbackListener.onResume();
        }
    }

    @Override
    public final synchronized void onEvent(String key, String value) {
        EventListener _errorListener = errorListener;
        if (_errorListener != null) {
            _errorListener.onEvent(key, value);
        }
    }

    @Override
    public final synchronized void onBuffering() {
        PlaybackListener _playbackListener = playbackListener;
        if (_playbackListener != null) {
            _playbackListener.onBuffering();
        }
    }

    @Override
    public final synchronized void onSkip() {
        PlaybackListener _playbackListener = playbackListener;
        if (_playbackListener != null) {
            _playbackListener.onSkip();
        }
    }

    @Override
    public final synchronized void refresh() {
        Refreshable _lifecycleListener = lifecycleListener;
        if (_lifecycleListener != null) {
            _lifecycleListener.refresh();
        }
    }

    @Override
    public final synchronized void onStart() {
        StartListener _primaryListener = primaryListener;
        if (_primaryListener != null) {
            _primaryListener.onStart();
        }
    }

    @Override
    public final synchronized void onCommand(String command, Bundle bundle) {
        CommandListener _secondaryListener = secondaryListener;
        if (_secondaryListener != null) {
            _secondaryListener.onCommand(command, bundle);
        }
    }

    @Override
    public final synchronized void onReady() {
        PlaybackListener _playbackListener = playbackListener;
        if (_playbackListener != null) {
            _playbackListener.onReady();
        }
    }
}
