/*
 * Receives player, load and analytics callbacks. Every method has an empty default except
 * onLoadError and onLoadResponse, which each implementer must supply, and onLoadStarted, which
 * forwards to onContentEvent.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;

public interface PlayerEventListener {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onFormatChanged(Format format) {
    }

    default void onStateChanged(int state) {
    }

    /**
     * mediaSourceContext is a media3 AnalyticsListener.EventTime, which carries the playback time
     * and the media period that the callback refers to.
     */
    default void onConsentStateChanged(AnalyticsListener.EventTime mediaSourceContext, ConsentState consentState) {
    }

    default void onPlayerError(PlayerErrorDetails playerErrorDetails) {
    }

    default void onContentEvent(ContentBase contentBase, TypeDispatcher typeDispatcher) {
    }

    default void onCountReported(AnalyticsListener.EventTime mediaSourceContext, int count, long elapsedMs) {
    }

    default void onSizeChanged(AnalyticsListener.EventTime mediaSourceContext, int width, int height) {
    }

    default void onRateChanged(AnalyticsListener.EventTime mediaSourceContext, float rate) {
    }

    // The load-start call (TaggedDispatcher.bindConsumer) is the content event under another name.
    default void onLoadStarted(ContentBase contentBase, TypeDispatcher typeDispatcher) {
        // Overriding onContentEvent therefore also changes how load starts are handled, unless
        // onLoadStarted is overridden as well.
        onContentEvent(contentBase, typeDispatcher);
    }

    default void onPlaybackUpdate(PlaybackUpdate update) {
    }

    default void onProgress(AnalyticsListener.EventTime mediaSourceContext, long current, long total) {
    }

    default void onSourceInfo(AnalyticsListener.EventTime mediaSourceContext, SourceInfo sourceInfo) {
    }

    default void onLoadInfo(AnalyticsListener.EventTime mediaSourceContext, LoadInfo loadInfo) {
    }

    /**
     * Abstract. It receives the DataSpec of the failed load along with its response and the
     * IOException that was raised.
     */
    void onLoadError(AnalyticsListener.EventTime mediaSourceContext, DataSpec dataSpec, LoadResponse loadResponse, IOException iOException);

    /**
     * Abstract, so implementers must handle load responses even if they ignore every other
     * callback.
     */
    void onLoadResponse(AnalyticsListener.EventTime mediaSourceContext, LoadResponse loadResponse);
}
