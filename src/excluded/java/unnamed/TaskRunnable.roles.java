// App roles of unnamed.TaskRunnable set aside from it until they are joined; not built. TaskRunnable is an R8-merged
// posted runnable: type picks the job, target is the object it works on. In the build stand the class, type 18 (the
// on-demand position timer's tick, MediaNavigator's), type 19 and types 23 to 27 (the player's listener hub's adapters
// for unprepared, stopping, paused, ended and preparing post them to tell their weakly held listener); the library
// copies are in TaskRunnable.library.java. Nothing in the build or the tree creates TaskRunnable with any type below
// (AwaitingCallback's TaskRunnable takes three arguments, another class), and each needs what no file shows:
// - 7, 8 (the Echo stats adapter's appBackground/appForeground): AnalyticsSender.playerContext and .eventTracker,
//   LabelMaps.copyMap, TaggedLogger, Logs.logger, StatsTracker.track (the build's AnalyticsSender and StatsTracker
//   have none of these);
// - 11: LayoutFragment's layout and updateLayout (the build's LayoutFragment is AndroidX's Fragment); 13:
//   UpdateScheduler; 17: Resource.release (the build's Resource has no members); 21: RefreshTarget; 22:
//   QueuedTask.queue (the build's QueuedTask has none); no file shows whose jobs these are;
// - 15, the live position timer's tick (ScheduleNavigator's; the build's written ScheduleNavigator keeps its own
//   tick, which only reads the player's position): it keeps the stopwatch in line with the player's live timestamp,
//   labels the ESS schedule's outcome, moves the media's metadata to the schedule segment the playhead is in, and
//   sends the heartbeats. It needs ScheduleNavigator's liveClock (the live timestamp's source: no file shows its
//   type or who gives it), playheadTime, mediaItems.current and updateMediaItem, its segment and heartbeat state;
//   TrackOutputProxy (its pendingError, segments and sourceId are the ESS schedule's ServiceHelper store, holder and
//   source); EchoTracker's isLive, isPlaying, seekPending, seekSource and player (the build's has no play state or
//   pending seek; setLabel, listeners, reportSeek and heartbeat are setMetadataValue, trackers, seek and sendEvent
//   there);
//   a MediaItem whose title, subtitle, description, extra and source are MediaMetadata2 with segmentSet,
//   setDuration, detail, codeSet and code (the build's MediaItem has title and subtitle as text and none of the
//   others); RepresentationHolder's startTime, endTime, title, subtitle, detail and code (ServiceHelper fills the
//   segment under other names, startTimeUs, offset, chunkExtractor, period, dataSource and index: which text field
//   is which is not shown); AnalyticsTracker.onError.
// The imports below were the class's own, used only by type 15 (type 7 and 8's HashMap stays with the class).
package unnamed;

import android.util.Pair;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

// type 7
            case 7:
                {
                    AnalyticsSender sender = (AnalyticsSender) this.target;
                    HashMap map = LabelMaps.copyMap(sender.playerContext, null);
                    TaggedLogger log = Logs.logger;
                    log.tag("EchoStatsAdapter");
                    log.debug("appBackground: eventLabels = " + map);
                    sender.tracker.onBackground(map);
                    StatsTracker eventTracker = sender.eventTracker;
                    // The event tracker is optional. Only the main tracker is always told.
                    if (eventTracker != null) {
                        eventTracker.track("sport", "background", "background", map, null);
                    }
                    return;
                }

// type 8
            case 8:
                {
                    AnalyticsSender sender = (AnalyticsSender) this.target;
                    HashMap map = LabelMaps.copyMap(sender.playerContext, null);
                    TaggedLogger log = Logs.logger;
                    log.tag("EchoStatsAdapter");
                    log.debug("appForeground: eventLabels = " + map);
                    sender.tracker.onForeground(map);
                    StatsTracker eventTracker = sender.eventTracker;
                    if (eventTracker != null) {
                        eventTracker.track("sport", "foreground", "foreground", map, null);
                    }
                    return;
                }

// type 11
            case 11:
                {
                    LayoutFragment fragment = (LayoutFragment) this.target;
                    // Skipped when no layout is attached.
                    if (fragment.layout != null) {
                        fragment.updateLayout();
                    }
                    return;
                }

// type 13
            case 13:
                {
                    UpdateScheduler holder = (UpdateScheduler) this.target;
                    // Cleared before update so update may post this runnable again.
                    holder.updatePosted = false;
                    holder.update();
                    return;
                }

// type 15
            case 15:
                {
                    // Keeps the play clock in line with the live timestamp and sends heartbeats.
                    ScheduleNavigator navigator = (ScheduleNavigator) this.target;
                    TrackOutputProxy trackOutput = navigator.trackOutput;
                    ClockSource2 clock = navigator.clock;
                    EchoTracker tracker = navigator.tracker;
                    long liveTime = navigator.liveClock.getTime();
                    long playheadTime = navigator.playheadTime();
                    long time = new Date().getTime();
                    // The time since the previous tick, about 1000 ms given the repost below,
                    // widens the drift window.
                    long sinceLastTick = time - navigator.lastTickTime;
                    navigator.lastTickTime = time;
                    int resynced;
                    int liveTimeChanged;
                    int hasLiveTime;
                    if (liveTime > 0L) {
                        navigator.liveTimeReceived = true;
                        // A pending error is consumed here, so each one is seen at most once.
                        Pair error = (Pair) trackOutput.pendingError;
                        if (error != null) {
                            trackOutput.pendingError = null;
                        } else {
                            error = null;
                        }
                        // The success or error labels are set only once, on the first tick where
                        // either an error or the segment list is present.
                        if (!navigator.essReported && (error != null || (RepresentationHolder[]) trackOutput.segments != null)) {
                            if (error == null) {
                                tracker.getClass();
                                tracker.setLabel("ess_success", "true");
                            } else {
                                tracker.getClass();
                                tracker.setLabel("ess_success", "false");
                                EssError first = (EssError) error.first;
                                String second = (String) error.second;
                                // Lowercased with a fixed locale so the label does not depend on
                                // the device language.
                                tracker.setLabel("ess_error", first.toString().toLowerCase(Locale.UK));
                                if (first == EssError.STATUS_CODE) {
                                    tracker.setLabel("ess_status_code", second);
                                }
                                Iterator iterator = tracker.listeners.iterator();
                                while (iterator.hasNext()) {
                                    ((AnalyticsTracker) iterator.next()).onError();
                                }
                            }
                            navigator.essReported = true;
                        }
                        // The live timestamp label is updated only when the value changed.
                        if (navigator.lastLiveTime != liveTime) {
                            tracker.getClass();
                            tracker.setLabel("bbc_st_live_ts", Long.toString(liveTime));
                            liveTimeChanged = 1;
                        } else {
                            liveTimeChanged = 0;
                        }
                        long drift = liveTime - playheadTime;
                        long lastLiveTime = navigator.lastLiveTime;
                        // Drift within ±(1500 ms + time since the last tick) keeps the clock
                        // running. Example: a 1000 ms gap allows -2500 to 2500 ms. A first live
                        // time (lastLiveTime 0) or a larger drift forces a resync.
                        if (lastLiveTime != 0L && drift >= -1500L - sinceLastTick && drift <= sinceLastTick + 1500L) {
                            hasLiveTime = 1;
                            resynced = 0;
                        } else {
                            if (lastLiveTime == 0L) {
                                navigator.lastLiveTime = liveTime;
                            }
                            navigator.lastLiveTime = liveTime;
                            // The clock position is added to playedTime before the clock restarts,
                            // so no played time is lost.
                            long playedTime = navigator.playedTime;
                            navigator.playedTime = clock.getPosition() + playedTime;
                            clock.started = false;
                            clock.startTime = 0L;
                            clock.elapsed = 0L;
                            clock.start();
                            playheadTime = navigator.playheadTime();
                            resynced = 1;
                            hasLiveTime = 1;
                        }
                    } else {
                        resynced = 0;
                        liveTimeChanged = 0;
                        hasLiveTime = 0;
                    }
                    // After a resync the clock has already restarted. Otherwise it stops when the
                    // live time stopped changing, or when a live time was seen before but is now
                    // missing.
                    if (resynced == 0) {
                        if (navigator.lastLiveTime != 0L && liveTimeChanged == 0 || navigator.liveTimeReceived && hasLiveTime == 0) {
                            clock.stop();
                        } else {
                            clock.start();
                        }
                    }
                    segmentHandled: {
                        segmentUnchanged: {
                            if (navigator.segmentsEnabled) {
                                RepresentationHolder[] segments = (RepresentationHolder[]) trackOutput.segments;
                                // Segment handling needs both the segment list and a positive
                                // playhead.
                                if (segments != null && playheadTime > 0L) {
                                    RepresentationHolder segment;
                                    findSegment: {
                                        if (segments != null) {
                                            int length = segments.length;
                                            for (int index = 0; index < length; index++) {
                                                segment = segments[index];
                                                // Segments are half-open: the start is inclusive and
                                                // the end exclusive.
                                                if (playheadTime >= segment.startTime && playheadTime < segment.endTime) {
                                                    break findSegment;
                                                }
                                            }
                                        }
                                        segment = null;
                                    }
                                    MediaItem item = navigator.mediaItems.current();
                                    MediaMetadata2 subtitle = item.subtitle;
                                    MediaMetadata2 title = item.title;
                                    String sourceId = (String) trackOutput.sourceId;
                                    item.source.set(sourceId);
                                    // Entering a gap between segments clears the item's metadata
                                    // once. Later ticks in the same gap fall through unchanged.
                                    if (segment == null && !navigator.betweenSegments) {
                                        navigator.betweenSegments = true;
                                        title.set(null);
                                        subtitle.set(null);
                                        item.description.set(null);
                                        item.extra.set(null);
                                        navigator.updateMediaItem(item);
                                    } else {
                                        // A segment whose title matches the current one counts as
                                        // unchanged, so metadata and clocks are not reset.
                                        if (segment == null || !navigator.betweenSegments && ((String) segment.title).equals((String) navigator.currentSegment.title)) {
                                            break segmentUnchanged;
                                        }
                                        navigator.currentSegment = segment;
                                        navigator.betweenSegments = false;
                                        long duration = segment.endTime - segment.startTime;
                                        String detail = (String) segment.detail;
                                        item.segmentSet = true;
                                        title.set((String) segment.title);
                                        item.setDuration(duration);
                                        if (detail != null && !detail.isEmpty()) {
                                            item.detail = detail;
                                        }
                                        String code = (String) segment.code;
                                        item.codeSet = true;
                                        // An empty code, or the text "null" in any case, is stored
                                        // as null. Any other code is stored uppercased.
                                        if (code != null && code.length() != 0) {
                                            Locale locale = Locale.ROOT;
                                            String lowerCode = code.toLowerCase(locale);
                                            lowerCode.getClass();
                                            if (!lowerCode.equals("null")) {
                                                String upperCode = code.toUpperCase(locale);
                                                upperCode.getClass();
                                                item.code = upperCode;
                                            } else {
                                                item.code = null;
                                            }
                                        } else {
                                            item.code = null;
                                        }
                                        String segmentSubtitle = (String) segment.subtitle;
                                        // An empty subtitle keeps the previous one.
                                        if (segmentSubtitle != null && !segmentSubtitle.equals("")) {
                                            subtitle.set((String) segment.subtitle);
                                        }
                                        navigator.updateMediaItem(item);
                                    }
                                    // On any segment change or gap entry, the played time, the
                                    // clock and all heartbeat state restart from zero.
                                    navigator.playedTime = 0L;
                                    navigator.lastLiveTime = liveTime;
                                    clock.started = false;
                                    clock.startTime = 0L;
                                    clock.elapsed = 0L;
                                    clock.start();
                                    navigator.heartbeat3Pending = true;
                                    navigator.heartbeat5Pending = true;
                                    navigator.heartbeat10Count = 0;
                                    navigator.lastHeartbeat60 = 0L;
                                    break segmentHandled;
                                }
                            }
                        }
                        // A pending seek is reported only on a tick where the live timestamp
                        // changed while live and playing.
                        if (liveTimeChanged != 0 && tracker.isLive() && tracker.isPlaying() && tracker.seekPending) {
                            tracker.seekPending = false;
                            tracker.reportSeek(tracker.player.getPosition(), tracker.seekSource);
                        }
                    }
                    // No heartbeats are sent while between segments.
                    if (!navigator.betweenSegments) {
                        long playedTime = navigator.playedTime;
                        long totalPlayed = clock.getPosition() + playedTime;
                        long position = navigator.getPosition();
                        // The 3 s and 5 s heartbeats fire once each until a segment change resets
                        // them.
                        if (totalPlayed >= 3000L && navigator.heartbeat3Pending) {
                            tracker.heartbeat("echo_hb_3", position, null);
                            navigator.heartbeat3Pending = false;
                        }
                        if (totalPlayed >= 5000L && navigator.heartbeat5Pending) {
                            tracker.heartbeat("echo_hb_5", position, null);
                            navigator.heartbeat5Pending = false;
                        }
                        int count = navigator.heartbeat10Count;
                        // Five 10 s heartbeats fire at 10, 20, 30, 40 and 50 s, at most one per
                        // tick, and after that one every 60 s. lastHeartbeat60 advances by exactly
                        // 60000, so beats land at 60 s, 120 s and so on, and late ticks cause no
                        // drift.
                        if (count < 5) {
                            count++;
                            if (totalPlayed >= count * 10000L) {
                                navigator.heartbeat10Count = count;
                                tracker.heartbeat("echo_hb_10", position, null);
                            }
                        } else {
                            long lastHeartbeat = navigator.lastHeartbeat60;
                            if (totalPlayed - lastHeartbeat >= 60000L) {
                                navigator.lastHeartbeat60 = lastHeartbeat + 60000L;
                                tracker.heartbeat("echo_hb_60", position, null);
                            }
                        }
                    }
                    navigator.lastPosition = navigator.getPosition();
                    // Reposts itself every second, so this tick repeats for as long as the handler
                    // runs it.
                    navigator.handler.postDelayed(this, 1000L);
                    return;
                }

// type 17
            case 17:
                ((Resource) this.target).release();
                return;

// type 21
            case 21:
                ((RefreshTarget) this.target).refresh();
                return;

// type 22
            case 22:
                {
                    QueuedTask holder = (QueuedTask) this.target;
                    holder.queue.process(holder);
                    return;
                }
