/*
 * Turns media-load callbacks and playback events into timestamped RequestConfig3 snapshots and
 * hands them to a listener dispatcher. Each callback resolves its snapshot through eventTimeOf or
 * eventTimeForPeriod. These pick a timeline, either from the session's period-timeline map or from
 * the player's current timeline. eventTimeFor then fills in positions from the player. dispatch
 * records the snapshot under its event code and queues the action. attach must run before any
 * event arrives, because every snapshot path reads the player and fails on a null one.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventRouter implements MediaLoadListener, PlaybackEventListener {
    public final TimeSource clock;
    /**
     * Replaced in attach by a dispatcher on the player's looper that reuses the same listener set.
     */
    public ListenerDispatcher listeners;
    public ContentBase player;
    public final PeriodInfo period;
    public final WindowInfo window;
    public final RequestSession session;
    /**
     * Latest snapshot per event code; a later dispatch with the same code overwrites the earlier
     * one.
     */
    public final SparseArray pendingConfigs;
    public LooperHandler handler;
    public boolean initialized;

    public EventRouter(TimeSource clock) {
        // Fails fast with a NullPointerException on a null clock.
        clock.getClass();
        this.clock = clock;
        int i = Util.sdkLevel;
        // Threads without a looper fall back to the main looper for listener delivery.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        final ListenerCallback externalEventFactory = new ListenerCallback((byte) 28);

        this.listeners = new ListenerDispatcher(looper, clock, externalEventFactory);
        this.period = new PeriodInfo();
        this.window = new WindowInfo();
        final RequestSession requestSession = new RequestSession();
        requestSession.period = this.period;
        BoundIterator empty = Bound.EMPTY;
        requestSession.periodQueue = puf.v;
        requestSession.periodTimelines = EntryMap.EMPTY;
        this.session = requestSession;
        this.pendingConfigs = new SparseArray<>();
    }

    public final void attach(final PlayerController player, final Looper looper) {
        // Switching to another player is allowed only while the session's period queue is empty.
        Assertions2.requireAssertion(this.player == null || ((Bound) this.session.periodQueue).isEmpty());
        player.getClass();
        this.player = player;
        this.handler = this.clock.createHandler(looper, null);
        ListenerDispatcher listeners = this.listeners;
        ApplicationState applicationState =
            new ApplicationState(this, player, false);
        boolean flag = listeners.checkThread;
        // Passes the old listener set in, so listeners registered before attach stay registered,
        // along with the checkThread setting.
        this.listeners = new ListenerDispatcher(
            (CopyOnWriteArraySet) listeners.listeners, looper, (TimeSource) listeners.clock,
             applicationState, flag);
    }

    public final RequestConfig3 lastPeriodConfig() {
        return eventTimeForPeriod((PeriodKey) session.lastPeriodId);
    }

    public final RequestConfig3 currentConfig() {
        return eventTimeForPeriod((PeriodKey) session.currentPeriodId);
    }

    /**
     * The window index comes from the period's own timeline when the session knows one. Otherwise
     * it uses the player's current window, with no period id.
     */
    public final RequestConfig3 eventTimeForPeriod(final PeriodKey mediaPeriodId) {
        player.getClass();
        final MediaTimeline timeline;
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (MediaTimeline) ((EntryMap) session.periodTimelines).get(mediaPeriodId);
        }

        // The period is looked up by uid in the stored timeline, and its windowIndex is used.
        if (mediaPeriodId != null && timeline != null) {
            return eventTimeFor(timeline, timeline.getPeriodByUid(mediaPeriodId.uid, this.period).windowIndex, mediaPeriodId);
        }

        // Fall back to the player's current timeline, or an empty one if the index lies outside it
        int windowIndex = player.currentWindowIndex();
        MediaTimeline currentTimeline = player.currentTimeline();
        // For example, current window 3 on a 2-window timeline fails the bound check and is
        // reported against MediaTimeline.EMPTY.
        return eventTimeFor(
        windowIndex >= currentTimeline.windowCount() ? MediaTimeline.EMPTY : currentTimeline,
        windowIndex,
        null);
    }

    /**
     * Builds one snapshot that holds the requested timeline, window and period next to the
     * player's actual current state. The content position is chosen by whether the request matches
     * what is playing.
     */
    public final RequestConfig3 eventTimeFor(final MediaTimeline timeline, final int n, PeriodKey mediaPeriodId) {

        // Without any timeline data the period id is dropped, so the grouped branch below cannot
        // run.
        if (true == timeline.isEmpty()) {
            mediaPeriodId = null;
        }
        this.clock.getClass();

        // The timestamp is taken at the moment of the call, not at the time the event happened.
        long time = SystemClock.elapsedRealtime();

        int flag = 0;
        // Set only when both the timeline and the window index equal the player's current ones.
        if (timeline.equals(player.currentTimeline()) && n == player.currentWindowIndex()) {
            flag = 1;
        }

        long contentPosition = 0;
        // For a grouped period, a position is reported only if the request is current and both its
        // group index and its index in the group match the player. Otherwise it stays 0.
        if (mediaPeriodId != null && mediaPeriodId.isGrouped()) {
            int flag2 = 0;
            if (flag != 0 && player.currentGroupIndex() == mediaPeriodId.groupIndex) {
                if (player.currentIndexInGroup() == mediaPeriodId.indexInGroup) {
                    flag2 = 1;
                }
            }
            if (flag2 != 0) {
                contentPosition = player.currentPosition();
            }
        } else if (flag != 0) {
             contentPosition = player.contentPosition();
        } else if (!timeline.isEmpty()) {
            timeline.getWindow(n, this.window, 0L).getClass();

            contentPosition = Util.toMillis(0L);
        }

        // The trailing arguments snapshot the player's present timeline, window, current period,
        // position and buffered duration, whatever was requested.
        return new RequestConfig3(time, timeline, n, mediaPeriodId,

            contentPosition,
            player.currentTimeline(),
            player.currentWindowIndex(),
            (PeriodKey) this.session.currentPeriodId,
            player.currentPosition(),
            player.bufferedDuration());
    }

    /**
     * Playback events use code 10. A PeriodPlaybackEvent is tied to its period; any other event
     * uses the current period.
     */
    public final void onEvent(final PlaybackEvent event) {
        PeriodKey mediaPeriodId = null;
        if (event instanceof PeriodPlaybackEvent) {
            mediaPeriodId = ((PeriodPlaybackEvent) event).periodId;
        }
        RequestConfig3 eventTimeForPeriod;
        if (mediaPeriodId != null) {
            eventTimeForPeriod = eventTimeForPeriod(mediaPeriodId);
        } else {
            eventTimeForPeriod = this.currentConfig();
        }
        this.dispatch(eventTimeForPeriod, 10, new PlaybackEventAction(eventTimeForPeriod, event));
    }

    /**
     * Like eventTimeForPeriod, but the caller supplies the window index, and an unknown period
     * keeps its id instead of falling back to the player's window.
     */
    public final RequestConfig3 eventTimeOf(final int n, final PeriodKey mediaPeriodId) {
        ContentBase player = this.player;
        player.getClass();
        if (mediaPeriodId != null) {
            if ((MediaTimeline) ((EntryMap) session.periodTimelines).get(mediaPeriodId) != null) {
                return eventTimeForPeriod(mediaPeriodId);
            }
            // Periods without a known timeline are reported against the empty timeline
            return this.eventTimeFor(MediaTimeline.EMPTY, n, mediaPeriodId);
        }
        final MediaTimeline timeline = player.currentTimeline();
        // An index at or past the current window count is reported against MediaTimeline.EMPTY.
        return this.eventTimeFor(n >= timeline.windowCount() ? MediaTimeline.EMPTY : timeline, n, null);
    }

    /**
     * Load callbacks dispatch under codes 1000 (started), 1001 (canceled), 1002 (finished), 1003
     * (error) and 1004 (completed). Only completed and error pass load details into their action.
     */
    @Override
    public final void onLoadStarted(final int i, final PeriodKey mediaPeriodId, final LoadInfo loadInfo, final LoadData loadData) {
        this.dispatch(this.eventTimeOf(i, mediaPeriodId), 1000, new KeyParserFactory((byte) 26));
    }

    @Override
    public final void onLoadCompleted(final int i, final PeriodKey mediaPeriodId, final LoadData loadData) {
        final RequestConfig3 eventTimeOf = this.eventTimeOf(i, mediaPeriodId);
        this.dispatch(eventTimeOf, 1004, new AppServiceHub(eventTimeOf, loadData));
    }

    @Override
    public final void onLoadCanceled(final int i, final PeriodKey mediaPeriodId, final LoadInfo loadInfo, final LoadData loadData) {
        this.dispatch(this.eventTimeOf(i, mediaPeriodId), 1001, new TinkKeyDispatcher((byte) 29));
    }

    @Override
    public final void onLoadError(final int i, final PeriodKey mediaPeriodId, final LoadInfo loadInfo, final LoadData loadData, final IOException ex, final boolean b) {
        final RequestConfig3 eventTimeOf = this.eventTimeOf(i, mediaPeriodId);
        this.dispatch(eventTimeOf, 1003, new LoadErrorAction(eventTimeOf, loadInfo, loadData, ex, b));
    }

    @Override
    public final void onLoadFinished(
        final int windowIndex,
        final PeriodKey mediaPeriodId,
        final LoadInfo loadEventInfo,
        final LoadData mediaLoadData) {
        this.dispatch(
            eventTimeOf(windowIndex, mediaPeriodId),
            1002,
            new LoadEventAction((byte) 28));
    }

    /**
     * Stores the snapshot, queues the command under the same code and asks the dispatcher to flush
     * pending events within this one call.
     */
    public final void dispatch(final RequestConfig3 requestConfig3, final int i2, final FrameProcessorFactory frameProcessorFactory) {
        this.pendingConfigs.put(i2, requestConfig3);
        this.listeners
            .enqueueCommand(i2, frameProcessorFactory);
        this.listeners.flushPendingEvents();
    }
}
