package zallavan.analytics;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

import unnamed.CacheMode;

/**
 * VideoView that tracks item playback and buffering to the interface defined by IZallavanMediaPlayer.
 */
public class ZallavanVideoView extends VideoView implements IZallavanMediaPlayer {

  private volatile ZallavanMediaItem mediaItem;
  private Handler handler;
  private HandlerThread handlerThread;

  /**
   * Field initializers have already run here, so the custom listeners exist before setListeners
   * wraps them.
   */
  public ZallavanVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Installs the wrappers with no developer listener, so tracking works even if the app never
    // sets its own listeners.
    setListeners();
    setHandler();
  }

  public ZallavanVideoView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ZallavanVideoView(Context context) {
    this(context, null);
  }

  /**
   * Creates a ZallavanMediaItem instance that extracts its media settings from the selected datasource.
   * The item is created and the media metadata is parsed asynchronously in the background thread.
   * @param videoPath Path to the media that will be parsed.
   * @param headers Map that contains HTTP headers when providing a network datasource. See MediaMetadataRetriever.setDataSource for usage.
   */
  private void extractMediaData(final String videoPath, final Map<String, String> headers) {
    if (handler == null) setHandler();
    // Drops any extraction still queued for an earlier path, so only the latest source is parsed.
    // A task that is already running is not interrupted.
    handler.removeCallbacksAndMessages(null);
    // The previous item is closed before the background task creates its replacement.
    synchronized (this) {
      if (mediaItem != null) mediaItem.close();
      mediaItem = null;
    }

    // asynchronous parsing of the media metadata
    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          // initialize instances
          ZallavanMediaItem item = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
          synchronized (ZallavanVideoView.this) {
            if (mediaItem != null) mediaItem.close();
            mediaItem = item;
          }
          MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
          try {
            // Caller headers select the header overload whatever the scheme is.
            if (headers != null) mediaMetadataRetriever.setDataSource(videoPath, headers);
            else {
              Uri videoUri = Uri.parse(videoPath);
              String scheme = videoUri.getScheme();

              // http and https sources without headers still use the header overload, with an
              // empty map. Other schemes, and plain file paths whose scheme is null, use the
              // Context and Uri overload.
              if (("http".equals(scheme)) || ("https".equals(scheme))) {
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
              } else mediaMetadataRetriever.setDataSource(getContext(), videoUri);
            }

            String title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            String mediaType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String timeString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration becomes 0. Non-numeric text makes parseLong throw; the catch
            // below then leaves the empty settings in place.
            if (timeString == null) timeString = "0";
            long duration = Long.parseLong(timeString);
            // Audio is the default. Only an explicit "yes" from METADATA_KEY_HAS_VIDEO switches to
            // video.
            ZallavanMediaSettings.MediaType contentType = ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND;

            String hasVideo = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            if ("yes".equalsIgnoreCase(hasVideo)) contentType = ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND;

            ZallavanMediaSettings mediaSettings = new ZallavanMediaSettings(title, duration, "EmbeddedVideoView", null, "", contentType, mediaType);

            item.setSettings(mediaSettings);
          } catch (Exception ex) {
            // Failures are printed and swallowed, so the handler thread keeps serving later
            // extractions.
            ex.printStackTrace();
          } finally {
            // release resources
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) CacheMode.closeRetriever(mediaMetadataRetriever);
            mediaMetadataRetriever.release();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

  }

  /**
   * Creates the back end Handler and its own thread.
   */
  private void setHandler() {
    // Each view owns one background thread for metadata parsing.
    handlerThread = new HandlerThread("VideoViewBackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
    handlerThread.start();

    handler = new Handler(handlerThread.getLooper());
  }

  /**
   * Ends the background thread; a new one is created when the next datasource is set.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    handlerThread.quit();
    handler = null;
  }

  /**
   * Installs the wrapping VideoView listeners without any developer listener.
   */
  private void setListeners() {
    setOnCompletionListener(null);
    setOnErrorListener(null);
    setOnInfoListener(null);
    setOnPreparedListener(null);
  }

  /**
   * Calls the default close operation for the attached ZallavanMediaItem.
   * @see ZallavanMediaItem#close()
   */
  @Override
  public void close() {
    if (mediaItem != null) mediaItem.close();
  }

  /**
   * Pauses the attached ZallavanMediaItem from the current position.
   */
  @Override
  public void pause() throws IllegalStateException {
    // The position is read after pausing, so the stop is recorded where playback halted.
    super.pause();
    if (mediaItem != null) mediaItem.mediaStop(getCurrentPosition());
  }

  /**
   * Saves the state of the attached ZallavanMediaItem without closing it.
   * @see ZallavanMediaItem#saveCurrentState()
   */
  @Override
  public void saveCurrentState() {
    if (mediaItem != null) mediaItem.saveCurrentState();
  }

  /**
   * Modifies the playback from the current position to the desired position.
   * @param targetPosition Position that playback will start from.
   */
  @Override
  public void seekTo(int targetPosition) throws IllegalStateException {
    if (mediaItem != null) {
      // Tracking stops at the pre-seek position. customOnSeekCompleteListener resumes it if
      // playback continues.
      mediaItem.mediaStop(getCurrentPosition());
    }
    super.seekTo(targetPosition);
  }

  /**
   * Wraps the given listener so that the custom listener runs before it.
   * @param listener Listener passed by the developer to check for all of the media player state cases.
   */
  @Override
  public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
    super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        // The tracking listener runs before the developer listener, so tracking is updated first.
        if (customOnCompletionListener != null) customOnCompletionListener.onCompletion(mp);
        if (listener != null) listener.onCompletion(mp);
      }
    });
  }

  @Override
  public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
    super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        if (customOnErrorListener != null) customOnErrorListener.onError(mp, what, extra);
        // The tracking listener's result is ignored. With no developer listener this returns
        // false, and VideoView treats the error as unhandled.
        return ((listener != null) && (listener.onError(mp, what, extra)));
      }
    });
  }

  @Override
  public void setOnInfoListener(final MediaPlayer.OnInfoListener listener) {
    super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
      @Override
      public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (customOnInfoListener != null) customOnInfoListener.onInfo(mp, what, extra);
        // Only the developer listener decides the return value; it is false when none is set.
        return ((listener != null) && (listener.onInfo(mp, what, extra)));
      }
    });
  }

  @Override
  public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
    super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        if (customOnPreparedListener != null) customOnPreparedListener.onPrepared(mp);
        if (listener != null) listener.onPrepared(mp);
      }
    });
  }

  @Override
  public void setVideoURI(Uri uri) {
    super.setVideoURI(uri);
  }

  /**
   * Extracts the media settings from the selected datasource before setting it as the current player path
   * @param videoUri Uri to datasource that will be used by VideoView
   * @param headers Map that contains HTTP headers when providing a network datasource. See MediaMetadataRetriever.setDataSource for usage.
   */
  @Override
  public void setVideoURI(Uri videoUri, Map<String, String> headers) {
    // Extraction is only queued here and returns at once. Parsing continues in the background
    // while the player prepares.
    extractMediaData(videoUri.toString(), headers);
    super.setVideoURI(videoUri, headers);
  }

  /**
   * Starts the attached ZallavanMediaItem when the playback starts.
   */
  @Override
  public void start() throws IllegalStateException {
    // The position is read after starting, so play is recorded from where playback resumed.
    super.start();
    if (mediaItem != null) mediaItem.mediaPlay(getCurrentPosition());
  }

  /**
   * Releases any resources started by the VideoView and finalizes any active tracking in the ZallavanMediaItem.
   */
  @Override
  public void stopPlayback() {
    if (mediaItem != null) {
      int position = getCurrentPosition();
      // A position above 0 is recorded as a normal stop. At 0 the item is force-stopped without a
      // position.
      if (position > 0) mediaItem.mediaStop(position);
      else mediaItem.mediaForceStop();
      mediaItem.close();
    }
    // Later calls and callbacks skip tracking until a new URI creates an item.
    mediaItem = null;
    // The position is read above, before super releases the player.
    super.stopPlayback();
  }

  /**
   * Suspends the VideoView and stops the attached ZallavanMediaItem at the current position.
   */
  @Override
  public void suspend() {
    super.suspend();
    if (mediaItem != null) mediaItem.mediaStop(getCurrentPosition());
  }

  /**
   * Defines the custom OnSeekCompleteListener for the VideoView
   */
  private final MediaPlayer.OnSeekCompleteListener customOnSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
    @Override
    public void onSeekComplete(MediaPlayer mp) {
      // A seek made while paused leaves the item stopped, because seekTo already stopped it.
      if (isPlaying()) {
        if (mediaItem != null) mediaItem.mediaPlay(getCurrentPosition());
      }
    }
  };

  /**
   * Defines the custom OnInfoListener for the VideoView
   */
  private final MediaPlayer.OnInfoListener customOnInfoListener = new MediaPlayer.OnInfoListener() {
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
      // The wrapper ignores this return value.
      if (mediaItem == null) return false;

      // video rendering started
      if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) mediaItem.mediaPlay(getCurrentPosition());
      // buffering start
      else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) mediaItem.mediaStartBuffering(getCurrentPosition());
      // buffering end
      else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
        mediaItem.mediaStopBuffering();
        // Play resumes in tracking only if the player is still playing after buffering.
        if (isPlaying()) mediaItem.mediaPlay(getCurrentPosition());
      }

      return false;
    }
  };

  /**
   * Defines the custom OnCompletionListener for the VideoView
   */
  private final MediaPlayer.OnCompletionListener customOnCompletionListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer mp) {
      if (mediaItem != null) mediaItem.mediaStop(getCurrentPosition());
    }
  };

  /**
   * Defines the custom OnErrorListener for the VideoView
   */
  private final MediaPlayer.OnErrorListener customOnErrorListener = new MediaPlayer.OnErrorListener() {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      if (mediaItem != null) mediaItem.mediaStop(getCurrentPosition());
      return false;
    }
  };

  /**
   * Defines the custom OnPreparedListener for the VideoView
   */
  private final MediaPlayer.OnPreparedListener customOnPreparedListener = new MediaPlayer.OnPreparedListener() {
    @Override
    public void onPrepared(MediaPlayer mp) {
      // VideoView has no setter for a seek-complete listener, so it is attached to each prepared
      // MediaPlayer here.
      mp.setOnSeekCompleteListener(customOnSeekCompleteListener);
      if (mediaItem != null) {
        // Covers playback that was already running when preparation completed.
        if (mp.isPlaying()) mediaItem.mediaPlay(getCurrentPosition());
        // The player's duration replaces the one read from metadata. MediaPlayer returns -1 when
        // no duration is available.
        if (mediaItem.getSettings() != null) mediaItem.getSettings().setDuration(mp.getDuration());
      }
    }
  };
}
