/*
 * Tracks playback sessions by generated id, matching windows and media periods, including ad
 * periods, to SessionInfo records, and keeps track of which session is current. onPlaybackChange
 * and onEvent are the synchronized entry points. Both go through findOrCreate, which scans every
 * known session for the best match and, when none matches, creates and registers one with a token
 * from TOKEN_SUPPLIER. onEvent marks sessions started and reports a session start to the timeline
 * holder once per session, and only for the current session. timeline must be set before onEvent
 * runs.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class SessionTracker {
    public static final TokenSupplier TOKEN_SUPPLIER = new TokenSupplier((byte) 0);
    public static final Random RANDOM = new Random();
    /**
     * Initialised to Timeline.EMPTY. No method in this class reads or changes it.
     */
    public Timeline emptyTimeline = Timeline.EMPTY;
    /**
     * Holds Window and Periods instances shared by every call. getPeriod fills periods in place
     * rather than returning a new object.
     */
    public final Window window = new Window();
    public final Periods periods = new Periods();
    /**
     * Every session created, keyed by its id. findOrCreate adds entries, and this class never
     * removes them.
     */
    public final HashMap<String, SessionInfo> sessionsById = new HashMap<>();
    public TimelineHolder timeline;
    /**
     * Null until the first non-empty event or playback change. Set back to null when a playback
     * change brings an empty timeline.
     */
    public String currentSessionId;

    public final synchronized void onEvent(MediaSourceContext mediaSourceContext) {
        // Throws NullPointerException if timeline was never assigned, before any other work is
        // done.
        Objects.requireNonNull(this.timeline);
        if (mediaSourceContext.timeline.isEmpty()) {
            return;
        }
        SessionInfo sessionInfo = this.sessionsById.get(this.currentSessionId);
        ReplaceableState replaceableState = mediaSourceContext.mediaPeriod;
        if (replaceableState != null && sessionInfo != null) {
            long j = sessionInfo.startTime;
            // Ignores events older than the current session. If its start time is unset (-1), the
            // event must be in the same window. Otherwise the period time must not be earlier.
            // Example: start 5000 and period time 3000 returns early.
            if (j == -1 ? sessionInfo.windowIndex != mediaSourceContext.windowIndex : replaceableState.timeUs < j) {
                return;
            }
        }
        SessionInfo findOrCreate = findOrCreate(mediaSourceContext.windowIndex, mediaSourceContext.mediaPeriod);
        // The first session found or created while no session is current becomes current.
        if (this.currentSessionId == null) {
            this.currentSessionId = findOrCreate.sessionId;
        }
        MediaPeriodKey mediaPeriodKey = mediaSourceContext.mediaPeriod;
        // For an ad period, also finds or creates a second session for a new state built from the
        // ad group index, time and period uid, and marks it started once.
        if (mediaPeriodKey != null && mediaPeriodKey.isAd()) {
            MediaPeriodKey mediaPeriodKey2 = mediaSourceContext.mediaPeriod;
            SessionInfo findOrCreate2 = findOrCreate(mediaSourceContext.windowIndex, new ReplaceableState(mediaPeriodKey2.adGroupIndex, mediaPeriodKey2.timeUs, mediaPeriodKey2.periodUid));
            if (!findOrCreate2.started) {
                findOrCreate2.started = true;
                // Fills the shared periods object for the ad's period uid.
                mediaSourceContext.timeline.getPeriod(mediaSourceContext.mediaPeriod.periodUid, this.periods);
                Periods periods = this.periods;
                int adGroupIndex = mediaSourceContext.mediaPeriod.adGroupIndex;
                long durationUs = periods.window.getWindow(adGroupIndex).durationUs;
                int sdkInt = SystemInfo.sdkInt;
                Objects.requireNonNull(this.timeline);
            }
        }
        if (!findOrCreate.started) {
            findOrCreate.started = true;
            Objects.requireNonNull(this.timeline);
        }
        // Start is reported only once per session and only for the current session. A session
        // created earlier is reported when it becomes current and onEvent runs again.
        if (findOrCreate.sessionId.equals(this.currentSessionId) && !findOrCreate.reported) {
            findOrCreate.reported = true;
            this.timeline.onSessionStart(mediaSourceContext, findOrCreate.sessionId);
        }
    }

    /**
     * Finds the window for the period uid, then returns the id of the matching session. A new
     * session is registered if none matches.
     */
    public final synchronized String resolveSessionId(Timeline timeline, ReplaceableState replaceableState) {
        return findOrCreate(timeline.getPeriod(replaceableState.periodUid, this.periods).windowIndex, replaceableState).sessionId;
    }

    /**
     * Returns the matching session with the smallest known start time, or creates one. The lookup
     * changes existing sessions: a session in the same window with start time -1 takes the given
     * period's time as its start time.
     */
    public final SessionInfo findOrCreate(int i, ReplaceableState replaceableState) {
        Collection<SessionInfo> values = this.sessionsById.values();
        SessionInfo sessionInfo2 = null;
        long j = Long.MAX_VALUE;
        for (SessionInfo sessionInfo3 : values) {
            long j3 = sessionInfo3.startTime;
            MediaPeriodKey mediaPeriodKey = sessionInfo3.mediaPeriodKey;
            if (j3 == -1 && i == sessionInfo3.windowIndex && replaceableState != null) {
                j3 = replaceableState.timeUs;
                sessionInfo3.startTime = j3;
            }
            // With no period, any session in the same window matches.
            if (replaceableState == null) {
                if (i != sessionInfo3.windowIndex) {
                    continue;
                }
            } else {
                long j5 = replaceableState.timeUs;
                // A session without a period key matches only a non-ad period with the same start
                // time. A session with a key needs time, ad group and ad index to all be equal.
                if (mediaPeriodKey == null) {
                    if (replaceableState.isAd()) {
                        continue;
                    }
                    j3 = sessionInfo3.startTime;
                    if (j5 != j3) {
                        continue;
                    }
                } else if (j5 != mediaPeriodKey.timeUs || replaceableState.adGroupIndex != mediaPeriodKey.adGroupIndex || replaceableState.adIndexInAdGroup != mediaPeriodKey.adIndexInAdGroup) {
                    continue;
                }
            }
            // j starts at Long.MAX_VALUE, so the first known start time always wins, and a smaller
            // one replaces it. Example: matches starting at 200 then 100 end on 100. A start of -1
            // is always taken.
            if (j3 != -1 && j3 >= j) {
                // When start times are equal, the later candidate replaces the best only if both
                // carry a media period key.
                if (j3 == j) {
                    int sdkInt = SystemInfo.sdkInt;
                    if (sessionInfo2.mediaPeriodKey != null && mediaPeriodKey != null) {
                        sessionInfo2 = sessionInfo3;
                    }
                }
                continue;
            }
            sessionInfo2 = sessionInfo3;
            j = j3;
        }
        // No match: a fresh token becomes both the id and the map key of a new session.
        if (sessionInfo2 == null) {
            String str = (String) TOKEN_SUPPLIER.get();
            sessionInfo2 = new SessionInfo(this, str, i, replaceableState);
            this.sessionsById.put(str, sessionInfo2);
        }
        return sessionInfo2;
    }

    public final synchronized void onPlaybackChange(MediaSourceContext mediaSourceContext) {
        int i = mediaSourceContext.windowIndex;
        ReplaceableState replaceableState = mediaSourceContext.mediaPeriod;
        Timeline timeline = mediaSourceContext.timeline;
        if (timeline.isEmpty()) {
            this.currentSessionId = null;
            return;
        }
        // Keeps the previously current session so it can be compared with an ad period after the
        // switch.
        SessionInfo sessionInfo = this.sessionsById.get(this.currentSessionId);
        // The matched session becomes current before onEvent runs, so onEvent reports its start if
        // it has not been reported yet.
        this.currentSessionId = findOrCreate(i, replaceableState).sessionId;
        onEvent(mediaSourceContext);
        if (replaceableState == null) {
            return;
        }
        long j = replaceableState.timeUs;
        if (!replaceableState.isAd()) {
            return;
        }
        // Staying within the same ad, with the same start time, ad group and ad index, ends here
        // without another lookup.
        if (sessionInfo != null && sessionInfo.startTime == j) {
            MediaPeriodKey mediaPeriodKey = sessionInfo.mediaPeriodKey;
            if (mediaPeriodKey != null && mediaPeriodKey.adGroupIndex == replaceableState.adGroupIndex && mediaPeriodKey.adIndexInAdGroup == replaceableState.adIndexInAdGroup) {
                return;
            }
        }
        // Ensures a session exists for a state built from the ad period's time and period uid.
        findOrCreate(i, new ReplaceableState(j, replaceableState.periodUid));
        Objects.requireNonNull(this.timeline);
    }
}
