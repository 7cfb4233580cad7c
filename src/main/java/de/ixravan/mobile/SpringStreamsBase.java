/*
 * Collects playback measurement events for registered streams and sends them as HTTPS GET
 * requests, either right away on a single-thread executor or through a persistent ring buffer when
 * offline mode is on. The constructor resolves the market's domain, reads and hashes device
 * identifiers, app name and version and the user agent, opens the cookie store and buffer, applies
 * the built-in per-domain config and starts the timers. A scheduled executor calls update on every
 * stream each 200 ms, a Handler-driven runnable calls sync every 2000 ms, and a third queues an
 * offline send task every sendDelay ms. Streams live in a map keyed by uid, and every access to it
 * synchronizes on that map.
 */
package de.ixravan.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;


import de.ixravan.util.android.BufferObject;
import de.ixravan.util.android.IDSender;
import de.ixravan.util.android.Kantar;
import de.ixravan.util.android.PersistentCookieStore;
import de.ixravan.util.android.PersistentRingBuffer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdvertisingIdAccess;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable3;
import unnamed.ExceptionLogger;
import unnamed.Preconditions;
import unnamed.Preconditions2;
import unnamed.BitUtil;
import unnamed.StringHelpers;
import unnamed.TypeGuard;

public abstract class SpringStreamsBase {

	/**
	 * Static, so it is shared by every instance; setMarket overwrites it with the market's domain.
	 * It becomes the request host suffix, part of the cookie directory name and the key looked up
	 * in the built-in config.
	 */
	protected static
	String DOMAIN = "";

	/**
	 * Read only by getConfig; nothing in this class assigns it beyond its initializer.
	 */
	protected static
	String CUSTOMER = "";

	protected static final
	String EMPTY = "";

	/**
	 * Short keys under which the identifiers and the app and system fields are put into the event
	 * map and into getEncryptedIdentifiers' result.
	 */
	private static final
	String VAR_DEVICE_ID = "did";

	private static final
	String VAR_ANDROID_ID = "aid";

	private static final
	String VAR_GOOGLE_ID = "gid";

	private static final
	String VAR_KANTAR_ID = "kid";

	private static final
	String VAR_SYSTEMNAME = "os";

	private static final
	String VAR_SYSTEMVERSION = "osv";

	private static final
	String VAR_APPLICATIONVERSION = "av";

	private static final
	String VAR_APPLICATIONNAME = "an";

	/**
	 * Set by setMarket to the market's first table entry and handed to IDSender in the
	 * constructor, after setMarket has run.
	 */
	protected static
	String CONTENT_PROVIDER_URI = "";

	/**
	 * Milliseconds between sync runs; also passed as the timeout to Stream.sync.
	 */
	private static
	int SYNC_DELAY = 2000;

	/**
	 * Period in milliseconds of the fixed-rate update task; also the timeout passed to
	 * Stream.update.
	 */
	private static
	int COLLECTOR_DELAY = 200;

	/**
	 * Keyed by stream uid; register replaces an entry with the same uid after stopping the old
	 * stream.
	 */
	private final Map<String, Stream> streams;

	/**
	 * Only the five-argument constructor sets this; otherwise it stays null and no tan is sent.
	 */
	private TanValidator tanValidator;

	private final int fixEncryption;

	/**
	 * getVersion splits this on a space and reads the second token, so the value must contain one.
	 */
	protected String version = "A 2.0.1";
	protected String site;
	protected String application;
	protected String market = EMPTY;
	private String deviceId = EMPTY;
	private String androidId = EMPTY;
	private String advertisingId = null;
	private String kantarId = null;
	/**
	 * Milliseconds, used as the connect timeout; setTimeout and getTimeout convert from and to
	 * seconds.
	 */
	private int connectionTimeout = 10000; // Timeout in ms
	private boolean tracking = true;
	private boolean debug = false;
	private boolean useAppVersion = true;
	private boolean userSystemName = true;
	private boolean useSystemVersion = true;
	private boolean useAppName = true;
	private String appVersion = "";
	private String appName = "";
	private String userAgentString = "";
	private Context ctx;
	private ExecutorService executorService;
	/**
	 * Set only by loadAdvertisingId; each timer run polls it for up to 30 x 10 ms = 300 ms before
	 * working, so early requests can carry the advertising id.
	 */
	private boolean gidDoneFlag = false;
	private Thread updateRunnable;
	private ScheduledFuture periodicFuture = null;
	private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(1);
	private Thread syncRunnable;
	private Thread offlineDosendRunnable;
	/**
	 * True when the app has a non-empty installer package; it then forces debug off in the
	 * constructor and in setDebug.
	 */
	private boolean deactivateDebug = false;
	/**
	 * The most recently registered stream; createRequest and offline send read its getDiff, so a
	 * stream must be registered through trackStream before any send.
	 */
	private Stream currentStream;
	private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

	public SpringStreamsBase(String site, String application, Context ctx, String market) {
		fixEncryption = 300;

		Log.i("SpringStreams", "creating new instance with site " + site + " and application " + application);

		// market must be non-null here. setMarket throws for an unknown code and sets the static
		// DOMAIN and CONTENT_PROVIDER_URI, which the cookie directory and IDSender below depend
		// on.
		if (!market.isEmpty()) {
			setMarket(market);
		}

		// If Preconditions2.fail returns normally, the NullPointerException still rejects a
		// missing site.
		if (site == null || site.length() == 0) {
			Preconditions2.fail("site is null or empty");
			throw new NullPointerException();
		}
		if (application == null || application.length() == 0) {
			Preconditions2.fail("application is null or empty");
			throw new NullPointerException();
		}

		this.site = site;
		this.ctx = ctx;
		this.application = application;

		if (ctx != null) {
			this.obs = new KMAObservableStreaming();

			// Starts a dispatch task with code 12 on its own thread; the timer runnables do not
			// wait for it beyond the 300 ms gidDoneFlag poll.
			new Thread(new DispatchRunnable(this, ctx, (byte) 12)).start();

			// The telephony device id is read only when READ_PHONE_STATE is granted; getDID
			// returns null on any failure, which leaves deviceId empty.
			if (ctx.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
				String googleid = getDID();
				if (googleid != null) {
					deviceId = googleid;
				}
			}

			if (deviceId == null)
				deviceId = EMPTY;

			// A non-empty installer package switches debug off for good, because setDebug then
			// refuses to enable it.
			try {
				// detect if application has been installed by an installer app
				String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
				deactivateDebug = !TextUtils.isEmpty(installer);
				if (deactivateDebug) {
					debug = false;
				}
			} catch (Exception e) {
				this.error("Detect app source failed", e);
			}

			// A null ANDROID_ID becomes EMPTY, and getAndroidId then returns null, so no aid value
			// is sent.
			androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

			if (androidId == null)
				androidId = EMPTY;

			kantarId = Kantar.getKantarId(ctx, "MD5", 0);

			// getAndroidId passes the hashed form, not the raw ANDROID_ID.
			IDSender.sendIdToVirtualMeterApp(ctx, this.getAndroidId(), this.kantarId, CONTENT_PROVIDER_URI);

			// If the package lookup fails, the exception is dropped and appVersion and appName
			// stay empty strings, which are still sent when their use flags are on.
			try {
				PackageManager packageManager = ctx.getPackageManager();
				int appVersionCode = packageManager.getPackageInfo(ctx.getPackageName(), 0).versionCode;
				this.appVersion = "" + appVersionCode;
				this.appName = (String) packageManager.getApplicationLabel(ctx.getApplicationInfo());
				debug("AppName: " + this.appName + ", AppVersion: " + this.appVersion);
			} catch (Exception e) {
			}

			// Falls back to a WebView's settings when the default user agent cannot be read; if
			// both fail the header is sent as an empty string.
			try {
				userAgentString = WebSettings.getDefaultUserAgent(ctx);
				debug("retrieved default User-Agent used by a WebView: " + userAgentString);
			} catch (Exception e) {
				try {
					userAgentString = new WebView(ctx).getSettings().getUserAgentString();
					debug("retrieved the WebView's user-agent string: " + userAgentString);
				} catch (Exception e1) {
					this.error("Cannot retrieve user-agent string", e1);
				}
			}
		}
		// Both stores live in private app directories; the cookie directory name includes DOMAIN,
		// so each market keeps its own cookies. Field initializers such as bufferSize = 500 have
		// already run at this point.
		try {
			this.cookieStore = new PersistentCookieStore(ctx.getDir("." + DOMAIN + ".spring", Context.MODE_PRIVATE),
					ctx.getDir(".springstreams", Context.MODE_PRIVATE), site);

			ringBuffer = new PersistentRingBuffer(this.bufferSize, ctx.getDir(".springstreams", Context.MODE_PRIVATE), new StreamComparator());

			// Each persisted entry is expected to be a BufferObject wrapping a
			// BufferedStreamRequest; this only logs the uids left over from earlier runs.
			for (Object bufferObject : ringBuffer.buffer()) {
				debug("Buffer contains a request with uid: " + ((BufferedStreamRequest) ((BufferObject) bufferObject).getObject()).getUid());
			}
		} catch (Throwable e) {
			this.error(e.getMessage(), new Exception(e));
		}

		// Runs after the field defaults are in place, because configure only overrides the keys
		// present for the current DOMAIN.
		this.configure(this.getConfig());

		this.streams = new HashMap<String, Stream>();

		// One worker thread, so live posts, offline send tasks and the stop task run one at a time
		// in submission order.
		this.executorService = Executors.newSingleThreadExecutor();

		this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
				// Each stopped activity queues a dispatch task with code 2 on the shared executor,
				// behind any pending sends.
				executorService.execute(new DispatchRunnable3(SpringStreamsBase.this, (byte) 2));
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		};
		((Application) ctx.getApplicationContext()).registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
		// Must come after executorService is created, since the offline send runnable submits to
		// it.
		this.initTimers();
	}

	/**
	 * Same as the four-argument form, plus an optional tan. An expired tan is kept but only
	 * logged, and generateEventObject adds it only while isValid is true.
	 */
	public SpringStreamsBase(String site, String application, Context ctx, String market, String aid) {
		this(site, application, ctx, market);

		if (aid != null && !aid.isEmpty()) {
			tanValidator = new TanValidator(aid);
			if (!tanValidator.isValid()) {
				Log.d("SpringStreams", "Provided TAN has expired");
			}
		}
	}

	// entry points used by the dispatch tasks
	public static void fetchAdvertisingId(SpringStreamsBase base, Context context) {
		base.loadAdvertisingId(context);
	}

	public static void sendRequest(SpringStreamsBase base, String request) {
		base.sendHttpRequestSafely(request);
	}

	public static void sendBuffered(SpringStreamsBase base) {
		base.doSend();
	}

	/**
	 * Looks up the object stored under the current DOMAIN in the built-in config; with none, every
	 * setting keeps its default. Each key falls back separately, so a partial entry changes only
	 * what it names.
	 */
	private void configure(JSONObject config) {
		try {

			JSONObject domain = null;
			if (config.has(DOMAIN)) {
				domain = config.getJSONObject(DOMAIN);
			}

			// not configured
			if (domain == null) {
				return;
			}

			try {
				JSONArray syncrates = domain.getJSONArray("syncrates");
				this.configureSyncRates(syncrates);
			} catch (Exception e) {
				debug("syncrate not configured");
			}

			this.offlineMode = this.getBoolean(domain, "offlinemode", this.offlineMode);
			this.sendDelay = this.getInt(domain, "offlineSendDelay", this.sendDelay);
			this.sendcount = this.getInt(domain, "offlineSendCount", this.sendcount);
			// These four flags default to true rather than to their current values, so an entry
			// without them turns them back on.
			this.useAppVersion = this.getBoolean(domain, "useAppVersion", true);
			this.userSystemName = this.getBoolean(domain, "useSystemName", true);
			this.useSystemVersion = this.getBoolean(domain, "useSystemVersion", true);
			this.useAppName = this.getBoolean(domain, "useAppName", true);

		} catch (JSONException e) {
			this.error("error in configuration. check structure: " + e.getMessage(), e);
		}
	}

	/**
	 * @param connection the connection
	 */
	private void configureHttpConnection(HttpsURLConnection connection) {
		// Applied to every outgoing request; only the connect timeout is set from
		// connectionTimeout.
		connection.setRequestProperty("User-Agent", this.userAgentString);
		connection.setConnectTimeout(this.connectionTimeout);
		connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
	}

	/**
	 * @param json the syncrates
	 */
	private void configureSyncRates(JSONArray json) {

		if (json != null) {
			this.syncrates = new int[json.length()];
			for (int i = 0; i < json.length(); i++) {
				try {
					syncrates[i] = json.getInt(i);
				} catch (JSONException e) {
					this.error("error in configuration 'syncrates'. invalid integer. set config to default syncrate " + e.getMessage(), e);
					syncrates[i] = this.syncrate;
				}
			}
		}
	}

	/**
	 * Builds "<site>.<DOMAIN>/j0=<serialized>?lt=<time>" without a scheme, which sendHttpRequest
	 * adds. The time is elapsedRealtime in ms plus the current stream's diff, written in base 36:
	 * 1000000 becomes "lfls".
	 */
	private String createRequest(Object object) {
		long currentState = SystemClock.elapsedRealtime();

		StringBuilder builder = new StringBuilder();

		builder.append(this.findSite(object));
		builder.append(".");
		builder.append(DOMAIN);
		builder.append("/j0");
		builder.append("=");
		builder.append(this.serialize(object));
		builder.append("?lt").append("=").append(Long.toString(currentState + currentStream.getDiff(), 36));

		return builder.toString();
	}

	/**
	 * @param object the input object
	 * @param buffer the buffer the serialized form is appended to
	 */
	private void appendSerialized(Object object, StringBuffer buffer) {
		if (object == null) {
			buffer.append("null");
		} else if (object instanceof String) {
			buffer.append(this.encode(object.toString()));
		} else if (object instanceof Number) {
			buffer.append(object);
		} else if (object instanceof Boolean) {
			buffer.append((Boolean) object);
		} else if (object instanceof Map) {
			Map map = (Map) object;
			Set keys = map.keySet();
			Iterator itr = keys.iterator();
			boolean firstItem = true;
			buffer.append(',');
			while (itr.hasNext()) {
				Object item = itr.next();
				if (firstItem) {
					firstItem = false;
				} else {
					buffer.append('+');
				}
				buffer.append(this.encode(item.toString()));
				buffer.append('=');
				this.appendSerialized(map.get(item), buffer);
			}
			buffer.append(';');
		} else if (object instanceof Iterable) {
			Iterable handler = (Iterable) object;
			Iterator itr = handler.iterator();
			boolean firstItem = true;
			buffer.append(',');
			while (itr.hasNext()) {
				Object item = itr.next();
				if (firstItem) {
					firstItem = false;
				} else {
					buffer.append('+');
				}
				this.appendSerialized(item, buffer);
			}
			buffer.append(';');
		} else if (object.getClass().isArray()) {
			Object[] handler = (Object[]) object;
			boolean firstItem = true;
			buffer.append(',');
			for (int i = 0; i < handler.length; i++) {
				Object item = handler[i];
				if (firstItem) {
					firstItem = false;
				} else {
					buffer.append('+');
				}
				this.appendSerialized(item, buffer);
			}
			buffer.append(';');
		} else {
			// Types not handled above are passed to TypeGuard with their class.
			TypeGuard.unsupportedClass(object.getClass(), "class not supported: ");
		}

	}

	/**
	 * Sends at most sendcount (default 20) buffered requests per call, always taking the head. A
	 * request is popped only after a 200 response, so a failure or exception ends the pass with
	 * that request still first in line for the next run. Head entries that are not requests are
	 * dropped, and an empty buffer ends the loop through NoSuchElementException.
	 */
	private void doSend() {
		debug("doSend with buffer size: " + ringBuffer.size());

		for (int i = 0; i < this.sendcount; i++) {
			BufferObject bufferObj;
			try {
				bufferObj = (BufferObject) ringBuffer.peek();
			} catch (NoSuchElementException e) {
				break;
			}
			try {
				if (bufferObj.getObject() instanceof BufferedStreamRequest) {

					BufferedStreamRequest sr = (BufferedStreamRequest) bufferObj.getObject();

					debug("processing request from buffer. Uid: " + sr.getUid() + ", ringBuffer: " + ringBuffer.hashCode());

					if (sendHttpRequest(sr.getRequest())) {
						Object o = ringBuffer.pop(bufferObj);
						debug("removing request from buffer. Uid: " + sr.getUid() + ", buffer size: " + ringBuffer.size() + ", dropped: " + (o != null) + ", ringBuffer: " + ringBuffer.hashCode());
					} else {
						break;
					}
				} else {
					ringBuffer.pop(bufferObj);
				}
			} catch (Exception e) {
				this.error("error sending request", e);
				break;
			}
		}
	}

	/**
	 * Iterates over a copy of the values, but the map lock stays held while every stream syncs, so
	 * register and unregister wait until the pass ends.
	 */
	private void doSync(long timeout) {
		synchronized (this.streams) {
			Stream[] clone = this.streams.values().toArray(new Stream[0]);
			for (Stream stream : clone) {
				stream.sync(timeout);
			}
		}
	}

	/**
	 * Same pattern as doSync, driven by the 200 ms scheduled task.
	 */
	private void doUpdate(long timeout) {
		synchronized (this.streams) {
			Stream[] clone = this.streams.values().toArray(new Stream[0]);
			for (Stream stream : clone) {
				stream.update(timeout);
			}
		}
	}

	/**
	 * @param value the input string
	 * @return the url encoded string
	 */
	private String encode(String value) {

		StringBuffer mem = new StringBuffer();
		try {
			String buffer = URLEncoder.encode(value, "UTF-8");

			char read;

			for (int i = 0; i < buffer.length(); i++) {
				read = buffer.charAt(i);
				switch (read) {
					case '+':
						// replace plus with hex
						mem.append("%20");
					break;
					case '*':
						// replace wildcard with hex
						mem.append("%2A");
					break;
					case '~':
						// replace tilde with hex
						mem.append("%7E");
					break;
					case ';':
						// replace semicolon with hex
						mem.append("%3B");
					break;
					case '=':
						// replace equals with hex
						mem.append("%3D");
					break;
					case ',':
						// replace comma with hex
						mem.append("%2C");
					break;
					default:
						mem.append(read);
					break;
				}
			}
		} catch (UnsupportedEncodingException e) {
			error(e.getMessage(), e);
		}
		return mem.toString();
	}

	/**
	 * @param bytes the input bytes.
	 * @return the string.
	 */
	private String toHex(byte[] bytes) {
		// Two lowercase hex digits per byte; the masks keep a negative byte from sign-extending,
		// so 0xFF gives "ff" and 0x0A gives "0a".
		StringBuilder sb = new StringBuilder(bytes.length * 2);

		for (int i = 0; i < bytes.length; i++) {
			sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
			sb.append(Character.forDigit((bytes[i] & 0x0f), 16));
		}

		return sb.toString();
	}

	/**
	 * @param object the request object
	 * @return the site.
	 */
	private String findSite(Object object) {
		// Always the configured site; the argument is ignored.
		return this.site;
	}

	/**
	 * @param message to log to the error output
	 * @param t       the base throwable
	 */
	public void error(Object message, Exception t) {
		// Every log line is prefixed with the full version string.
		String msg = message != null ? message.toString() : null;
		Log.e("SpringStreams", "(" + this.getVersion(false) + ") " + msg, t);
	}

	/**
	 * Logs the message if debug mode is active. Debug mode is toggled with {@link #setDebug(boolean)}
	 *
	 * @param message the message to log
	 */
	public void debug(Object message) {
		if (this.debug) {
			String msg = message != null ? message.toString() : null;
			Log.d("SpringStreams", "(" + this.getVersion(false) + ") " + msg);
		}
	}

	/**
	 * Returns the name of the application.
	 *
	 * @return The application name
	 */
	public String getApplication() {
		return this.application;
	}

	public int getMaxstates() {
		return this.maxstates;
	}

	public int getPausesync() {
		return this.pausesync;
	}

	/**
	 * Returns the configured sync rates.
	 * Default is null.
	 *
	 * @return The sync rates.
	 */
	public int[] getSyncRates() {
		return this.syncrates;
	}

	public TanValidator getTanValidator() {
		return this.tanValidator;
	}

	/**
	 * Return the socket timeout in seconds.
	 *
	 * @return the socket timeout in seconds.
	 */
	public int getTimeout() {
		// Return timeout in seconds
		return connectionTimeout / 1000;
	}

	/**
	 * With current true the prefix is replaced by "C": for "A 2.0.1" it returns "C 2.0.1",
	 * otherwise "A 2.0.1" unchanged.
	 */
	public String getVersion(boolean current) {
		String[] verions = this.version.split(" ");
		if (current) {
			return "C " + verions[1];
		} else {
			return this.version;
		}
	}

	/**
	 * Returns whether or not the library is in debug mode.
	 *
	 * @return whether or not the library is in debug mode.
	 */
	public boolean isDebug() {
		return this.debug;
	}

	/**
	 * Returns whether or not the library is in offline mode.
	 *
	 * @return whether or not the library is in offline mode.
	 */
	public boolean isOfflineMode() {
		return this.offlineMode;
	}

	/**
	 * Observers are notified by sendHttpRequest only while debug is on.
	 */
	public void removeDebuggerObserver(Observer observer) {
		this.obs.deleteObserver(observer);
	}

	/**
	 * Unregisters all debugger observers.
	 */
	public void removeDebuggerObservers() {
		this.obs.deleteObservers();
	}

	public boolean isTracking() {
		return this.tracking;
	}

	/**
	 * @param meta   player and screen information
	 * @param config the stream attributes
	 * @param off    flag passed on to the version string
	 */
	public void send(StreamAdapter.Meta meta, Map<String, Object> config, boolean off) {
		if (!this.isTracking()) {
			return;
		}

		final Map<String, String> placeholder = new HashMap<>();

		placeholder.put("pl", meta.getPlayerName() + EMPTY);
		placeholder.put("plv", meta.getPlayerVersion() + EMPTY);
		placeholder.put("sx", meta.getScreenWidth() + EMPTY);
		placeholder.put("sy", meta.getScreenHeight() + EMPTY);

		if (this.isOfflineMode()) {
			// Seconds here, while createRequest's lt value uses milliseconds.
			long time = SystemClock.elapsedRealtime() / 1000;

			time += this.currentStream.getDiff();

			String streamUid = (String) config.get("uid");

			Object requestObj = this.generateEventObject(placeholder, config, off);

			// Wrapped twice so the buffered payload is a list of (time, event) pairs.
			String request = createRequest(new Object[]{new Object[]{time, requestObj}});

			BufferedStreamRequest sr = new BufferedStreamRequest(streamUid, request);

			BufferObject object = new BufferObject(sr, time);
			debug("adding request to buffer. Uid: " + sr.getUid() + ", ringBuffer: " + ringBuffer.hashCode());
			ringBuffer.push(object);
			debug("buffer size: " + ringBuffer.size() + ", ringBuffer: " + ringBuffer.hashCode());
		} else {

			try {
				postHttpRequest(createRequest(placeholder, config, off));
			} catch (Exception e) {
				this.error("error sending request", e);
			}
		}
	}

	/**
	 * Activates or deactivates debug mode.
	 * <p/>
	 * Debug mode stays off if the application has been installed by an installer app.
	 *
	 * @param debug if true activate debug mode
	 */
	public void setDebug(boolean debug) {
		// The finally block forwards the effective flag to the static PersistentCookieStore debug
		// switch, but only once a cookie store exists.
		try {
			if (this.deactivateDebug) {
				this.debug = false;
			} else {
				this.debug = debug;

				if (this.deviceId != null) {
					this.debug("deviceId: " + this.deviceId);
				}

				if (this.androidId != null) {
					this.debug("androidId: " + this.androidId);
				}

				if (this.advertisingId != null) {
					this.debug("googleadvertisingID: " + this.advertisingId);
				}
			}
		} finally {
			if (this.cookieStore != null) {
				PersistentCookieStore.setDebug(this.deactivateDebug ? false : this.debug);
			}
		}
	}

	/**
	 * A debugger observer needs to implement an update function and will get a map with the fields url and statuscode
	 *
	 * @param observer observer to set
	 */
	public void setDebuggerObserver(Observer observer) {
		// Replaces every existing observer, leaving only this one.
		this.obs.deleteObservers();
		this.obs.addObserver(observer);
	}

	/**
	 * Sets the maximum number of states.
	 *
	 * @param count maximum number of states
	 */
	public void setMaxstates(int count) {
		this.maxstates = count;
	}

	/**
	 * Sets the offline mode. Default is false.
	 *
	 * @param offline if true activate offline mode
	 */
	public void setOfflineMode(boolean offline) {
		this.offlineMode = offline;
	}

	/**
	 * Sets the pause sync value.
	 *
	 * @param seconds the pause sync value
	 */
	public void setPausesync(int seconds) {
		this.pausesync = seconds;
	}

	/**
	 * Sets the transport socket timeout.
	 *
	 * @param seconds socket timeout
	 */
	public void setTimeout(int seconds) {
		// Timeout needs to be in ms
		connectionTimeout = seconds * 1000;
	}

	/**
	 * Global tracking switch. If set to false there will no calls or analytics collected.
	 *
	 * @param flag whether to track or not.
	 */
	public void setTracking(boolean flag) {
		this.tracking = flag;
	}

	/**
	 * @param instance the stream to be integrated
	 * @param atts     the static stream attributes
	 * @param type     the stream type
	 * @return the stream for this instance
	 */
	public Stream trackStream(StreamAdapter instance, Map<String, Object> atts, String type) {
		// The name comes from "stream", or from "name" if that is absent, and must be a String, or
		// the cast throws. Registering a stream whose uid is already present stops the old one,
		// and the new stream becomes currentStream.
		if (instance == null || atts == null) {
			Preconditions.fail("the stream and atts parameter may not be null");
			return null;
		}

		String name = (String) atts.get("stream");
		if (name == null) {
			name = (String) atts.get("name");
		}

		if (name == null) {
			Preconditions2.fail("missing mandatory 'stream' property in atts");
			return null;
		}

		if (name.trim().isEmpty()) {
			Preconditions2.fail("mandatory 'stream' property in atts is empty");
			return null;
		}

		Stream stream = new Stream(this, name, instance, atts, type);
		this.register(stream);
		return stream;
	}

	/**
	 * Releases all streams
	 */
	public void unload() {
		// On the main thread the stopping moves to a new thread, so the main thread never waits on
		// the map lock. releaseTimers runs right away either way. Streams are stopped but stay in
		// the map.
		Looper currentLooper = Looper.myLooper();
		Looper mainLooper = Looper.getMainLooper();
		if (currentLooper == mainLooper) {
			new Thread(new unloadThread(this.streams)).start();
		} else {
			synchronized (this.streams) {
				// creates a clone from streams to allow unload on loops
				Stream[] clone = this.streams.values().toArray(new Stream[0]);
				for (Stream stream : clone) {
					stream.stop();
				}
			}
		}
		this.releaseTimers();
	}

	/**
	 * Removal by uid; on the main thread it is deferred to a new thread for the same lock reason
	 * as unload.
	 */
	public void unregister(Stream stream) {
		Looper currentLooper = Looper.myLooper();
		Looper mainLooper = Looper.getMainLooper();
		if (currentLooper == mainLooper) {
			new Thread(new unregisterThread(stream)).start();
		} else {
			synchronized (this.streams) {
				this.streams.remove(stream.getUid());
			}
		}
	}

	/**
	 * Created by new Handler() in initTimers, so they post to the constructing thread's Looper,
	 * which must exist when the instance is built.
	 */
	private Handler syncHandler;
	private Handler offlineDosendHandler;

	private PersistentCookieStore cookieStore = null;

	/**
	 * syncrate is also the fallback for invalid entries in a configured syncrates array.
	 */
	protected int syncrate = 20;
	protected int pausesync = 6;
	protected int maxstates = 100;
	private int[] syncrates = null;

	private boolean offlineMode = false;

	/**
	 * Persistent, capacity bufferSize; filled by send in offline mode and drained by doSend in
	 * batches of sendcount.
	 */
	private PersistentRingBuffer ringBuffer = null;
	private int bufferSize = 500;
	private int sendDelay = 10000; // milliseconds
	private int sendcount = 20;

	private KMAObservableStreaming obs = null;

	/**
	 * The update task runs at a fixed rate from time zero. The sync and offline runnables are
	 * Thread objects started once directly, so their first run happens on a new thread; afterwards
	 * they re-post themselves to their Handler and run on that Looper's thread.
	 */
	private void initTimers() {

		this.debug("initTimers");

		if (this.syncHandler == null) {
			this.syncHandler = new Handler();
		}
		// hasMessages(0) gates creation so that no second sync chain is started while this handler
		// still holds a what-0 message.
		if (!this.syncHandler.hasMessages(0)) {

			updateRunnable = new Thread() {

				@Override
				public void run() {

					doUpdate(COLLECTOR_DELAY);
				}
			};

			periodicFuture = scheduledThreadPoolExecutor.scheduleAtFixedRate(updateRunnable, 0, COLLECTOR_DELAY, TimeUnit.MILLISECONDS);

			this.syncRunnable = new Thread() {

				@Override
				public void run() {

					if (!gidDoneFlag) {
						for (int i = 0; i < 30; i++) {
							if (gidDoneFlag) {
								break;
							}
							try {
								Thread.sleep(10);
							} catch (Exception e) {
								error("asynchron wait: " + e.getMessage(), e);
							}
						}
					}

					doSync(SYNC_DELAY);

					// Re-posts itself, so sync repeats every SYNC_DELAY ms until releaseTimers
					// removes the callback.
					syncHandler.postDelayed(this, SYNC_DELAY);
				}
			};
			this.syncRunnable.start();
		}

		if (this.offlineDosendHandler == null) {
			this.offlineDosendHandler = new Handler();
		}

		if (!this.offlineDosendHandler.hasMessages(0)) {
			this.offlineDosendRunnable = new Thread() {

				@Override
				public void run() {
					if (!gidDoneFlag) {
						for (int i = 0; i < 30; i++) {
							if (gidDoneFlag) {
								break;
							}
							try {
								Thread.sleep(10);
							} catch (Exception e) {
								error("asynchron wait: " + e.getMessage(), e);
							}
						}
					}
					// Queued on the shared single-thread executor every sendDelay ms (10000 by
					// default or offlineSendDelay from config), whether or not offline mode is on.
					executorService.execute(new OfflineSendTask(SpringStreamsBase.this));
					offlineDosendHandler.postDelayed(this, sendDelay);
				}
			};
			this.offlineDosendRunnable.start();
		}
	}

	/**
	 * Sets the flag even when the lookup returns null, so waiting timers stop polling.
	 */
	private void loadAdvertisingId(Context ctx) {
		this.advertisingId = getGoogleAdvertisingId(ctx);
		this.gidDoneFlag = true;
	}

	private void sendHttpRequestSafely(String request) {
		try {
			sendHttpRequest(request);
		} catch (Exception e) {
			this.error(e.getMessage(), e);
		}
	}

	/**
	 * Only queues a dispatch task with code 13; network errors surface on the executor thread, not
	 * to the caller.
	 */
	private void postHttpRequest(String request) throws Exception {
		this.executorService.execute(new DispatchRunnable(this, request, (byte) 13));
	}

	/**
	 * currentStream is updated before the old stream is stopped, and all of it happens under the
	 * map lock.
	 */
	private void register(Stream stream) {
		synchronized (this.streams) {
			Stream oldStream = this.streams.get(stream.getUid());
			this.currentStream = stream;
			if (oldStream != null) {
				oldStream.stop();
			}
			this.streams.put(stream.getUid(), stream);
		}
	}

	/**
	 * cancel(false) lets an update run in progress finish. The lifecycle callbacks are
	 * unregistered once and the field is nulled, so a repeated call skips that step.
	 */
	private void releaseTimers() {

		periodicFuture.cancel(false);

		if (this.lifecycleCallbacks != null) {
			((Application) ctx.getApplicationContext()).unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
			this.lifecycleCallbacks = null;
		}

		if (this.syncHandler != null && this.syncRunnable != null) {
			this.syncHandler.removeCallbacks(this.syncRunnable);
			this.syncHandler.removeMessages(0);
		}
		if (this.offlineDosendHandler != null && this.offlineDosendRunnable != null) {
			this.offlineDosendHandler.removeCallbacks(this.offlineDosendRunnable);
			this.offlineDosendHandler.removeMessages(0);
		}
	}

	/**
	 * @param urlpath the request
	 * @return true if the server answered with status 200
	 * @throws Exception if the url path is malformed.
	 */
	private boolean sendHttpRequest(String urlpath) throws Exception {

		urlpath = BitUtil.concat("https://", urlpath);

		URL url = new URL(urlpath);

		// The c parameter is stored once in the "i00" preferences: on the first send the cookie
		// store's current value is saved and appended, and later sends reuse the stored value.
		if (this.cookieStore != null) {

			// important to add runtime cookies to default store to be valid for every session
			cookieStore.addSpringCookiesToDefaultCookieStore(url.toURI());

			final String PREF_NAME = "i00";
			SharedPreferences prefss = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
			String cookie = prefss.getString("c-param", null);
			if (cookie == null) {
				String cookieValue = this.cookieStore.getCurrentCookieValue(url.toURI());
				if (cookieValue != null && !cookieValue.isEmpty()) { // new one is valid
					SharedPreferences.Editor prefsys = prefss.edit();
					prefsys.putString("c-param", cookieValue);
					prefsys.apply();

					StringBuilder builder = new StringBuilder(urlpath);
					builder.append("&c=").append(cookieValue);
					urlpath = builder.toString();
				}
			} else {
				// cookie already stored
				urlpath = StringHelpers.concatThreeStrings(urlpath, "&c=", cookie);
			}
		}

		String noReportPath = null;
		// Only the part from the first "pst" onward is logged a second time, for both success and
		// failure.
		int tmpIndx = urlpath.indexOf("pst");
		if (-1 != tmpIndx) {
			noReportPath = urlpath.substring(tmpIndx);
		}

		final String COMPLETERURL_KEY = "Request";
		final String STATUSCODE_KEY = "Statuscode";

		// call the API
		URL urlConn = new URL(urlpath);
		HttpsURLConnection connection = (HttpsURLConnection) urlConn.openConnection();
		this.configureHttpConnection(connection);
		connection.setRequestMethod("GET");
		int statusCode = 0;

		try {
			connection.connect();
			statusCode = connection.getResponseCode();
			// Only the status code is read; the response body is never consumed.
			connection.disconnect();

			// Copies cookies set by the response back into the cookie store for the next requests.
			if (this.cookieStore != null) {
				// add globally set cookies to spring cookie store to use them next time
				cookieStore.addDefaultCookiesToSpringCookieStore(url.toURI());
			}

			// Observers receive the full URL and status only when debug is also on.
			if ((this.obs.countObservers() > 0) && this.debug) {
				HashMap<String, String> diagData = new HashMap<String, String>();
				diagData.put(COMPLETERURL_KEY, urlpath);
				diagData.put(STATUSCODE_KEY, "" + statusCode);
				this.obs.triggernotify(diagData);
			}

			this.debug("sendRequest: " + urlpath);

			if (-1 != tmpIndx) {
				this.debug("sendRequest: " + noReportPath);
			}

			this.debug("sendRequest: Status: " + statusCode);
		} catch (Exception e) {
			if ((this.obs.countObservers() > 0) && this.debug) {
				HashMap diagData = new HashMap(java.util.Collections.singletonMap(COMPLETERURL_KEY, urlpath));
				diagData.put(STATUSCODE_KEY, "" + statusCode);
				obs.triggernotify(diagData);
			}

			this.error("Cannot send request: " + urlpath, e);

			if (-1 != tmpIndx) {
				this.debug("sendRequest: " + noReportPath);
			}

			try {
				if (connection.getErrorStream() != null) {
					connection.getErrorStream().close();
				}
			} catch (Exception e1) {
			}

			// request failed
			return false;
		}

		return statusCode == HttpsURLConnection.HTTP_OK;
	}

	/**
	 * Live path: the event is wrapped in a single-element list, without the time stamp used for
	 * buffered requests.
	 */
	private String createRequest(Map<String, String> placeholder, Map<String, Object> config, boolean off) {
		Object object = generateEventObject(placeholder, config, off);
		return this.createRequest(new Object[]{object});
	}

	/**
	 * Fills the caller's placeholder map in place and returns {placeholder, config}. The
	 * identifiers are hashed by encrypt, except the kid value, which is sent as stored.
	 */
	private Object generateEventObject(Map<String, String> placeholder, Map<String, Object> config, boolean off) {
		placeholder.put("app", this.getApplication());
		placeholder.put("v", this.getVersion(off));

		// add tan
		if (tanValidator != null && tanValidator.isValid()) {
			placeholder.put("tan", tanValidator.getTan());
		}

		if (this.useAppName)
			placeholder.put(VAR_APPLICATIONNAME, this.appName);

		if (this.useAppVersion)
			placeholder.put(VAR_APPLICATIONVERSION, this.appVersion);

		if (this.userSystemName)
			placeholder.put(VAR_SYSTEMNAME, "Android");

		if (this.useSystemVersion)
			placeholder.put(VAR_SYSTEMVERSION, Build.VERSION.RELEASE);

		if (this.debug) {
			placeholder.put("isDebug", "1");
		}

		// add device id (hashed)
		String deviceid = this.getDeviceId();
		// Without a known device id it retries the telephony lookup when permitted; a hit updates
		// deviceId and puts the hash into config, not placeholder, so later events send it under
		// did in the usual place.
		if (deviceid != null) {
			placeholder.put(VAR_DEVICE_ID, deviceid);
		} else {
			if (ctx.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
				String googleid = this.getDID();
				if (googleid != null) {
					deviceId = googleid;
					config.put(VAR_DEVICE_ID, this.getDeviceId());
				}
			}
		}

		// add android id (hashed)
		String androidid = this.getAndroidId();
		if (androidid != null) {
			placeholder.put(VAR_ANDROID_ID, androidid);
		}

		// add advertising id (hashed)
		String googleadvertisingid = this.getAdvertisingId();
		if (googleadvertisingid != null) {
			placeholder.put(VAR_GOOGLE_ID, googleadvertisingid);
		}

		// add kantar id
		if (this.kantarId != null) {
			placeholder.put(VAR_KANTAR_ID, this.kantarId);
		}

		Object object = new Object[]{placeholder, config};
		return object;
	}

	/**
	 * @return the device id of the telephony service or null
	 */
	private String getDID() {
		String id = null;
		try {
			TelephonyManager tele = (TelephonyManager) this.ctx.getSystemService(Context.TELEPHONY_SERVICE);
			id = tele.getDeviceId();
		} catch (Exception e) {
			id = null;
		}
		return id;
	}

	/**
	 * @return the hashed device id or null
	 */
	private String getDeviceId() {
		// An empty or null id yields null, so no did entry is sent.
		String id = null;
		if (this.deviceId != null && !this.deviceId.equals("")) {
			id = this.encrypt(this.deviceId);
		}
		return id;

	}

	/**
	 * @return the hashed device id or null
	 */
	private String getDeviceId2() {
		String id = null;
		if (this.deviceId != null && !this.deviceId.equals("")) {
			id = this.encrypt2(this.deviceId);
		}
		return id;
	}

	/**
	 * @return the androidid String
	 */
	private String getAndroidId() {
		String id = null;
		if (this.androidId != null && !this.androidId.equals("")) {
			id = this.encrypt(this.androidId);
		}
		return id;
	}

	/**
	 * @return the androidid String
	 */
	private String getAndroidId2() {
		String id = null;
		if (this.androidId != null && !this.androidId.equals("")) {
			id = this.encrypt2(this.androidId);
		}
		return id;
	}

	/**
	 * @return the googleadvertisingid String
	 */
	private String getAdvertisingId() {
		String id = null;
		if (this.advertisingId != null && !this.advertisingId.equals("")) {
			id = this.encrypt(this.advertisingId);
		}
		return id;
	}

	/**
	 * MD5 over the string's bytes in the platform default charset, written as 32 hex digits and
	 * cut to the first 16. Any exception is logged and null is returned.
	 */
	private String encrypt(String cleartext) {
		String hashedString = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] hashedBytes = md.digest(cleartext.getBytes());
			hashedString = toHex(hashedBytes);
			hashedString = hashedString.substring(0, 16);
		} catch (Exception e) {

			ExceptionLogger.log(e);
		}

		return hashedString;
	}

	/**
	 * Unlike encrypt, it reads the digest as a signed BigInteger and takes its absolute value, so
	 * for digests whose top bit is set the hex differs from toHex's output. Leading zeros are also
	 * not padded. An empty input is returned as is.
	 */
	private String encrypt2(String cleartext) {
		if (cleartext.length() == 0) {
			return cleartext;
		}
		BigInteger bigInt = null;
		String hashtext = null;
		try {
			MessageDigest m = MessageDigest.getInstance("MD5");
			m.update(cleartext.getBytes());
			byte[] digest = m.digest();
			bigInt = new BigInteger(digest);
			bigInt = bigInt.abs();
			hashtext = bigInt.toString(16);
			hashtext = hashtext.substring(0, 16);
		} catch (NoSuchAlgorithmException e) {
			ExceptionLogger.log(e);
		}
		return hashtext;
	}

	/**
	 * @param market market to be set
	 */
	private void setMarket(String market) {

		Map<String, String[]> marketConfig = new HashMap<>();
		marketConfig.put("UK", new String[]{"barb.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("NO", new String[]{"tns.no.droid.AIDProvider", "tns-cs.net"});
		marketConfig.put("FI", new String[]{"fi.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("TR", new String[]{"tr.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("ES", new String[]{"es.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("PE", new String[]{"pe.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("CO", new String[]{"co.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("IL", new String[]{"il.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("RO", new String[]{"ro.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("NL", new String[]{"nl.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("BR", new String[]{"br.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("PY", new String[]{"py.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("SE", new String[]{"se.droid.AIDProvider", "2cnt.net"});
		marketConfig.put("VN", new String[]{"vn.droid.AIDProvider", "2cnt.net"});

		// check if market is supported
		if (marketConfig.containsKey(market)) {
			this.market = market;
			CONTENT_PROVIDER_URI = marketConfig.get(market)[0];
			DOMAIN = marketConfig.get(market)[1];
		} else {
			throw new RuntimeException("Unknown market provided. Please choose from the list of the [UK, NO, FI, TR, ES, PE, CO, IL, RO, NL, BR, PY, SE, VN] markets supported");
		}

	}

	/**
	 * The same hashed identifiers that events carry, without the telephony retry.
	 */
	public Map<String, String> getEncryptedIdentifiers() {
		Map<String, String> idList = new HashMap<String, String>();

		String deviceidhash = this.getDeviceId();
		if (deviceidhash != null) {
			idList.put(VAR_DEVICE_ID, deviceidhash);
		}

		String androididhash = this.getAndroidId();
		if (androididhash != null) {
			idList.put(VAR_ANDROID_ID, androididhash);
		}

		String gidhash = this.getAdvertisingId();
		if (gidhash != null) {
			idList.put(VAR_GOOGLE_ID, gidhash);
		}

		if (this.kantarId != null) {
			idList.put(VAR_KANTAR_ID, this.kantarId);
		}

		return idList;
	}

	/**
	 * @param context the context passed to the advertising id lookup
	 * @return the advertising id or null
	 */
	private String getGoogleAdvertisingId(Context context) {
		String advertisingId = null;
		try {
			Class<?> adInfo = AdvertisingIdAccess.class;
			final Class[] statementArray = {Context.class};
			Method methodGetAdvertisingId = adInfo.getMethod("getAdvertisingIdInfo", statementArray);

			Object retObj = methodGetAdvertisingId.invoke(null, context);

			Method methodIsLimitAdTrackingEnabled = retObj.getClass().getMethod("isLimitAdTrackingEnabled", (Class[]) null);

			Object limitResult = methodIsLimitAdTrackingEnabled.invoke(retObj, (Object[]) null);
			if (Boolean.TRUE.equals(limitResult)) {
				return null;
			}

			Method methodGetId = retObj.getClass().getMethod("getId", (Class[]) null);

			Object idResult = methodGetId.invoke(retObj, (Object[]) null);

			advertisingId = (String) idResult;
		} catch (Exception e) {

			this.error("getGoogleAdvertisingId", e);
		}
		return advertisingId;
	}

	/**
	 * Built-in config keyed by domain. The entry for the domain shared by most markets is empty
	 * unless CUSTOMER matches or the market is UK; then it gets the sync rates
	 * {3,7,10,10,10,10,10,60} and offline mode off. The second entry sets all four use flags to
	 * true.
	 */
	private JSONObject getConfig() {

		JSONObject obj = new JSONObject();

		try {
			JSONObject spring_staging = new JSONObject();
			obj.put("2cnt.net", spring_staging);

			JSONArray offlinemode = new JSONArray();
			offlinemode.put(3).put(7).put(10).put(10).put(10).put(10).put(10).put(60);

			if (CUSTOMER.equals("barb") || this.market.equals("UK")) {
				spring_staging.put("syncrates", offlinemode);
				spring_staging.put("offlinemode", false);
			}

		} catch (JSONException e) {
			this.error("could not read configuration: " + e.getMessage(), e);
		}

		try {
			JSONObject oewa_staging = new JSONObject();
			obj.put("oewabox.at", oewa_staging);

			oewa_staging.put("useAppVersion", true);
			oewa_staging.put("useSystemName", true);
			oewa_staging.put("useSystemVersion", true);
			oewa_staging.put("useAppName", true);
		} catch (JSONException e) {
			this.error("could not read configuration: " + e.getMessage(), e);
		}

		return obj;
	}

	/**
	 * A missing key or a value of the wrong type falls back to defaultValue.
	 */
	private boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
		boolean value = defaultValue;
		try {
			value = json.getBoolean(key);
		} catch (Exception e) {
		}
		return value;
	}

	private int getInt(JSONObject json, String key, int defaultValue) {
		int value = defaultValue;
		try {
			value = json.getInt(key);
		} catch (Exception e) {
		}
		return value;
	}

	private long getLong(JSONObject json, String key, long defaultValue) {
		long value = defaultValue;
		try {
			value = json.getLong(key);
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Entry point for appendSerialized, which fills one shared buffer recursively.
	 */
	private String serialize(Object object) {
		StringBuffer buffer = new StringBuffer();
		this.appendSerialized(object, buffer);
		return buffer.toString();
	}

	/**
	 * Runs from a new thread when unload is called on the main thread; it locks the same map the
	 * outer class uses, so it waits for any sync or update pass in progress.
	 */
	public class unloadThread implements Runnable {

		Map<String, Stream> streams;

		public unloadThread(Map<String, Stream> streams) {
			this.streams = streams;
		}

		@Override
		public void run() {
			synchronized (this.streams) {
				Log.i("SpringStreamingBehave", "unload");
				// creates a clone from streams to allow unload on loops
				Stream[] clone = this.streams.values().toArray(new Stream[0]);
				for (Stream stream : clone) {
					stream.stop();
				}
			}
		}
	}

	/**
	 * Locks and edits the outer instance's streams map directly, keeping removals serialized with
	 * the timer passes.
	 */
	public class unregisterThread implements Runnable {

		Stream stream;

		public unregisterThread(Stream stream) {
			this.stream = stream;
		}

		@Override
		public void run() {
			synchronized (streams) {
				Log.i("SpringStreamingBehave", "remove: " + this.stream.getUid());
				streams.remove(this.stream.getUid());
			}
		}
	}
}
