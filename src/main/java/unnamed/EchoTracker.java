/*
 * Fans each media, page-view, user-action and identity call out to every AnalyticsTracker in the
 * trackers list, after normalising keys and values through ComponentHub and keyMapper. The
 * constructor merges the caller's params with defaults, validates them, records the library
 * version in preferences, builds the delegate trackers, schedules remote config refreshes and,
 * when enabled and auto-start allow, calls start(). Most calls do nothing unless isActive() holds,
 * and media calls also need setMedia2 to have stored a media item first. Pause, user-action and
 * action calls are queued on one shared single-thread executor, so they run in submission order
 * off the caller's thread. Identity changes go through applyUserState, which defers them while
 * inactive and is replayed by start() or enable().
 */
package unnamed;

import uk.co.quarator.android.sport.stats.analytics.tracking.ContentType;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import com.atinternet.tracker.Tracker;

import zallavan.analytics.Zallavan;
import zallavan.analytics.ZallavanSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.android.sport.SportApplicationImpl;

public final class EchoTracker implements MediaTracker, AppLifecycleListener {

	/**
	 * Static, so it is shared by every instance; with one worker thread, PauseTask, TaggedRunnable
	 * and TrackerTask jobs run one at a time in the order they were submitted.
	 */
	public static final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Boxed flags, unboxed by isActive(), start() and enable(); the constructor sets all three
	 * before any of them is read.
	 */
	public Boolean                      enabled;
	public Boolean                      autoStart;
	public Boolean                      started;
	/**
	 * Starts as a new ItemList2 and is replaced by the built delegates only when validateConfig
	 * passes, so after invalid config every loop below runs over that initial list.
	 */
	public ItemList2                    trackers;
	public EventQueue2                  eventQueue;
	public PositionTimer                positionTimer;
	public PlaybackSource               playbackSource;
	/**
	 * Set by setMedia2 and cleared by resetState and stop; hasMedia() guards the playback calls on
	 * it.
	 */
	public MediaItem                    media;
	/**
	 * Holds the sanitised tracking map that play keeps back instead of sending while a live
	 * schedule is in use.
	 */
	public HashMap                      pendingParams;
	/**
	 * Set true by onForeground and false by onBackground; each checks it only to log a warning.
	 */
	public boolean                      backgrounded;
	/**
	 * Set by startPageView and trackAction; setMedia2 and trackUserAction refuse to run until it
	 * is true.
	 */
	public boolean                      counterNameSet;
	/**
	 * Set once by adjustPosition for live media with subtitlesAvailable; after that, play holds
	 * its parameters in pendingParams.
	 */
	public boolean                      scheduleLoaded;
	public Timer                        dayTimer;
	public EchoIdentityState            userState;
	/**
	 * The identity applied last; applyUserState seeds it from stored preferences on first use and
	 * scheduleDayReset compares against it.
	 */
	public EchoIdentityState            lastUserState;
	/**
	 * Identity captured for the DayResetTask scheduled on dayTimer.
	 */
	public EchoIdentityState            dayResetState;
	/**
	 * Identity waiting to be applied until the tracker is active; applyUserState clears it once an
	 * identity is fully applied.
	 */
	public EchoIdentityState            deferredUserState;
	/**
	 * Taken from the "producer" param and applied by the next trackAction, which then clears it;
	 * the setContentType methods also clear it.
	 */
	public String                       producer;
	public final Handler                mainHandler;
	/**
	 * Slots used here: primary holds the application, secondary the context, tertiary the
	 * ZallavanSession and quaternary a Boolean that is true once start() has initialised Zallavan.
	 */
	public final SharedComponentHolder config;
	public final String                deviceIdKey;
	public final String                userStateChangeKey;
	/**
	 * label(key, value) maps a value for the given key; its result is what enabled trackers
	 * receive.
	 */
	public final ComponentHub          keyMapper;
	public ComposeLayoutHelper eventFactory;
	/**
	 * True when either reset_data_on_user_state_change key is "true"; turns on the day-reset timer
	 * and the opt-out handling for identity changes.
	 */
	public Boolean             resetOnUserStateChange;
	public String              essUrl;
	public boolean             useEss;
	public boolean             essHttps;

	/**
	 * params must not be null, since the auto-start lookup near the end runs outside any try;
	 * missing or empty remote-config and comscore.url entries are written back into this same map.
	 * A null identityState is replaced by a signed-out state with no ids.
	 */
	public EchoTracker(String applicationName, Context context, HashMap params, EchoIdentityState identityState, SportApplicationImpl application) {
		// Builds the delegate trackers once the config has been validated.
		ComponentHub normalizer = new ComponentHub((byte) 13);
		NotificationTagStore tagStore = new NotificationTagStore();
		// These preferences hold the stored library version and, later, the identity values that
		// applyUserState reads.
		SharedPreferences preferences = tagStore.preferences = context.getSharedPreferences("EchoUserPrefs", 0);
		EchoVersionState versionState = new EchoVersionState(false, (byte) 0);
		versionState.firstRun = false;
		versionState.context = context;
		versionState.tagStore = tagStore;
		// "unknown" means no version has been stored yet, which is either a first run or an
		// install that only has older "cSPrefs" data.
		String storedVersion = preferences.getString("EchoVersionNumber", "unknown");
		if (!storedVersion.equals("unknown")) {
			// A trailing "-suffix" is stripped before splitting, so "22.1.0-beta" becomes the
			// parts "22", "1", "0".
			String[] storedParts = storedVersion.replaceAll("-\\w+$", "").split("\\.");
			String[] currentParts = "23.0.0".replaceAll("-\\w+$", "").split("\\.");
			// Compare the stored version with the current one part by part
			int index;
			// Moves index past the leading parts that match exactly; the loop body is empty on
			// purpose.
			for (index = 0; index < storedParts.length && index < currentParts.length && storedParts[index].equals(currentParts[index]); index++) {
			}
			// Example: stored "22.1.0" against "23.0.0" stops at index 0 and gives signum(22 vs
			// 23) = -1; stored "23.0" stops at index 2 with no part left and gives signum(2 - 3) =
			// -1. A non-numeric part makes Integer.valueOf throw NumberFormatException here,
			// before the try below, so it leaves the constructor.
			int comparison = index < storedParts.length && index < currentParts.length
					? Integer.signum(Integer.valueOf(storedParts[index]).compareTo(Integer.valueOf(currentParts[index])))
					: Integer.signum(storedParts.length - currentParts.length);
			// Only an older stored version is overwritten; an equal or newer one is left as it is.
			if (comparison < 0) {
				((NotificationTagStore) versionState.tagStore).preferences.edit()
						.putString("EchoVersionNumber", "23.0.0")
						.apply();
			}
		} else if (!((Context) versionState.context).getSharedPreferences("cSPrefs", 0).getAll().isEmpty()) {
			((NotificationTagStore) versionState.tagStore).preferences.edit()
					.putString("EchoVersionNumber", "23.0.0")
					.apply();
		} else if (((Context) versionState.context).getSharedPreferences("cSPrefs", 0).getAll().isEmpty()) {
			// firstRun is set only when no version is stored and "cSPrefs" is empty; with entries
			// in "cSPrefs" the version is written without marking a first run.
			versionState.firstRun = true;
			((NotificationTagStore) versionState.tagStore).preferences.edit()
					.putString("EchoVersionNumber", "23.0.0")
					.apply();
		}
		ComposeLayoutHelper factory = new ComposeLayoutHelper((byte) 29);
		Looper looper = context.getMainLooper();
		// Main-thread handler passed to whichever position timer initPositionTimer creates.
		Handler handler = new Handler(looper);
		enabled = true;
		autoStart = true;
		this.started = false;
		this.config = new SharedComponentHolder(false, (byte) 17);
		// This stays false until start() initialises Zallavan. applyUserState reads it before
		// touching the session.
		this.config.quaternary = false;
		this.counterNameSet = false;
		this.media = null;
		this.backgrounded = false;
		this.trackers = new ItemList2();
		this.keyMapper = new ComponentHub((byte) 23);
		this.scheduleLoaded = false;
		this.deviceIdKey = "echo_device_id";
		this.userStateChangeKey = "user_state_change";
		this.dayTimer = null;
		this.mainHandler = handler;
		// Any RuntimeException during setup is logged and construction carries on, possibly with
		// trackers left as the initial list.
		try {
			if (identityState == null) {
				identityState = new EchoIdentityState(false, null, null, null, null, false);
			}
			// An empty string counts as missing; the defaults go into params itself so the
			// remote-config setup and the refresh-duration parse below read them.
			if (params.get("comscore.url") == null || ((String) params.get("comscore.url")).length() == 0) {
				params.put("comscore.url", "scorecardresearch.com");
			}
			if (params.get("remote_config_url") == null || ((String) params.get("remote_config_url")).length() == 0) {
				params.put("remote_config_url", "https://remote-config.example/analytics-remote-config/");
			}
			if (params.get("remote_config_refresh_duration") == null || ((String) params.get("remote_config_refresh_duration")).length() == 0) {
				// 3600000 ms is one hour between remote-config refreshes.
				params.put("remote_config_refresh_duration", "3600000");
			}
			if (params.get("producer_config_filename") == null || ((String) params.get("producer_config_filename")).length() == 0) {
				params.put("producer_config_filename", "producers.json");
			}
			if (params.get("masterbrand_config_filename") == null || ((String) params.get("masterbrand_config_filename")).length() == 0) {
				params.put("masterbrand_config_filename", "masterbrands.json");
			}
			// A new merged map; the caller's values override the defaults, so params keeps only
			// what the caller gave plus the fills above.
			HashMap configParams = withDefaults(params);
			applyDebugLevel(configParams);
			String throwOnError = (String) configParams.get("throw_on_error");
			// Only the exact string "true" turns verbose logging on; anything else, including a
			// missing key, turns it off.
			if (throwOnError != null && !throwOnError.isEmpty() && !throwOnError.equals("") && throwOnError.equals("true")) {
				Logger4.verboseLogging = true;
			} else {
				Logger4.verboseLogging = false;
			}
			this.eventFactory = factory;
			// Both keys are obsolete; their presence is only warned about and otherwise ignored.
			if (configParams.containsKey("idv5.enabled")) {
				Logger4.logDebug(2, "idv5.enabled option no longer exists. IDV5 is now always enabled.");
			}
			if (configParams.containsKey("device_id")) {
				Logger4.logDebug(2, "device_id option no longer exists. It cannot be set because IDV5 is now always enabled.");
			}
			// Runs after the stored version has been compared and rewritten above.
			versionState.load();
			this.essUrl = (String) configParams.get("ess_url");
			// parseBoolean yields false for null or anything other than "true" in any case, so
			// use_ess is off by default while ess_https_enabled defaults to "true".
			this.useEss = Boolean.parseBoolean((String) configParams.get("use_ess"));
			this.essHttps = Boolean.parseBoolean((String) configParams.get("ess_https_enabled"));
			// The parsed value is not kept; if the parse throws, the catch below skips the rest of
			// this setup.
			CacheMode.parseCacheMode((String) configParams.get("cache_mode"));
			// Reads the caller's params rather than the merged map, so without the key enabled
			// keeps the true set above.
			if (params.get("enabled") != null) {
				this.enabled = Boolean.parseBoolean((String) params.get("enabled"));
			}
			EchoIdentityState userStateWithStorage;
			// The default "true" from withDefaults means the WebView cookie wrapper is used unless
			// the caller sets the flag to "false".
			if (Boolean.parseBoolean((String) configParams.get("webview_cookies_enabled"))) {
				CookieManagerWrapper cookieWrapper = new CookieManagerWrapper(CookieManager.getInstance(), (byte) 26);
				userStateWithStorage = new EchoIdentityState(versionState, cookieWrapper, true);
			} else {
				userStateWithStorage = new EchoIdentityState(versionState, null, false);
			}
			this.userState = userStateWithStorage;
			// Either the unprefixed key or the comscore-prefixed one enables the reset; the
			// prefixed key is read only when the first is not "true".
			boolean resetOnUsrStateChg = Boolean.parseBoolean((String) params.get("reset_data_on_user_state_change"));
			this.resetOnUserStateChange = resetOnUsrStateChg;
			if (!resetOnUserStateChange) {
				resetOnUserStateChange = Boolean.parseBoolean((String) params.get("comscore.reset_data_on_user_state_change"));
				this.resetOnUserStateChange = resetOnUserStateChange;
			}
			// The caller's identity is kept aside and applied by start() or enable() once the
			// tracker is active.
			this.deferredUserState = identityState;
			// With invalid config no delegates are built and no Zallavan objects are stored.
			if (validateConfig(context, applicationName, configParams)) {
				ExtractorOutput eventQueue = new ExtractorOutput();
				eventQueue.pending = new ArrayList();
				eventQueue.cacheFile = new File(context.getFilesDir(), "eventCache");
				// Each delegate set receives its own copy of the merged config, and a shared event
				// queue that caches to "eventCache" in the files directory.
				this.trackers = ItemList2.fromList(normalizer.createDelegates(applicationName, context, versionState, copyMap(configParams), identityState, eventQueue));
				// This only stores the objects. Zallavan is initialised in start(), and only
				// when both are set.
				if ("true".equals(configParams.get("ukom.enabled"))) {
					this.config.primary = application;
					this.config.secondary = context;
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
		// Runs even when the block above failed; a failure here is logged and skips the
		// destination and producer setup that follows.
		try {
			SharedComponentHolder.initializeRemoteConfig(params);
			SharedComponentHolder instance = SharedComponentHolder.instance;
			if (instance == null) {
				throw new RuntimeException("RemoteConfigManager not initialised.");
			}
			// Uses the caller's value when given, otherwise the default filled in above; a
			// non-numeric value throws and is logged by the catch.
			int refreshDuration = Integer.parseInt((String) params.get("remote_config_refresh_duration"));
			((ScheduledExecutorService) instance.tertiary).scheduleAtFixedRate(
					new RemoteConfigRefreshTask((byte) 3),
					0L,
					refreshDuration,
					TimeUnit.MILLISECONDS);
			// Every tracker is reset to DEFAULT first, so an absent destination param leaves all
			// of them on DEFAULT.
			Iterator iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
				analyticsTracker.setDestination(Destination3.DEFAULT);
			}
			// Reads the caller's params, so the "destination" default that withDefaults adds to
			// the merged map does not apply here.
			String destination = (String) params.get("destination");
			if (destination != null) {
				Destination3 d;
				try {
					// An unknown name throws IllegalArgumentException, which falls back to DEFAULT
					// below.
					d = Destination3.valueOf(destination);
				} catch (IllegalArgumentException invalidDestination) {
					d = null;
				}
				if (d == null) {
					d = Destination3.DEFAULT;
				}
				Iterator destinationIterator = trackers.iterator();
				while (destinationIterator.hasNext()) {
					AnalyticsTracker analyticsTracker = (AnalyticsTracker) destinationIterator.next();
					analyticsTracker.setDestination(d);
				}
			}
			// Not applied yet; the next trackAction turns it into a content type and clears it.
			this.producer = (String) params.get("producer");
		} catch (RuntimeException e) {
			Logger4.logException(e);
		}
		if (params.get("auto-start") != null) {
			this.autoStart = Boolean.parseBoolean((String) params.get("auto-start"));
		}
		// Both flags must be true; otherwise start() runs later, either directly or through
		// enable() when autoStart is set.
		if (this.enabled && this.autoStart) {
			this.start();
		}
		Logger4.logDebug(1, "Echo Library initialised");
	}

	/**
	 * Builds the defaults in layers: general, ATI, comscore, barb, then the reporting profile's
	 * parameters, then the caller's input over them all. ml_name and ml_version are written after
	 * the input, so a caller cannot override them.
	 */
	public static HashMap withDefaults(HashMap input) {
		HashMap defaults = new HashMap();
		HashMap configDefaults = new HashMap();
		configDefaults.put("enabled", "true");
		configDefaults.put("auto-start", "true");
		configDefaults.put("debug", "false");
		configDefaults.put("ess_url", "ess.api.example");
		configDefaults.put("use_ess", "false");
		configDefaults.put("ess_https_enabled", "true");
		configDefaults.put("ukom.enabled", "true");
		configDefaults.put("webview_cookies_enabled", "true");
		configDefaults.put("cache_mode", "offline");
		defaults.putAll(configDefaults);
		HashMap atInternetDefaults = new HashMap();
		atInternetDefaults.put("ati.log", "YOUR_ATI_LOG");
		atInternetDefaults.put("ati.ssl_log", "YOUR_ATI_SSL_LOG");
		atInternetDefaults.put("ati.domain", "ati-host.net");
		atInternetDefaults.put("ati.pixel_path", "/hit.xiti");
		String DEFAULT_SITE_ID = "YOUR_ATI_SITE_ID";
		atInternetDefaults.put("destination", DEFAULT_SITE_ID);
		atInternetDefaults.put("ati.enabled", "true");
		defaults.putAll(atInternetDefaults);
		HashMap comscoreConfig = new HashMap();
		comscoreConfig.put("comscore.enabled", "true");
		comscoreConfig.put("comscore.url", "scorecardresearch.com");
		comscoreConfig.put("comscore.site", "YOUR_COMSCORE_SITE");
		// Profile 1 is the fallback when reporting_profile is missing or matches no name.
		int profile = 1;
		// Profile 1 parameters go in first; the chosen profile's parameters overwrite them after
		// the loop.
		comscoreConfig.putAll(ViewUtils.comscoreParams(1));
		defaults.putAll(comscoreConfig);
		HashMap barbConfig = new HashMap();
		barbConfig.put("barb.enabled", "true");
		barbConfig.put("barb.offline_mode", "true");
		barbConfig.put("barb.site_code", "YOUR_BARB_SITE_CODE");
		barbConfig.put("barb.debug_enable_short_media", "false");
		defaults.putAll(barbConfig);
		String reportingProfile = (String) input.get("reporting_profile");
		// The first candidate whose name matches reporting_profile ignoring case is chosen;
		// equalsIgnoreCase returns false for a null profile, so no match leaves profile at 1.
		for (int candidate : BitUtil.values(15)) {
			String profileName;
			switch (candidate) {
				case 1:
					profileName = "public_service";
					break;
				case 2:
					profileName = "public_service_stage";
					break;
				case 3:
					profileName = "public_service_int";
					break;
				case 4:
					profileName = "public_service_test";
					break;
				case 5:
					profileName = "public_service_intranet";
					break;
				case 6:
					profileName = "gnl";
					break;
				case 7:
					profileName = "world_service";
					break;
				case 8:
					profileName = "worldwide_features";
					break;
				case 9:
					profileName = "store_noncommercial";
					break;
				case 10:
					profileName = "store_commercial";
					break;
				case 11:
					profileName = "gnl_acceptance";
					break;
				case 12:
					profileName = "world_service_acceptance";
					break;
				case 13:
					profileName = "worldwide_features_acceptance";
					break;
				case 14:
					profileName = "britbox_acceptance";
					break;
				case 15:
					profileName = "britbox";
					break;
				// Any candidate outside 1 to 15 throws NullPointerException through throw null.
				default:
					throw null;
			}
			if (profileName.equalsIgnoreCase(reportingProfile)) {
				profile = candidate;
				break;
			}
		}
		defaults.putAll(ViewUtils.comscoreParams(profile));
		defaults.putAll(input);
		defaults.put("ml_name", "echo_android");
		defaults.put("ml_version", "23.0.0");
		return defaults;
	}

	/**
	 * The switch throws NullPointerException when "debug" is absent; through the constructor
	 * withDefaults always supplies "false". "1" and "true" mean the same as "warn" (level 2), and
	 * any other value disables logging without touching logLevel.
	 */
	public static void applyDebugLevel(HashMap params) {
		String debugLevel = (String) params.get("debug");
		switch (debugLevel) {
			case "error":
				Logger4.loggingEnabled = true;
				Logger4.logLevel = 3;
				return;
			case "warn":
				Logger4.loggingEnabled = true;
				Logger4.logLevel = 2;
				return;
			case "info":
				Logger4.loggingEnabled = true;
				Logger4.logLevel = 1;
				return;
			case "1":
			case "true":
				Logger4.loggingEnabled = true;
				Logger4.logLevel = 2;
				return;
			default:
				Logger4.loggingEnabled = false;
				return;
		}
	}

	/**
	 * Checks run in a fixed order and the first failure logs a message and returns false. mlName
	 * must not be null, since length() is called on it before any null test.
	 */
	public static boolean validateConfig(Context context, String mlName, HashMap params) {
		String enabledFlag = (String) params.get("enabled");
		if (!"true".equals(enabledFlag) && !"false".equals(enabledFlag)) {
			Logger4.logMessage("Echo enabled flag must be 'true' or 'false'. Not valid: '" + enabledFlag + "'");
			return false;
		}
		String ukomEnabled = (String) params.get("ukom.enabled");
		if (!"true".equals(ukomEnabled) && !"false".equals(ukomEnabled)) {
			Logger4.logMessage("UKOM enabled flag must be 'true' or 'false'. Not valid: '" + ukomEnabled + "'");
			return false;
		}
		String autoStartFlag = (String) params.get("auto-start");
		if (!"true".equals(autoStartFlag) && !"false".equals(autoStartFlag)) {
			Logger4.logMessage("Echo auto-start flag must be 'true' or 'false'. Not valid: '" + autoStartFlag + "'");
			return false;
		}
		if (mlName.length() != 0) {
			// \A\s*\z matches a name of only whitespace, so "   " is rejected the same way as "".
			if (!mlName.matches("\\A\\s*\\z")) {
				if (context == null) {
					Logger4.logMessage("Application context cannot be null: '" + context + "'");
					return false;
				}
				try {
					CacheMode.parseCacheMode((String) params.get("cache_mode"));
				} catch (Exception e) {
					Logger4.logException(new IllegalArgumentException("ECHO_CACHE_MODE config value invalid. Must be derived fromEchoCacheMode ENUM", e));
					return false;
				}
				// An invalid comscore.enabled is logged but does not fail validation.
				String comscoreEnabledFlag = (String) params.get("comscore.enabled");
				if (!"true".equals(comscoreEnabledFlag) && !"false".equals(comscoreEnabledFlag)) {
					Logger4.logException(new RuntimeException(StringHelpers.concatThreeStrings("Invalid Comscore Config ComScore enabled flag must be 'true' or 'false'. Not valid: '", comscoreEnabledFlag, "'")));
				}
				String comscoreUrl = (String) params.get("comscore.url");
				if (comscoreUrl == null || comscoreUrl.trim().length() == 0) {
					Logger4.logException(new RuntimeException(StringHelpers.concatThreeStrings("Invalid ComScore Config: Invalid configuration for EchoConfigKeys.COMSCORE_URL: '", comscoreUrl, "'")));
					return false;
				}
				// When comscore.url contains that host no comscore.site is required; any other URL
				// needs a non-blank site.
				if (!((String) params.get("comscore.url")).contains("sa.analytics.example")) {
					String comscoreSite = (String) params.get("comscore.site");
					if (comscoreSite == null || comscoreSite.trim().length() == 0) {
						Logger4.logException(new RuntimeException(StringHelpers.concatThreeStrings("Invalid ComScore Config: Invalid configuration for EchoConfigKeys.COMSCORE_SITE: '", comscoreSite, "'")));
						return false;
					}
				}
				String cookiesEnabledFlag = (String) params.get("webview_cookies_enabled");
				if (!"true".equals(cookiesEnabledFlag) && !"false".equals(cookiesEnabledFlag)) {
					Logger4.logMessage("Webview cookie enabled flag must be 'true' or 'false'. Not valid: '" + cookiesEnabledFlag + "'");
					return false;
				}
				return true;
			}
		}
		Logger4.logMessage("Application name cannot be null or empty. Not valid: '" + mlName + "'");
		return false;
	}

	/**
	 * Shallow copy: the map is new but keys and values are shared; null stays null.
	 */
	public static HashMap copyMap(HashMap map) {
		if (map == null) {
			return null;
		}
		return new HashMap(map);
	}

	@Override
	public final void pause(long position, HashMap tracking) {
		if (isActive() && hasMedia()) {
			try {
				HashMap safeTracking = sanitizeMap(tracking);
				long adjustedPosition = adjustPosition(position);
				// Cleared here and by stop and onBuffering; only play sets it true.
				media.downloadable = false;
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
					executor.submit(new PauseTask(this, analyticsTracker, adjustedPosition, safeTracking));
				}
				executor.submit(new TaggedRunnable(this, (byte) 14));
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void setMuted(boolean muted) {
		try {
			Iterator iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
				analyticsTracker.setMuted(muted);
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void setMedia2(MediaItem media) {
		if (isActive()) {
			try {
				resetState();
				MediaItem mediaToSet = media.copy();
				if (!counterNameSet) {
					Logger4.logException(new IllegalStateException("ViewEvent() must be called before setting Media."));
					return;
				}
				String essEnabledString = useEss ? "true" : "false";
				// Sent while media is still null, before the new item is stored.
				setMetadataValue("ess_enabled", essEnabledString);
				this.media = mediaToSet;
				// Needs this.media set, since initPositionTimer checks hasMedia() and reads the
				// media fields.
				initPositionTimer();
				Iterator<AnalyticsTracker> iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = iterator.next();
					tracker.startMedia(this.media);
				}
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void play(long position, HashMap tracking) {
		if (isActive() && hasMedia()) {
			try {
				// Negative positions are clamped to zero.
				if (position <= 0L) {
					position = 0L;
				}
				HashMap safeTracking = sanitizeMap(tracking);
				if (positionTimer != null) {
					// Live media ignore the given position and use the timer's; on-demand media
					// push the given position into the timer.
					if (media.isLive()) {
						position = positionTimer.getPosition();
					} else {
						positionTimer.setPosition(position);
						// On-demand playback within a second of the end does not restart
						boolean atEnd = media != null && media.positionMillis > 0L && position >= media.positionMillis - 1000L;
						// Example: with positionMillis 60000 and position 59500, 59500 >= 59000,
						// so play returns without restarting the timer or notifying trackers.
						if (atEnd) {
							return;
						}
					}
					positionTimer.start();
				}
				// After adjustPosition has set scheduleLoaded for live subtitled media, play only
				// stores the parameters and returns without telling the trackers or updating the
				// media flags.
				boolean holdForSchedule = media.isLive() && media.subtitlesAvailable && scheduleLoaded;
				if (holdForSchedule) {
					pendingParams = safeTracking;
					return;
				}
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
					tracker.sendPlayOrBuffer(position, copyMap(safeTracking));
				}
				// These flags are read later: onBuffering sets explicit to true when offline is
				// true, which play leaves set here.
				media.downloadable = true;
				media.explicit = false;
				media.offline = true;
				media.initiator = MediaPlaybackState.PLAYING;
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void setVolume(int volume) {
		try {
			// Both ends are valid, so 0 and 100 pass and -1 or 101 are only logged.
			if (volume >= 0 && volume <= 100) {
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
					analyticsTracker.setVolume(volume);
				}
			} else {
				Logger4.logMessage("Player volume must be between 0 and 100. Not valid: '" + volume + "'");
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void onBackground(HashMap configuration) {
		try {
			if (Logger4.loggingEnabled && !backgrounded) {
				Logger4.logException(new IllegalStateException("Application has already been backgrounded."));
			}
			HashMap safeConfig = sanitizeMap(configuration);
			backgrounded = false;
			Iterator<AnalyticsTracker> iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker tracker = iterator.next();
				tracker.onBackground(copyMap(safeConfig));
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	/**
	 * Logs the misuse only when logging is enabled; it returns false either way.
	 */
	public final boolean hasMedia() {
		if (media == null) {
			if (!Logger4.loggingEnabled) {
				return false;
			}
			Logger4.logException(new IllegalStateException("setMedia() must be called prior to this method"));
			return false;
		}
		return true;
	}

	@Override
	public final void setLength(long length) {
		try {
			if (!hasMedia()) {
				return;
			}
			if (media.consumptionMode == 1) {
				Logger4.logException(new IllegalStateException("Length should be set to zero prior to passing the media object to Echo for live media"));
				return;
			}
			if (length <= 0L) {
				Logger4.logMessage("Length must be greater than zero for on-demand media. Not valid: '" + length + "'");
				return;
			}
			Iterator iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
				analyticsTracker.updateDuration(length);
			}
			media.setPosition(length);
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void setPlayerName(String playerName) {
		// Enabled trackers get the keyMapper label for key "ns_st_mp"; the others get the raw
		// "SMP-AN".
		try {
			String sanitizedPlayerName = this.keyMapper.label("ns_st_mp", "SMP-AN");
			for (AnalyticsTracker tracker : (Iterable<AnalyticsTracker>) trackers) {
				if (tracker.isEnabledFlag()) {
					tracker.setMediaName(sanitizedPlayerName);
				} else {
					tracker.setMediaName("SMP-AN");
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void setSessionId(String sessionId) {
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
			analyticsTracker.setMediaCategory(sessionId);
		}
	}

	@Override
	public final void setContentId(String pid) {
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
			analyticsTracker.setAppType(pid);
		}
	}

	/**
	 * Shared by pause, seek, stop and onBuffering; it always stops the timer, so play must restart
	 * it. Example for on-demand media with positionMillis 60000: position 59200 becomes 60000,
	 * while 30000 passes through unchanged.
	 */
	public final long adjustPosition(long position) {
		// Returns 0 with a logged error when no media is set.
		if (media == null) {
			Logger4.logException(new RuntimeException("Media not set while triggering navigation event - position 0 used"));
			return 0L;
		}
		if (positionTimer != null) {
			positionTimer.stop();
			if (media.isLive()) {
				position = positionTimer.getPosition();
			} else if (media != null && media.positionMillis > 0L && position >= media.positionMillis - 1000L) {
				// Positions within a second of the end count as the end
				position = media.positionMillis;
			}
		}
		// The first navigation call on live media with subtitles sets scheduleLoaded; from then on
		// play holds its parameters back.
		if (media.isLive() && media.subtitlesAvailable && !scheduleLoaded) {
			scheduleLoaded = true;
		}
		// Negative results are clamped to zero.
		return position > 0L ? position : 0L;
	}

	/**
	 * Removes the live timestamp and ESS keys from every tracker, drops the media and the timer,
	 * and tells each tracker to clear its media.
	 */
	public final void resetState() {
		removeKey("bbc_st_live_ts");
		removeKey("ess_enabled");
		removeKey("ess_success");
		removeKey("ess_error");
		removeKey("ess_status_code");
		removeKey("ess_enriched");
		if (media != null) {
			media = null;
		}
		if (positionTimer != null) {
			positionTimer.stop();
			positionTimer = null;
		}
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
			analyticsTracker.clearMedia();
		}
	}

	public final boolean isActive() {
		// Both boxed flags are unboxed, so this is true only after start() has run while enabled.
		return enabled && started;
	}

	/**
	 * consumptionMode 1 gets a ScheduleNavigator backed by a schedule that can be downloaded; any
	 * other mode, or missing media, gets a MediaNavigator.
	 */
	public final void initPositionTimer() {
		if (hasMedia() && media.consumptionMode == 1) {
			PlaybackSource source = this.playbackSource;
			MediaItem mediaItem = media;
			ConfigurableHelper downloader = new ConfigurableHelper((byte) 0);
			ServiceHelper schedule = new ServiceHelper();
			downloader.first = schedule;
			if (useEss) {
				String schedulesUrl = StringHelpers.concatThreeStrings(essHttps ? "https://" : "http://", essUrl.replaceAll("/+$", ""), "/schedules?");
				MediaMetadata2 ssId = mediaItem.sessionId;
				MediaMetadata2 idvId = mediaItem.mediaIdentifier;
				MediaMetadata2 svcId = mediaItem.contentId;
				// Prefer the service id, then the version id, then the vpid
				String url;
				// An id counts as missing when its value is null or ""; the first present id
				// decides the query parameter name.
				String svcValue = svcId.value;
				if (svcValue == null || svcValue.equals("")) {
					String idvValue = idvId.value;
					if (idvValue == null || idvValue.equals("")) {
						String ssValue = ssId.value;
						if (ssValue == null || ssValue.equals("")) {
							Logger4.logException(new RuntimeException("Unable to determine seviceId, versionId or vpid for schedule"));
							// With none of the three ids available the URL stays null and that
							// null is still passed to startDownload below.
							url = null;
						} else {
							url = CacheMode.builderOf(schedulesUrl, "vpid=").append(ssId.value).toString();
						}
					} else {
						url = CacheMode.builderOf(schedulesUrl, "versionId=").append(idvId.value).toString();
					}
				} else {
					url = CacheMode.builderOf(schedulesUrl, "serviceId=").append(svcId.value).toString();
				}
				downloader.startDownload(url, null);
			}
			// The same ServiceHelper object is held by the downloader and by this navigator.
			ScheduleNavigator sched = new ScheduleNavigator(source, new ClockSource2((byte) 1), mediaItem, this, useEss, schedule, mainHandler);
			this.positionTimer = sched;
		} else {
			PlaybackSource source = this.playbackSource;
			MediaItem mediaItem = media;
			this.positionTimer = new MediaNavigator(source, new ClockSource2((byte) 1), mediaItem, this, mainHandler);
		}
		// Every tracker is given the new timer as its listener, replacing any earlier one.
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
			analyticsTracker.setListener(positionTimer);
		}
	}

	/**
	 * Wraps one key in a set and reuses removeKeys, so the same key cleaning applies.
	 */
	public final void removeKey(String tagId) {
		try {
			HashSet tagIds = new HashSet();
			tagIds.add(tagId);
			removeKeys(tagIds);
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	/**
	 * Acts only for status 5 with reset enabled: every tracker opts out and the state name is
	 * stored under "postponedUserStateChangeType"; sendUserState removes that entry when
	 * resetDevice is set.
	 */
	public final void handleUserStateChange(int status, ReconcileResult result) {
		if (resetOnUserStateChange && status == 5) {
			Iterator iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
				analyticsTracker.optOut();
			}
			int stateCode = result.stateCode;
			((NotificationTagStore) userState.payload).preferences.edit()
					.putString("postponedUserStateChangeType", SerialDescriptors.stateName(stateCode))
					.apply();
		}
	}

	/**
	 * Runs only when resetOnUserStateChange is true. The payload is read as a Date. When flag 1 is
	 * set, a non-zero status flushes the offline caches and a one-day timer is re-armed from the
	 * stored date.
	 */
	public final void scheduleDayReset(EchoIdentityState identityState, int status) {
		boolean isSignedIn = BitUtil.hasFlag(identityState.getStatus(), 1);
		Date signedInDate = (Date) identityState.payload;
		if (isSignedIn) {
			if (status != 0) {
				this.flush();
			}
			if (signedInDate != null) {
				try {
					// Any earlier timer is cancelled first, so only one day reset is ever pending.
					if (this.dayTimer != null) {
						this.dayTimer.cancel();
						this.dayTimer = null;
					}
					long next = 0L;
					if (signedInDate != null) {
						// One day after the stored date
						next = signedInDate.getTime() + 86400000L - System.currentTimeMillis();
						if (next <= 0L) {
							return;
						}
						this.dayResetState = identityState;
						this.dayTimer = new Timer();
						// java.util.Timer runs the task on its own background thread, not on the
						// main handler.
						this.dayTimer.schedule(new DayResetTask(this, (byte) 1), next);
					}
				} catch (RuntimeException exception) {
					Logger4.logException(exception);
				}
			}
		} else if (BitUtil.hasFlag(identityState.getStatus(), 3)) {
			// The timer is cancelled only when the previous state lacked flag 3 and this one has
			// it; with no previous state nothing is cancelled.
			boolean needsSync = false;
			if (lastUserState != null) {
				if (!BitUtil.hasFlag(lastUserState.getStatus(), 3)) {
					needsSync = true;
				}
			}
			if (needsSync && this.dayTimer != null) {
				this.dayTimer.cancel();
				this.dayTimer = null;
			}
		}
	}

	/**
	 * Keys are cleaned and values labelled per key; entries whose cleaned key or label is null or
	 * empty are dropped. Values must be Strings. A null map returns null, so callers pass null on
	 * to the trackers.
	 */
	public final HashMap sanitizeMap(HashMap source) {
		if (source == null) {
			return null;
		}
		HashMap output = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
			String key = (String) entry.getKey();
			String mapped = ComponentHub.clean(key);

			if (mapped != null && mapped.length() != 0) {
				String mappedValue = this.keyMapper.label(mapped, (String) entry.getValue());
				if (mappedValue != null && mappedValue.length() != 0) {
					output.put(mapped, mappedValue);
				}
			}
		}
		return output;
	}

	/**
	 * Like sanitizeMap but for typed values: ordinal 0 is labelled as a single string, ordinal 1
	 * as a string array whose empty labels are dropped, and any other type passes through
	 * unchanged. Null values and empty cleaned keys are skipped.
	 */
	public final HashMap convertData(Map data) {
		if (data == null) {
			return null;
		}
		HashMap result = new HashMap();
		for (Object entryObj : data.entrySet()) {
			Map.Entry entry = (Map.Entry) entryObj;
			String key = (String) entry.getKey();
			String mapped = ComponentHub.clean(key);
			if (mapped == null || mapped.isEmpty()) {
				continue;
			}
			TypedValue3 entryValue = (TypedValue3) entry.getValue();
			if (entryValue == null) {
				continue;
			}
			AttributeType type = entryValue.type;
			switch (type.ordinal()) {
				case 0: {
					String single = entryValue.asString();
					String mappedVal = this.keyMapper.label(mapped, single);
					if (mappedVal != null && !mappedVal.isEmpty()) {
						result.put(mapped, new TypedValue3(AttributeType.STRING, mappedVal));
					}
					break;
				}
				case 1: {
					String[] values = entryValue.asStringArray();
					String[] mappedValues;
					if (values == null) {
						mappedValues = new String[0];
					} else {
						ArrayList temp = new ArrayList();
						for (String v : values) {
							String mv = this.keyMapper.label(mapped, v);
							if (mv != null && !mv.isEmpty()) {
								temp.add(mv);
							}
						}
						mappedValues = (String[]) temp.toArray(new String[0]);
					}
					// An array left with no labels is dropped rather than sent as an empty value.
					if (mappedValues.length != 0) {
						result.put(mapped, PreviewTheme.fromStrings(mappedValues));
					}
					break;
				}
				default: {
					result.put(mapped, entryValue);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * With resetDevice set, the given map is replaced by one holding only "is_background" and
	 * "device_id_reset", so entries added by the caller are not sent; the postponed state-change
	 * entry is removed afterwards.
	 */
	public final void sendUserState(String title, String message, HashMap tracking, ReconcileResult result) {
		HashMap userMap = tracking;
		boolean reset = result.resetDevice;
		if (reset) {
			userMap = new HashMap();
			userMap.put("is_background", "true");
			userMap.put("device_id_reset", "1");
		}
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
			tracker.sendUserAction(title, message, ViewUtils.toJsonValueMap(userMap));
		}
		boolean shouldCleanup = result.resetDevice;
		if (shouldCleanup) {
			((NotificationTagStore) userState.payload).preferences.edit()
					.remove("postponedUserStateChangeType")
					.apply();
		}
	}

	/**
	 * While inactive, the identity is only stored for later and the call returns. Otherwise it
	 * reconciles against the stored state, sends the device id to every tracker, may schedule a
	 * day reset, chooses the event name and message from the reconcile reason, updates each
	 * tracker and the Zallavan opt-out, and finally records the identity as lastUserState.
	 */
	public final void applyUserState(EchoIdentityState identityState) {
		SharedComponentHolder holder = config;
		Boolean reset = resetOnUserStateChange;
		boolean loggedIn = false;
		try {
			if (!isActive()) {
				deferredUserState = identityState;
				loggedIn = false;
			} else {
				loggedIn = true;
			}
			if (!loggedIn) {
				return;
			}
			String eventType = userStateChangeKey;
			HashMap userAction = new HashMap();
			// On the first active call the previous identity is rebuilt from preferences;
			// personalisation defaults to true when a hashed id is stored and no explicit flag
			// exists.
			if (lastUserState == null) {
				NotificationTagStore storage = (NotificationTagStore) userState.payload;
				SharedPreferences preferences = storage.preferences;
				boolean storedIsSignedIn = preferences.getBoolean("echoIsSignedIn", false);
				String storedHashedId = preferences.getString("echoHashedId", null);
				String storedAccessToken = preferences.getString("echoAccessToken", null);
				String storedIdentityToken = preferences.getString("echoIdentityToken", null);
				boolean isPersonalizationEnabled;
				if (preferences.contains("echoPersonalisationEnabled")) {
					isPersonalizationEnabled = preferences.getBoolean("echoPersonalisationEnabled", false);
				} else {
					isPersonalizationEnabled = storedHashedId != null;
				}
				EchoIdentityState storedState = new EchoIdentityState(
						storedIsSignedIn,
						storedHashedId,
						storedAccessToken,
						storedIdentityToken,
						null,
						isPersonalizationEnabled);
				lastUserState = storedState;
			}
			// reason is zero when nothing changed; stateCode names the resulting state for the
			// message.
			ReconcileResult result = userState.reconcile(identityState);
			int reason = result.reason;
			String message = SerialDescriptors.stateName(result.stateCode);
			String deviceId = userState.getEchoDeviceId();
			if (deviceId != null && !deviceId.isEmpty()) {
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
					tracker.sendBagCorrelation(deviceId);
				}
			}
			// reset is unboxed here, and the day reset only runs when the reset option is on.
			if (reset) {
				scheduleDayReset(identityState, reason);
			}
			if (reason != 0) {
				handleUserStateChange(reason, result);
				boolean loggedInChanged = BitUtil.hasFlag(reason, 5);
				// With the reset option on and flag 5 set in the reason, the call stops here,
				// after the opt-out above, without updating trackers or lastUserState.
				if (reset && loggedInChanged) {
					return;
				}
				// device_id_reset is added unless the reason is 1 with no device reset.
				if (reason == 1 && !result.resetDevice) {
				} else {
					userAction.put("device_id_reset", "1");
				}
				boolean signedIn = BitUtil.hasFlag(result.stateCode, 1);
				boolean loggedOut = BitUtil.hasFlag(reason, 1);
				boolean stateChanged = BitUtil.hasFlag(reason, 2);
				if (signedIn || loggedOut || stateChanged) {
					// Reasons 1 to 5 switch the event to the device id key with a matching
					// message; any other reason reaching here throws NullPointerException, which
					// the catch below logs.
					switch (reason) {
						case 5:
							eventType = deviceIdKey;
							message = "user_state_change";
							break;
						case 4:
							eventType = deviceIdKey;
							message = "device_id_expired";
							break;
						case 3:
							eventType = deviceIdKey;
							message = "hardware_id_changed";
							break;
						case 2:
							eventType = deviceIdKey;
							message = "echo_upgrade";
							break;
						case 1:
							eventType = deviceIdKey;
							message = "first_install";
							break;
						default:
							throw null;
					}
				}
			}
			Iterator<AnalyticsTracker> iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker tracker = iterator.next();
				tracker.updateUserIdentity(identityState);
			}
			// The user action is sent unless stateCode is 1 with reason 0.
			if (result.stateCode == 1 && result.reason == 0) {
			} else {
				userAction.put("is_background", "true");
				sendUserState(eventType, message, userAction, result);
			}
			// quaternary is true only after start() set up Zallavan. loggedIn is false only for a
			// signed-in identity without a hashed id, so that case, and only that case, is opted
			// out.
			if ((Boolean) holder.quaternary && identityState != null) {
				loggedIn = !identityState.signedIn || identityState.hasHashedId();
				ZallavanSession session = (ZallavanSession) holder.tertiary;
				if (session != null) {
					session.setOptOut(!loggedIn);
				}
			}
			lastUserState = identityState;
			deferredUserState = null;
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	/**
	 * Acts only when currently disabled. A deferred identity is replayed if already started;
	 * otherwise start() runs when autoStart is set, and start() applies the deferred identity
	 * itself.
	 */
	public final void enable() {
		if (!enabled) {
			enabled = true;
			Iterator iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
				analyticsTracker.enable();
			}
			if (started && deferredUserState != null) {
				applyUserState(deferredUserState);
				deferredUserState = null;
			}
			if (autoStart && !started) {
				start();
			}
		}
	}

	/**
	 * A null content type sends level 0. Clearing producer stops trackAction from later replacing
	 * this choice with the configured producer.
	 */
	public final void setContentType(ContentType contentType) {
		producer = null;
		short contentTypeLevel = 0;
		if (contentType != null) {
			contentTypeLevel = contentType.code;
		}
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
			analyticsTracker.setSiteLevel(contentTypeLevel);
		}
	}

	public final void setContentTypeId(Integer contentTypeLevel) {
		producer = null;
		Iterator iterator = trackers.iterator();
		while (iterator.hasNext()) {
			AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
			analyticsTracker.setSiteLevel(contentTypeLevel);
		}
	}

	/**
	 * A null, empty or "null" name in any case selects level 0. With a non-empty remote config the
	 * upper-cased name is looked up there; otherwise it must name a ContentType constant, so
	 * "news" becomes NEWS. An unknown constant throws IllegalArgumentException, which is logged
	 * and leaves the level unchanged.
	 */
	public final void setContentTypeName(String producerName) {
		try {
			this.producer = null;
			boolean producerEmpty = producerName == null || producerName.isEmpty() || producerName.toLowerCase(Locale.ROOT).equals("null");
			if (producerEmpty) {
				setContentTypeId(0);
			} else {
				SharedComponentHolder instance = SharedComponentHolder.instance;
				if (instance == null) {
					throw new RuntimeException("RemoteConfigManager not initialised.");
				}
				RemoteConfigFetcher availableFetcher = (RemoteConfigFetcher) instance.primary;
				boolean useNewApproach = availableFetcher != null && !availableFetcher.isConfigEmpty();
				if (useNewApproach) {
					String p = producerName.toUpperCase(Locale.ROOT);
					Integer contentTypeLevel = instance.getProducerId(p);
					setContentTypeId(contentTypeLevel);
				} else {
					ContentType ct = ContentType.valueOf(producerName.toUpperCase(Locale.ROOT));
					setContentType(ct);
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void setCategory(String category) {
		try {
			// Enabled trackers get the keyMapper label for "sport"; the others get the raw value.
			String normalizedSectionKey = this.keyMapper.label(ArgUtil.keyForIndex(1), "sport");
			for (AnalyticsTracker tracker : (Iterable<AnalyticsTracker>) trackers) {
				if (tracker.isEnabledFlag()) {
					tracker.setPageLevel(normalizedSectionKey);
				} else {
					tracker.setPageLevel("sport");
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void setMetadata(HashMap params) {
		try {
			HashMap converted = convertData(params);
			if (converted != null && !converted.isEmpty()) {
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker trackers = (AnalyticsTracker) iterator.next();
					trackers.sendTrackingParams(new HashMap<>(converted));
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	/**
	 * Unlike adjustPosition this leaves the timer running. Live media use the timer position;
	 * on-demand positions within a second of the end snap to the end. Disabled trackers get null
	 * properties.
	 */
	public final void sendEvent(String event, long position, HashMap eventProperties) {
		if (isActive() && hasMedia()) {
			if (position <= 0L) {
				position = 0L;
			}
			try {
				HashMap supportedProperties = sanitizeMap(eventProperties);
				if (positionTimer != null) {
					if (media.isLive()) {
						position = positionTimer.getPosition();
					} else if (media != null && media.positionMillis > 0L && position >= media.positionMillis - 1000L) {
						position = media.positionMillis;
					}
				}
				for (AnalyticsTracker tracker : (Iterable<AnalyticsTracker>) trackers) {
					if (tracker.isEnabledFlag()) {
						tracker.sendHeartbeat(event, position, copyMap(supportedProperties));
					} else {
						tracker.sendHeartbeat(event, position, null);
					}
				}
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void seek(long position, HashMap eventProperties) {
		if (isActive() && hasMedia()) {
			try {
				HashMap properties = sanitizeMap(eventProperties);
				long newPosition = adjustPosition(position);
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
					tracker.sendSeek(newPosition, copyMap(properties));
				}
				media.initiator = MediaPlaybackState.SEEKING;
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void trackEvent(String label, HashMap eventProperties) {
		trackAction(label, ViewUtils.toJsonValueMap(eventProperties));
	}

	/**
	 * An event named by its type and name, with its labels (the automatic sign-in's
	 * "signing-in" / "auto-signin-success"): sent as the user action of that type and name.
	 */
	public final void trackEvent(String actionType, String actionName, Map labels) {
		// labels must not be null, since the copy is made before trackUserAction's own try.
		trackUserAction(actionType, actionName, new HashMap(labels));
	}

	@Override
	public final void removeKeys(Set tagIds) {
		try {
			HashSet normalized = new HashSet();
			for (String key : (Set<String>) tagIds) {
				String mappedKey = ComponentHub.clean(key);
				if (mappedKey != null && mappedKey.length() != 0) {
					normalized.add(mappedKey);
				}
			}
			if (!normalized.isEmpty()) {
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
					tracker.removeParams(normalized);
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void startPageView(String startPageViewId) {
		try {
			String startPageViewEventKey = ComponentHub.counterName("action-before-pageview");
			counterNameSet = true;
			Iterator<AnalyticsTracker> iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = iterator.next();
				if (analyticsTracker.isEnabledFlag()) {
					analyticsTracker.setScreen(startPageViewEventKey);
				} else {
					analyticsTracker.setScreen("action-before-pageview");
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void trackUserAction(String actionId, String trackingIdentifier, HashMap eventProperties) {
		if (isActive()) {
			try {
				if (!counterNameSet) {
					Logger4.logException(new IllegalStateException("Counter name must be set before a userActionEvent (via viewEvent or setCounterName)"));
					return;
				}
				HashMap properties = convertData(eventProperties);
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
					executor.submit(new TrackerTask(this, analyticsTracker, actionId, trackingIdentifier, properties, eventProperties));
				}
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void flush() {
		if (enabled) {
			try {
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
					analyticsTracker.clearOfflineCache();
				}
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void setPlayerVersion(String playerVersion) {
		try {
			// Enabled trackers get the keyMapper label for key "ns_st_mv"; the others get the raw
			// "53.0.0".
			String sanitizedPlayerVersion = this.keyMapper.label("ns_st_mv", "53.0.0");
			for (AnalyticsTracker tracker : (Iterable<AnalyticsTracker>) trackers) {
				if (tracker.isEnabledFlag()) {
					tracker.setMediaCategoryValue(sanitizedPlayerVersion);
				} else {
					tracker.setMediaCategoryValue("53.0.0");
				}
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	/**
	 * Runs once while enabled: started is set before the trackers start, and Zallavan is set up
	 * before the deferred identity is applied, so that identity's opt-out reaches the new session.
	 */
	public final void start() {
		if (enabled && !started) {
			started = true;
			Iterator<AnalyticsTracker> iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = iterator.next();
				analyticsTracker.start();
			}
			// Zallavan is set up only when the constructor stored both the application and the
			// context.
			if (config.secondary != null && config.primary != null) {
				config.tertiary = new ZallavanSession((Context) config.secondary);
				Zallavan.shouldUseDeviceIdentifiers(false, (Context) config.secondary);
				Zallavan.init((SportApplicationImpl) config.primary);
				config.quaternary = true;
			}
			// The session id comes from the "sessionId" lifecycle metric of the ATI tracker; a
			// missing tracker, metrics map or entry leaves it null.
			AtiMediaTracker atMediaTracker = trackers.primary;
			String sessionId = null;
			if (atMediaTracker != null) {
				Tracker atTracker = atMediaTracker.session.tracker;
				HashMap lifecycleMetrics;
				if (atTracker != null) {
					Map lifecycleMetricsMap = atTracker.getLifecycleMetrics();
					if (lifecycleMetricsMap != null) {
						lifecycleMetrics = new HashMap(lifecycleMetricsMap);
					} else {
						lifecycleMetrics = null;
					}
				} else {
					lifecycleMetrics = null;
				}
				if (lifecycleMetrics != null && lifecycleMetrics.get("sessionId") != null) {
					sessionId = lifecycleMetrics.get("sessionId").toString();
				}
			}
			setSessionId(sessionId);
			SessionInfo sessionInfo = trackers.tertiary;
			String contentId;
			if (sessionInfo != null) {
				contentId = sessionInfo.contentId;
			} else {
				contentId = null;
			}
			setContentId(contentId);
			// applyUserState clears deferredUserState only when it completes without an exception.
			if (deferredUserState != null) {
				applyUserState(deferredUserState);
			}
		}
	}

	@Override
	public final void stop(long position, HashMap tracking) {
		if (isActive() && hasMedia()) {
			try {
				HashMap safeTracking = sanitizeMap(tracking);
				long adjustedPosition = adjustPosition(position);
				media.downloadable = false;
				media.initiator = MediaPlaybackState.STOPPED;
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
					tracker.sendStop(adjustedPosition, copyMap(safeTracking));
				}
				media = null;
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void onForeground(HashMap configuration) {
		try {
			if (backgrounded) {
				Logger4.logException(new IllegalStateException("Application has already been foregrounded."));
			}
			HashMap safeConfig = sanitizeMap(configuration);
			backgrounded = true;
			Iterator iterator = trackers.iterator();
			while (iterator.hasNext()) {
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
				analyticsTracker.setExtraParams(copyMap(safeConfig));
			}
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	/**
	 * Wraps the value as a STRING typed value so it goes through convertData and setMetadata, with
	 * the same key cleaning and labelling.
	 */
	public final void setMetadataValue(String key, String value) {
		TypedValue3 typedValue = new TypedValue3(AttributeType.STRING, value);
		try {
			HashMap params = new HashMap();
			params.put(key, typedValue);
			setMetadata(params);
		} catch (RuntimeException exception) {
			Logger4.logException(exception);
		}
	}

	@Override
	public final void trackAction(String eventName, Map eventAttributes) {
		if (isActive()) {
			try {
				// A pending producer is applied once: "7" is parsed and sent as level 7, while a
				// name such as "news" goes through setContentTypeName.
				if (producer != null) {
					try {
						setContentTypeId(Integer.parseInt(producer));
					} catch (NumberFormatException e) {
						setContentTypeName(producer);
					}
					producer = null;
				}
				// Also marks the counter name as set, which lets setMedia2 and trackUserAction run
				// afterwards.
				String eventNameKey = ComponentHub.counterName(eventName);
				HashMap eventAttributesNew = convertData(eventAttributes);
				counterNameSet = true;
				Iterator<AnalyticsTracker> iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker analyticsTracker = iterator.next();
					// Each tracker gets a queued task with the derived counter name and converted
					// attributes, plus the original name and attributes.
					executor.submit(new TrackerTask(this, analyticsTracker, eventNameKey, eventAttributesNew, eventName, eventAttributes));
				}
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}

	@Override
	public final void onBuffering(long position, HashMap tracking) {
		if (isActive() && hasMedia()) {
			try {
				HashMap safeTracking = sanitizeMap(tracking);
				long adjustedPosition = adjustPosition(position);
				media.downloadable = false;
				Iterator iterator = trackers.iterator();
				while (iterator.hasNext()) {
					AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
					tracker.sendBufferInfo(adjustedPosition, copyMap(safeTracking));
				}
				media.initiator = MediaPlaybackState.BUFFERING;
				if (media != null && media.offline) {
					media.explicit = true;
				}
			} catch (RuntimeException exception) {
				Logger4.logException(exception);
			}
		}
	}
}
