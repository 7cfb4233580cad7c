/*
 * Tracks engagement for one video. The constructor passes the video id and optional page
 * properties to the event helper, derives three single-value results from the media player event
 * stream, and builds a jea tracker from them. stop() moves the state from o27 to p27.g under the
 * instance lock and closes the tracker.
 */
package unnamed;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

import java.util.concurrent.TimeUnit;

public final class VideoEngagementTracker implements v27 {
    public final String videoId;
    public gz9 state;
    public final jea tracker;

    public VideoEngagementTracker(
            String videoId,
            am1 videoEventHelper,
            zl1 clientInfoProvider,
            t27 pageProperties,
            xgd mediaEventDispatcher,
            fx1 mediaPlayerEventProvider,
            EventProperties videoProperties,
            long duration
    ) {
        p9d currentTimeMillisFunction = p9d.I;
        this.videoId = videoId;
        Long zero = 0L;
        this.state = new o27();
        videoEventHelper.t(videoId);
        // When pageProperties is null, each of the three fields is passed as null.
        videoEventHelper.h(pageProperties != null ? pageProperties.a : null);
        videoEventHelper.c(pageProperties != null ? pageProperties.b : null);
        videoEventHelper.f(pageProperties != null ? pageProperties.c : null);
        io.reactivex.Observable events = mediaPlayerEventProvider.f;
        io.reactivex.Observable mappedEvents = events.map(new ns5((byte) 20));
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Each derived Single takes the first mapped event. If none arrives within 500 ms on the
        // computation scheduler, the timeout error becomes a default: false for the flags, 0 for
        // the value.
        io.reactivex.Observable timedEvents = mappedEvents.timeout(500L, unit, scheduler);
        Boolean no = Boolean.FALSE;
        io.reactivex.Single firstFlag = timedEvents.onErrorReturnItem(no).first(no);
        io.reactivex.Single firstValue = events.map(new ns5((byte) 21)).timeout(500L, unit, scheduler).onErrorReturnItem(zero).first(zero);
        io.reactivex.Single secondFlag = events.map(new ns5((byte) 22)).timeout(500L, unit, scheduler).onErrorReturnItem(no).first(no);
        ClientInfo clientInfo = clientInfoProvider.a();
        // zt3.e combines videoProperties with a null entry.
        EventProperties mergedProperties = zt3.e(new EventProperties[]{videoProperties, null});
        // The tracker receives both flags, the value, three event names, client info, the
        // dispatcher, the video id, the merged properties and the p9d.I function.
        this.tracker = new jea(
                firstFlag, "Videoview", "VideoEngagement", "VideoCompletion",
                clientInfo, mediaEventDispatcher, firstValue, videoId, mergedProperties, secondFlag, currentTimeMillisFunction
        );
    }

    public final void stop() {
        String videoId = this.videoId;
        // The state check, the state update and the tracker close all happen under this object's
        // lock.
        synchronized (this) {
            gz9 state = this.state;
            ((Number) p9d.I.invoke()).longValue();
            p27 stopped = p27.g;
            // A new tracker moves to the stopped state, a stopped one stays; any other state is rejected
            if (state instanceof o27) {
                state = stopped;
            } else if (!state.equals(stopped)) {
                throw new ps7(0);
            }
            this.state = state;
            // The tracker is closed on each call that passes the state check, including a repeated
            // stop.
            tracker.close();
        }
    }
}
