package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Runs one of many small posted jobs. type picks the branch, and target must be the class that
 * branch casts to, or the cast throws ClassCastException. Every type not listed, 29 and above or
 * negative, goes to the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final byte type;
    public final Object target;

    public TaskRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte type = this.type;
        // Gravity.LEFT, used in case 5 to pick the drawer on the opposite side.
        int gravityLeft = 3;
        switch (type) {
            case 0:
                {
                    // store is cast to a ReferenceQueue, so it must be the queue the cache entries
                    // were registered with.
                    AppLaunchController controller = (AppLaunchController) this.target;
                    // Drains the reference queue for as long as the thread runs.
                    while (true) {
                        // remove() blocks until an entry is enqueued, and each entry is released
                        // in turn.
                        try {
                            while (true) {
                                controller.releaseCacheEntry((CacheEntry) ((ReferenceQueue) controller.store).remove());
                            }
                        } catch (InterruptedException interrupted) {
                            // Restores the interrupt status. The outer loop then goes back to
                            // waiting, so control never leaves this case.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            case 1:
                {
                    Application2 app = (Application2) this.target;
                    // Drops any other pending post of this runnable, so only this replay runs.
                    app.removeCallbacks(this);
                    MotionEvent event = app.lastMotionEvent;
                    if (event != null) {
                        int actionMasked = event.getActionMasked();
                        // Hover-exit (10) and up (1) events are not replayed.
                        if (actionMasked != 10 && actionMasked != 1) {
                            int action;
                            // Hover-move (7) and hover-enter (9) replay as hover-move, scroll (8)
                            // replays as action 9, and any other action replays as move (2).
                            if (actionMasked != 7) {
                                if (actionMasked == 8) {
                                    action = 9;
                                } else if (actionMasked != 9) {
                                    action = 2;
                                } else {
                                    action = 7;
                                }
                            } else {
                                action = 7;
                            }
                            app.dispatchMotion(event, action, app.pendingPointer, false);
                        }
                    }
                    return;
                }
            case 2:
                {
                    EdgeScroller scroller = (EdgeScroller) this.target;
                    TouchTarget touchTarget = scroller.touchTarget;
                    ScrollMetrics metrics = scroller.metrics;
                    // Each frame either ends the scroll or posts this runnable again for the next
                    // animation frame.
                    if (scroller.scrolling) {
                        if (scroller.pendingStart) {
                            // On the first frame after a start the time base resets. An endTime of
                            // -1 means no end is set yet.
                            scroller.pendingStart = false;
                            long now = metrics.startTime = AnimationUtils.currentAnimationTimeMillis();
                            metrics.endTime = -1L;
                            metrics.lastTime = now;
                            metrics.progress = 0.5F;
                        }
                        // Stops once the end time plus duration has passed, or once the list
                        // cannot scroll any further.
                        if (metrics.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > metrics.endTime + metrics.duration || !scroller.canScroll()) {
                            scroller.scrolling = false;
                        } else {
                            // A single cancel event (action 3) goes to the touch target, so it
                            // drops the gesture it was tracking.
                            if (scroller.pendingCancel) {
                                scroller.pendingCancel = false;
                                long uptimeMillis;
                                MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                        uptimeMillis, 3, 0.0F, 0.0F, 0);
                                touchTarget.onTouchEvent(event);
                                event.recycle();
                            }
                            if (metrics.lastTime != 0L) {
                                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                float value = metrics.interpolate(currentAnimationTimeMillis);
                                long elapsed = currentAnimationTimeMillis - metrics.lastTime;
                                metrics.lastTime = currentAnimationTimeMillis;
                                // 4v(1 - v) is 0 at v = 0 and v = 1 and peaks at 1 for v = 0.5.
                                // Example: v = 0.5, 16 ms since the last frame and scale 2 give 16
                                // * 1 * 2 = 32 px. The cast truncates toward zero.
                                int scrollDelta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * metrics.scale);
                                scroller.recyclerView.scrollListBy(scrollDelta);
                                WeakHashMap viewCache = Views.viewCache;
                                touchTarget.postOnAnimation(this);
                            } else {
                                // A lastTime of 0 means the start step never ran.
                                Assertions.throwRuntime("Cannot compute scroll delta before calling start()");
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    BottomSheetHider hider = (BottomSheetHider) this.target;
                    // Cleared first so a later request can post this runnable again.
                    hider.posted = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) hider.sheet;
                    DragHelper dragHelper = behavior.Q;
                    // While the drag helper is still settling, settling goes on toward the same
                    // target state.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        hider.settleTo(hider.targetState);
                    } else if (behavior.P == 2) {
                        behavior.G(hider.targetState);
                    }
                    return;
                }
            case 4:
                {
                    DialogDismisser dismisser = (DialogDismisser) this.target;
                    dismisser.onDismissListener.onDismiss(dismisser.dialog);
                    return;
                }
            case 5:
                {
                    DrawerCloser closer = (DrawerCloser) this.target;
                    DrawerLayout drawer = closer.drawer;
                    // Example for a left drawer: width 300 and edge size 20 give targetLeft -280,
                    // leaving 20 px showing. A right drawer in a 1080 px layout gives 1060.
                    int offset = closer.host.edgeSize;
                    byte gravity = closer.gravity;
                    int isLeft;
                    if (gravity == 3) {
                        isLeft = 1;
                    } else {
                        isLeft = 0;
                    }
                    View view;
                    int targetLeft;
                    if (isLeft != 0) {
                        view = drawer.d(3);
                        targetLeft = (view != null ? -view.getWidth() : 0) + offset;
                    } else {
                        view = drawer.d(5);
                        targetLeft = drawer.getWidth() - offset;
                    }
                    // The drawer moves only when it sits further out than the peek position. One
                    // already at or inside that position is left alone.
                    if (view != null && (isLeft != 0 && view.getLeft() < targetLeft || isLeft == 0 && view.getLeft() > targetLeft)
                            && drawer.f(view) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) view.getLayoutParams();
                        closer.host.slideViewTo(view, targetLeft, view.getTop());
                        layoutParams.peeking = true;
                        drawer.invalidate();
                        // Picks the drawer on the opposite side: right (5) when this one is left
                        // (3), otherwise left.
                        View otherDrawer = drawer.d(gravity == 3 ? 5 : gravityLeft);
                        if (otherDrawer != null) {
                            drawer.b(otherDrawer);
                        }
                        // Every child gets one cancel event so its ongoing touch ends. The flag is
                        // set afterwards, so later runs skip this while it stays set.
                        if (!drawer.R) {
                            long uptimeMillis;
                            MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                    uptimeMillis, 3, 0.0F, 0.0F, 0);
                            int childCount = drawer.getChildCount();
                            for (int index = 0; index < childCount; index++) {
                                drawer.getChildAt(index).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            drawer.R = true;
                        }
                    }
                    return;
                }
            case 6:
                {
                    TouchTarget touchTarget = (TouchTarget) this.target;
                    // Cleared before drawableStateChanged so the refresh no longer sees a pending
                    // view.
                    touchTarget.pendingView = null;
                    touchTarget.drawableStateChanged();
                    return;
                }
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
                        eventTracker.track("sport", "foreground", "foreground", map, null);
                    }
                    return;
                }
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
            case 9:
                ((DeferredTask) this.target).runDeferred();
                return;
            case 10:
                {
                    FadeAnimatorHolder animatorHolder = (FadeAnimatorHolder) this.target;
                    ValueAnimator animator = animatorHolder.animator;
                    byte state = animatorHolder.state;
                    // Only states 1 and 2 start the fade-out. State 1 cancels the running
                    // animation first, and any other state leaves the animator untouched.
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    animatorHolder.state = 3;
                    // Starts from the current animated value, which must be a Float. The fade
                    // therefore continues without a jump and reaches 0 in 500 ms.
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500L);
                    animator.start();
                    return;
                }
            case 11:
                {
                    LayoutFragment fragment = (LayoutFragment) this.target;
                    // Skipped when no layout is attached.
                    if (fragment.layout != null) {
                        fragment.updateLayout();
                    }
                    return;
                }
            case 12:
                {
                    ((FragmentManagerRef) this.target).executePendingActions(true);
                    return;
                }
            case 13:
                {
                    UpdateScheduler holder = (UpdateScheduler) this.target;
                    // Cleared before update so update may post this runnable again.
                    holder.updatePosted = false;
                    holder.update();
                    return;
                }
            case 14:
                {
                    RecyclerEdgeScroller edgeScroller = (RecyclerEdgeScroller) this.target;
                    WriterOptions options = edgeScroller.callback;
                    // Runs only while an item is selected. Otherwise nothing scrolls and nothing
                    // is reposted.
                    if (edgeScroller.selected != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long lastTime = edgeScroller.scrollStartTime;
                        long elapsed;
                        // Long.MIN_VALUE means no edge scroll is in progress, so the first tick
                        // counts as 0 ms elapsed.
                        if (lastTime == Long.MIN_VALUE) {
                            elapsed = 0L;
                        } else {
                            elapsed = currentTimeMillis - lastTime;
                        }
                        ListLayoutManager layoutManager = edgeScroller.recyclerView.getLayoutManager();
                        Rect bounds = edgeScroller.itemBounds;
                        // The Rect is created once and reused on later ticks.
                        if (bounds == null) {
                            bounds = new Rect();
                            edgeScroller.itemBounds = bounds;
                        }
                        View anchor = edgeScroller.selected.itemView;
                        RecyclerView parent = layoutManager.recyclerView;
                        if (parent == null) {
                            bounds.set(0, 0, 0, 0);
                        } else {
                            bounds.set(parent.M(anchor));
                        }
                        int dx;
                        if (layoutManager.canScrollHorizontally()) {
                            // A negative dx is kept only when dragging left and the item's left
                            // edge has passed the left padding. Dragging right gives the overflow
                            // past the right padding edge. Example: width 200, left 900, bounds
                            // right 0 and list width 1080 with no padding give 200 + 900 + 0 -
                            // 1080 = 20.
                            int left = (int) (edgeScroller.selectedStartX + edgeScroller.deltaX);
                            dx = left - edgeScroller.itemBounds.left - edgeScroller.recyclerView.getPaddingLeft();
                            float horizontal = edgeScroller.deltaX;
                            if (!(horizontal < 0.0F) || dx >= 0) {
                                if (horizontal > 0.0F) {
                                    dx = edgeScroller.selected.itemView.getWidth() + left + edgeScroller.itemBounds.right - (edgeScroller.recyclerView.getWidth() - edgeScroller.recyclerView.getPaddingRight());
                                    if (dx <= 0) {
                                        dx = 0;
                                    }
                                } else {
                                    dx = 0;
                                }
                            }
                        } else {
                            dx = 0;
                        }
                        int dy;
                        if (layoutManager.canScrollVertically()) {
                            // The vertical axis follows the same rule. Dragging up keeps a
                            // negative overflow, dragging down measures overflow past the bottom
                            // padding, and zero or negative overflow becomes 0.
                            int top = (int) (edgeScroller.selectedStartY + edgeScroller.deltaY);
                            dy = top - edgeScroller.itemBounds.top - edgeScroller.recyclerView.getPaddingTop();
                            float vertical = edgeScroller.deltaY;
                            if (!(vertical < 0.0F) || dy >= 0) {
                                if (!(vertical > 0.0F)) {
                                    dy = 0;
                                } else {
                                    dy = edgeScroller.selected.itemView.getHeight() + top + edgeScroller.itemBounds.bottom
                                            - (edgeScroller.recyclerView.getHeight() - edgeScroller.recyclerView.getPaddingBottom());
                                    if (dy <= 0) {
                                        dy = 0;
                                    }
                                }
                            }
                        } else {
                            dy = 0;
                        }
                        // interpolateScroll reshapes the raw overflow from the item size and the
                        // time since the scroll started.
                        if (dx != 0) {
                            RecyclerView recycler = edgeScroller.recyclerView;
                            int width = edgeScroller.selected.itemView.getWidth();
                            edgeScroller.recyclerView.getWidth();
                            dx = options.interpolateScroll(recycler, width, dx, elapsed);
                        }
                        if (dy != 0) {
                            RecyclerView recycler = edgeScroller.recyclerView;
                            int height = edgeScroller.selected.itemView.getHeight();
                            edgeScroller.recyclerView.getHeight();
                            dy = options.interpolateScroll(recycler, height, dy, elapsed);
                        }
                        // When no scroll is needed the start time resets, so the next scroll
                        // counts elapsed time from 0.
                        if (dx == 0 && dy == 0) {
                            edgeScroller.scrollStartTime = Long.MIN_VALUE;
                        } else {
                            // The start time is set only on the first scrolling tick, so elapsed
                            // keeps growing over a continuous scroll.
                            if (edgeScroller.scrollStartTime == Long.MIN_VALUE) {
                                edgeScroller.scrollStartTime = currentTimeMillis;
                            }
                            edgeScroller.recyclerView.scrollBy(dx, dy);
                            ViewHolder holder = edgeScroller.selected;
                            if (holder != null) {
                                // moveIfNeeded runs after the list scrolls, so it sees the new
                                // item positions.
                                edgeScroller.moveIfNeeded(holder);
                            }
                            // Clears any queued scrollRunnable before this is posted for the next
                            // animation frame.
                            edgeScroller.recyclerView.removeCallbacks(edgeScroller.scrollRunnable);
                            View host = edgeScroller.recyclerView;
                            WeakHashMap viewCache = Views.viewCache;
                            host.postOnAnimation(this);
                        }
                    }
                    return;
                }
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
            case 16:
                {
                    Object value;
                    // The value is taken and reset to NO_VALUE under the lock. It is then
                    // dispatched outside the lock, so dispatchValue never runs while the lock is
                    // held.
                    synchronized (((Context2) this.target).lock) {
                        value = ((Context2) this.target).pendingValue;
                        ((Context2) this.target).pendingValue = Context2.NO_VALUE;
                    }
                    ((Context2) this.target).dispatchValue(value);
                    return;
                }
            case 17:
                ((Resource) this.target).release();
                return;
            case 18:
                {
                    MediaNavigator navigator = (MediaNavigator) this.target;
                    MediaItem item = navigator.mediaItem;
                    EchoTracker tracker = navigator.tracker;
                    long offset = navigator.playOffset;
                    ClockSource2 clock = navigator.clock;
                    long played = clock.getPosition() + offset;
                    long position = navigator.player.getPosition();
                    long currentPosition = navigator.getPosition();
                    long lastPlayerPosition = navigator.lastPlayerPosition;
                    // A new positive player position within 1500 ms of the computed position
                    // counts as the same point, which keeps the smooth clock-based position.
                    // Otherwise the clock is rebased on the player position.
                    if (position != lastPlayerPosition && position > 0L) {
                        long drift;
                        if (lastPlayerPosition != 0L && (drift = position - currentPosition) >= -1500L && drift <= 1500L) {
                            position = currentPosition;
                        } else {
                            navigator.lastPlayerPosition = position;
                            clock.started = false;
                            clock.startTime = 0L;
                            clock.elapsed = 0L;
                            clock.start();
                        }
                    } else {
                        // An unchanged or non-positive player position falls back to the computed
                        // position.
                        position = currentPosition;
                    }
                    // maxPosition only ever grows.
                    if (position > navigator.maxPosition) {
                        navigator.maxPosition = position;
                    }
                    // Same heartbeat schedule as case 15, but played time here is the clock
                    // position plus playOffset, with no reset on segments.
                    if (played >= 3000L && navigator.heartbeat3Pending) {
                        tracker.heartbeat("echo_hb_3", position, null);
                        navigator.heartbeat3Pending = false;
                    }
                    if (played >= 5000L && navigator.heartbeat5Pending) {
                        tracker.heartbeat("echo_hb_5", position, null);
                        navigator.heartbeat5Pending = false;
                    }
                    int count = navigator.heartbeat10Count;
                    if (count < 5) {
                        int nextCount = count + 1;
                        if (played >= nextCount * 10000L) {
                            navigator.heartbeat10Count = nextCount;
                            tracker.heartbeat("echo_hb_10", position, null);
                        }
                    } else {
                        long lastHeartbeat = navigator.lastHeartbeat60;
                        if (played - lastHeartbeat >= 60000L) {
                            navigator.lastHeartbeat60 = lastHeartbeat + 60000L;
                            tracker.heartbeat("echo_hb_60", position, null);
                        }
                    }
                    long mediaLength = item.mediaLength;
                    // With a known length, the pause is reported on every tick while the position
                    // is at or past that length.
                    if (mediaLength > 0L && position >= mediaLength) {
                        HashMap map = new HashMap(java.util.Collections.singletonMap("echo_pause_at_media_length", "1"));
                        tracker.reportPause(item.mediaLength, map);
                    }
                    navigator.handler.postDelayed(this, 1000L);
                    return;
                }
            case 19:
                // Rethrows the stored exception, wrapped, on whatever thread runs this.
                throw new RuntimeException((Exception) this.target);
            case 20:
                {
                    ViewGroup group = ((ListHost) this.target).list;
                    group.focusableViewAvailable(group);
                    return;
                }
            case 21:
                ((RefreshTarget) this.target).refresh();
                return;
            case 22:
                {
                    QueuedTask holder = (QueuedTask) this.target;
                    holder.queue.process(holder);
                    return;
                }
            case 23:
                {
                    // Cases 23 to 27 drop the event when get() returns null for the held listener.
                    StateListener2 listener = (StateListener2) ((UnpreparedListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onUnprepared();
                    }
                    return;
                }
            case 24:
                {
                    QualityListener listener = (QualityListener) ((StoppingListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onStopping();
                    }
                    return;
                }
            case 25:
                {
                    BufferingListener listener = (BufferingListener) ((PausedListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onPaused();
                    }
                    return;
                }
            case 26:
                {
                    EndedListener listener = (EndedListener) ((EndedListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onEnded();
                    }
                    return;
                }
            case 27:
                {
                    PreparingListener listener = (PreparingListener) ((PreparingListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onPreparing();
                    }
                    return;
                }
            case 28:
                {
                    SearchView$SearchAutoComplete view = (SearchView$SearchAutoComplete) this.target;
                    // The service name equals Context.INPUT_METHOD_SERVICE. The flag is cleared
                    // after the request, so one request is made each time it is set.
                    if (view.w) {
                        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                        view.w = false;
                    }
                    return;
                }
            default:
                {
                    ((StaggeredGridLayoutManager) this.target).I0();
                    return;
                }
        }
    }
}
