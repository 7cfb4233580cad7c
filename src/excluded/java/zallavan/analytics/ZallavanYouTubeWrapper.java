/*
 * Adapts a YouTubePlayer to media tracking by installing its own state-change and playback
 * listeners, which update the current tracking item and then forward each event to the listeners
 * given to the constructor. Each onLoaded force-stops the current item, builds a new one from the
 * player's duration and keeps it in a list, so that close and saveCurrentState reach every item
 * created by a load.
 */
package zallavan.analytics;

import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * YouTube video player wrapper that supports media tracking.
 * Uses a YouTubePlayer instance to create a ZallavanMediaItem for valid playback actions.
 */
public class ZallavanYouTubeWrapper implements IZallavanMediaPlayer {
  /**
   * setListeners replaces this player's listeners, so callers must pass their own listeners
   * through the constructor rather than set them on the player afterwards.
   */
  private final YouTubePlayer youtubePlayer;
  private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener;
  private YouTubePlayer.PlaybackEventListener playbackEventListener;
  /**
   * Holds only items made by setNewMediaItem; the placeholder created in the constructor is never
   * added.
   */
  private final List<ZallavanMediaItem> mediaItems = new ArrayList<>();
  private ZallavanMediaItem currentMediaItem;

  public ZallavanYouTubeWrapper(YouTubePlayer playerWrapper, YouTubePlayer.PlayerStateChangeListener playerStateChangeListener, YouTubePlayer.PlaybackEventListener playbackEventListener) {
    // Placeholder built from empty settings, so playback events before the first onLoaded still
    // have an item to report to.
    this.currentMediaItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());

    this.youtubePlayer = playerWrapper;
    this.playerStateChangeListener = playerStateChangeListener;
    this.playbackEventListener = playbackEventListener;

    setListeners();
  }

  /**
   * Sets internal listeners that call the custom listeners passed to the constructor.
   */
  private void setListeners() {
    youtubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
      @Override
      public void onAdStarted() {
        if (playerStateChangeListener != null) playerStateChangeListener.onAdStarted();
      }

      @Override
      public void onError(YouTubePlayer.ErrorReason errorReason) {
        if (playerStateChangeListener != null) playerStateChangeListener.onError(errorReason);
      }

      @Override
      public void onLoaded(String s) {
        // The new item exists before the caller's onLoaded runs, and its duration is read once the
        // video has loaded.
        setNewMediaItem();
        if (playerStateChangeListener != null) playerStateChangeListener.onLoaded(s);
      }

      @Override
      public void onLoading() {
        if (playerStateChangeListener != null) playerStateChangeListener.onLoading();
      }

      @Override
      public void onVideoEnded() {
        if (playerStateChangeListener != null) playerStateChangeListener.onVideoEnded();
      }

      @Override
      public void onVideoStarted() {
        if (playerStateChangeListener != null) playerStateChangeListener.onVideoStarted();
      }
    });
    youtubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
      @Override
      public void onBuffering(boolean b) {
        if (currentMediaItem != null) {
          // Buffering start records the player position; buffering end takes none.
          if (b) currentMediaItem.mediaStartBuffering(youtubePlayer.getCurrentTimeMillis());
          else currentMediaItem.mediaStopBuffering();
        }

        if (playbackEventListener != null) playbackEventListener.onBuffering(b);
      }

      @Override
      public void onPaused() {
        if (currentMediaItem != null) currentMediaItem.mediaStop(youtubePlayer.getCurrentTimeMillis());

        if (playbackEventListener != null) playbackEventListener.onPaused();
      }

      @Override
      public void onPlaying() {
        if (currentMediaItem != null) currentMediaItem.mediaPlay(youtubePlayer.getCurrentTimeMillis());

        if (playbackEventListener != null) playbackEventListener.onPlaying();
      }

      @Override
      public void onSeekTo(int i) {
        // A seek force-stops tracking without a position, and tracking resumes only at the next
        // onPlaying.
        if (currentMediaItem != null) currentMediaItem.mediaForceStop();

        if (playbackEventListener != null) playbackEventListener.onSeekTo(i);
      }

      @Override
      public void onStopped() {
        if (currentMediaItem != null) currentMediaItem.mediaStop(youtubePlayer.getCurrentTimeMillis());

        if (playbackEventListener != null) playbackEventListener.onStopped();
      }
    });
  }

  /**
   * Creates a new ZallavanMediaItem to track for the loaded YouTube video.
   */
  private void setNewMediaItem() {
    // The previous item is force-stopped but stays in mediaItems, so close still closes it later.
    if (currentMediaItem != null) currentMediaItem.mediaForceStop();

    ZallavanMediaSettings mediaSettings = new ZallavanMediaSettings();
    mediaSettings.setPlayerName("YouTubePlayer");
    mediaSettings.setDuration(youtubePlayer.getDurationMillis());
    // A duration of 0 marks the video as live, while 300000 ms gives VIDEO_ON_DEMAND.
    if (mediaSettings.getDuration() == 0) mediaSettings.setType(ZallavanMediaSettings.MediaType.VIDEO_LIVE);
    else mediaSettings.setType(ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND);

    currentMediaItem = ZallavanMediaItem.createItem(mediaSettings);
    mediaItems.add(currentMediaItem);
  }

  /**
   * Executes close method for all registered ZallavanMediaItem.
   */
  @Override
  public void close() {
    // After this, events are forwarded to no listener and are tracked only once a new onLoaded
    // creates an item.
    for (ZallavanMediaItem mediaItem : mediaItems) mediaItem.close();
    mediaItems.clear();
    this.currentMediaItem = null;

    playerStateChangeListener = null;
    playbackEventListener = null;
  }

  @Override
  public void saveCurrentState() {
    // Saves state for items from every load, the current one included, without closing any of
    // them.
    for (ZallavanMediaItem mediaItem : mediaItems) mediaItem.saveCurrentState();
  }
}
