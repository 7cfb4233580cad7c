/*
 * Sends page views and events to analytics. Each call first checks that tracking is enabled in the
 * settings, then posts a PostEventTask or PostPageTask to the main looper. The tasks do not run on
 * the caller's thread. Tags default to the user agent plus a base version cut from the app
 * version. The static helpers take a bitmask that stands in for omitted arguments: 0x4 drops the
 * attribute map, 0x8 substitutes default tags and 0x10 clears the posted flag. setTrackingEnabled
 * turns the tracker on or off and persists the choice.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AnalyticsSender {

	public final EchoTracker tracker;

	/**
	 * Version without its last component, fixed at construction.
	 */
	public final String baseVersion;
	public boolean sessionStarted;
	public SessionState sessionState;
	public final String userAgent;
	public final TrackingSettings settings;
	public final AppServiceHelper helper;

	public AnalyticsSender(
		EchoTracker tracker,
		TrackingSettings settings,
		AppServiceHelper helper,
		ResponseHolder responseHolder) {
		tracker.getClass();
		settings.getClass();
		this.tracker = tracker;
		this.settings = settings;
		this.helper = helper;
		// The user agent is read once here and reused for every default tag set.
		this.userAgent = responseHolder.getUserAgent();
		// Derive the reported version from the components of the full app version
		final ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection)StringsKt.split("9.25.0.32547", new String[] {
		"."}, false, 0));
		CollectionsKt.removeLast(mutableList);
		// "9.25.0.32547" splits into [9, 25, 0, 32547], the last item is dropped, and the rest
		// joins as "9.25.0"; a limit of -1 means nothing is truncated.
		this.baseVersion = CollectionsKt.joinToString(mutableList, ".", "", "", -1, "...", null);
	}

	/** An empty set of event attributes, filled by the caller and sent with EventTracking.track. */
	public EventAttributes newAttributes() {
		return new EventAttributes();
	}

	public ClientTags defaultTags() {
		return new ClientTags(userAgent, baseVersion);
	}

	/**
	 * Bit 0x4 of the mask discards the map; the call is then posted as event type "sport.page"
	 * with default tags and the flag false.
	 */
	public static void trackPage(AnalyticsSender analyticsSender, String s, String s2, Map map, int i) {
		if ((i & 0x4) != 0) {
			map = null;
		}
		analyticsSender.getClass();
		// A null s2 fails here with a NullPointerException before anything is posted.
		s2.getClass();
		analyticsSender.postEvent(s, s2, map, "sport.page", analyticsSender.defaultTags(), false);
	}

	/** The default tags under the name the content screen's load timing calls (then adds DUR). */
	public ClientTags buildHeaders() {
		return defaultTags();
	}

	/** trackPageDeferred's form with the caller's tags (the content screen's load event). */
	public void trackEvent(String s, String s2, Map map, ClientTags clientTags) {
		// A mask of 0 keeps the given tags and posts with the flag true.
		trackPageDeferred(this, s, s2, map, clientTags, 0);
	}

	public void trackEvent(String s, String s2, String s3, Map map) {
		s3.getClass();
		// s3 is the event type, and the event is posted with default tags and the flag true.
		postEvent(s, s2, map, s3, defaultTags(), true);
	}

	/**
	 * Enabling delegates to tracker.enable. Disabling resets state, clears the enabled flag and
	 * disables each sub-tracker, but only if the tracker was enabled; a second disable does
	 * nothing. Both paths persist the choice.
	 */
	public final void setTrackingEnabled(boolean b) {
		final EchoTracker tracker;
		if (b) {
			this.tracker.enable();
		} else if ((tracker = this.tracker).enabled) {
			tracker.resetState();
			tracker.enabled = false;
			final Iterator iterator = tracker.trackers.iterator();
			while (iterator.hasNext()) {
				((AnalyticsTracker) iterator.next()).disable();
			}
		}
		final SharedPreferences.Editor edit = this.settings.store.preferences.edit();
		edit.getClass();
		edit.putBoolean("trackingEnabled", b);
		// apply writes the preference asynchronously and returns at once.
		edit.apply();
	}

	public final void postEvent(final String s, final String s2, final Map map, final String s3, final ClientTags clientTags, final boolean b) {
		s2.getClass();
		s3.getClass();
		// The enabled check happens at call time, so an event queued before tracking is disabled
		// is still posted.
		if (!this.settings.isTrackingEnabled()) {
			return;
		}
		// A new Handler on the main looper runs each task there, whichever thread called.
		new Handler(Looper.getMainLooper())
			.post(new PostEventTask(this, map, clientTags, b, s3, s, s2));
	}

	public static void trackPageDeferred(AnalyticsSender analyticsSender, String s, String s2, Map map, ClientTags clientTags, int i) {
		// For example, a mask of 0x18 replaces the tags with the defaults and also posts with the
		// flag false.
		if ((i & 0x8) != 0) {
			clientTags = analyticsSender.defaultTags();
		}
		int b = ((i & 0x10) == 0) ? 1 : 0;
		analyticsSender.getClass();
		s2.getClass();

		if (!analyticsSender.settings.isTrackingEnabled()) {
			return;
		}
		new Handler(Looper.getMainLooper())
			.post(new PostPageTask(analyticsSender, map, clientTags, b != 0, s, s2));
	}

	/*
	 * The callers name trackPageDeferred's default-argument form track, send, sendEvent or
	 * trackEvent; without tags the mask's bit 0x8 gives the default tags.
	 */
	public static void track(AnalyticsSender sender, String s, String s2, Map map, int mask) {
		trackPageDeferred(sender, s, s2, map, null, mask);
	}

	public static void track(AnalyticsSender sender, String s, String s2, Map map, ClientTags tags, int mask) {
		trackPageDeferred(sender, s, s2, map, tags, mask);
	}

	public static void send(AnalyticsSender sender, String s, String s2, Map map, int mask) {
		trackPageDeferred(sender, s, s2, map, null, mask);
	}

	public static void send(AnalyticsSender sender, String s, String s2, Map map, ClientTags tags, int mask) {
		trackPageDeferred(sender, s, s2, map, tags, mask);
	}

	public static void sendEvent(AnalyticsSender sender, String s, String s2, Map map, int mask) {
		trackPageDeferred(sender, s, s2, map, null, mask);
	}

	public static void sendEvent(AnalyticsSender sender, String s, String s2, Map map, ClientTags tags, int mask) {
		trackPageDeferred(sender, s, s2, map, tags, mask);
	}

	public static void trackEvent(AnalyticsSender sender, String s, String s2, Map map, ClientTags tags, int mask) {
		trackPageDeferred(sender, s, s2, map, tags, mask);
	}

	/**
	 * Same as trackPage, but with the caller's tags instead of the defaults.
	 */
	public static void trackPageWithTags(AnalyticsSender analyticsSender, String s, String s2, Map map, ClientTags clientTags, int n) {
		if ((n & 0x4) != 0) {
			map = null;
		}
		analyticsSender.getClass();
		s2.getClass();
		analyticsSender.postEvent(s, s2, map, "sport.page", clientTags, false);
	}
}
