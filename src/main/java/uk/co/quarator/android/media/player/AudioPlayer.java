package uk.co.quarator.android.media.player;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays one audio stream at a time on media3's player, under the id of the item it was given,
 * and tells its listeners each change of state (idle, buffering, playing) for that id. A stream
 * the player cannot play is reported as an error code and a failed item.
 */
public class AudioPlayer {
    private final ExoPlayer player;
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private String currentId;
    private PlayerState state = PlayerState.IDLE;

    public AudioPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                updateState();
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                updateState();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                String id = currentId;
                updateState();
                for (PlayerListener listener : listeners) {
                    listener.onError(error.getErrorCodeName());
                }
                for (PlayerListener listener : listeners) {
                    listener.onPlaybackFailed(id);
                }
            }
        });
    }

    /** Starts the stream at the address, as the item with this id. */
    public void play(String id, String url) {
        currentId = id;
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
        updateState();
    }

    public void stop() {
        player.stop();
        player.clearMediaItems();
        updateState();
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    private void updateState() {
        PlayerState newState;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                newState = player.getPlayWhenReady() ? PlayerState.BUFFERING : PlayerState.IDLE;
                break;
            case Player.STATE_READY:
                newState = player.getPlayWhenReady() ? PlayerState.PLAYING : PlayerState.IDLE;
                break;
            default:
                newState = PlayerState.IDLE;
                break;
        }
        PlayerState oldState = state;
        state = newState;
        if (oldState != newState && currentId != null) {
            for (PlayerListener listener : listeners) {
                listener.onStateChanged(currentId, newState, oldState);
            }
        }
    }
}
