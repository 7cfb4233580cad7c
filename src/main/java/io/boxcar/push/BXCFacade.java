/*
 * Static entry point of a push-notification client. start validates the push host against a fixed
 * table, then builds a notification store, a PushClient and a PushManagerImpl into one lazily
 * created singleton. Most public methods first check that this setup has run. Results from the API
 * client and the push manager arrive through apiCallback and registrationCallback, which forward
 * to callbackDispatcher; the dispatcher posts each event to every registered listener on that
 * listener's own Handler. Store reads and writes sit between beginTransaction and endTransaction
 * and are marked successful only when no StoreException occurs. stop tears the singleton down, so
 * start must run again before the facade can be used.
 */
package io.boxcar.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import io.boxcar.push.api.PushApi;
import io.boxcar.push.api.PushApi.ApiCallback;
import io.boxcar.push.api.PushApi.LinkCallback;
import io.boxcar.push.api.PushClient;
import io.boxcar.push.api.PushException;
import io.boxcar.push.manager.PushManager;
import io.boxcar.push.manager.RegistrationCallback;
import io.boxcar.push.manager.impl.PushManagerImpl;
import io.boxcar.push.model.BXCNotification;
import io.boxcar.push.model.BXCRegistration;
import io.boxcar.push.model.TrackingEvent;
import io.boxcar.push.model.TrackingEvent.TrackingType;
import io.boxcar.push.model.parser.NotificationParser;
import io.boxcar.push.queue.TaskQueue;
import io.boxcar.push.store.NotificationStore;
import io.boxcar.push.store.NotificationStore.StoreTransaction;
import io.boxcar.push.store.StoreException;
import io.boxcar.push.store.impl.AndroidNotificationStore;
import io.boxcar.push.util.DateUtils;
import io.boxcar.push.util.HostConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;

public class BXCFacade {

	public enum PushSupportStatus {
		supported, missingNativePushAccount, missingNativePushDependencies, missingNativePushManifest;
	}

	public enum PushState {
		registered, unregistered, registering, unregistering;
	}

	/**
	 * Marker type, so that test_link accepts only callbacks declared for link testing.
	 */
	public static interface TestLinkCallback extends LinkCallback {
	}

	/**
	 * Allowed push hosts, keyed by host name. start rejects a config whose push host is missing
	 * from this table or whose HostConfig.matches(config) returns false.
	 */
	private static final Map<String, HostConfig> hosts = new HashMap<String, HostConfig>();
	static {
		HostConfig hostConfig = new HostConfig("qa-server.example",
				"http", 8001);
		hosts.put(hostConfig.getHost(), hostConfig);
		hostConfig = new HostConfig("push-gateway.example", "https", 443);
		hosts.put(hostConfig.getHost(), hostConfig);
		hostConfig = new HostConfig("dashboard.example", "https", 443);
		hosts.put(hostConfig.getHost(), hostConfig);
		hostConfig = new HostConfig("backend-a.example", "https", 443);
		hosts.put(hostConfig.getHost(), hostConfig);
		hostConfig = new HostConfig("backend-a.example/v1/notify",
				"https", 443);
		hosts.put(hostConfig.getHost(), hostConfig);
	}

	/**
	 * The single facade: getInstance creates it and stop sets it back to null.
	 */
	private static BXCFacade instance = null;

	private Context context;
	private NotificationStore store;
	private PushApi pushApi;
	private PushManager pushManager;
	private BXCConfig config;
	private TaskQueue taskQueue;
	private boolean initialized;

	/**
	 * Fans each event out to every listener in callbacks and posts the call to that listener's
	 * Handler, so it runs on the handler's thread and not on the caller's. Holding the lock on
	 * callbacks stops registration and removal from changing the map while it is iterated. Every
	 * method below follows this pattern.
	 */
	private final BXCCallback callbackDispatcher = new BXCCallback() {
		@Override
		public void badgeResetSuccess() {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.badgeResetSuccess();
						}
					});

				}
			}
		}

		@Override
		public void badgeResetFailed(final Throwable t) {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.badgeResetFailed(t);
						}
					});

				}
			}
		}

		@Override
		public void trackNotificationSuccess(final BXCNotification notification) {
			synchronized (callbacks) {
				// A successful tracking is stored as status 4 for the notification before
				// listeners are told. The failure path below stores 3, and trackNotification
				// stores 2 when it sends the event.
				BXCFacade.this.recordTracking(notification.getId(), 4);
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.trackNotificationSuccess(notification);
						}
					});

				}
			}
		}

		@Override
		public void trackNotificationFailed(final BXCNotification notification,
				final Throwable throwable) {
			synchronized (callbacks) {
				BXCFacade.this.recordTracking(notification.getId(), 3);
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.trackNotificationFailed(notification,
									throwable);
						}
					});

				}
			}
		}

		@Override
		public void getTagsSuccess(final List<String> tags) {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.getTagsSuccess(tags);
						}
					});

				}
			}
		}

		@Override
		public void getTagsFailed(final Throwable t) {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.getTagsFailed(t);
						}
					});

				}
			}
		}

		@Override
		public void notificationReceived(final BXCNotification notification) {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.notificationReceived(notification);
						}
					});

				}
			}
		}

		@Override
		public void registrationSuccess() {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.registrationSuccess();
						}
					});

				}
			}
		}

		@Override
		public void registrationFailed(final Throwable t) {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.registrationFailed(t);
						}
					});

				}
			}
		}

		@Override
		public void unregisterSuccess() {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.unregisterSuccess();
						}
					});

				}
			}
		}

		@Override
		public void unregisterFailed(final Throwable t) {
			synchronized (callbacks) {
				Set<Entry<BXCCallback, Handler>> entrySet = callbacks
						.entrySet();
				for (final Entry<BXCCallback, Handler> entry : entrySet) {
					final BXCCallback callback = entry.getKey();
					entry.getValue().post(new Runnable() {
						@Override
						public void run() {
							callback.unregisterFailed(t);
						}
					});

				}
			}
		}

	};

	/**
	 * Adapter from PushApi results to the dispatcher. The registration, update and unregister
	 * methods do nothing here; listeners learn of registration changes only through
	 * registrationCallback, which start hands to the push manager.
	 */
	private final ApiCallback apiCallback = new ApiCallback() {

		@Override
		public void onTrackSuccess(TrackingEvent event) {
			callbackDispatcher.trackNotificationSuccess(event.getNotification());
		}

		@Override
		public void onTrackFailure(TrackingEvent event, Throwable t) {
			callbackDispatcher.trackNotificationFailed(event.getNotification(), t);
		}

		@Override
		public void onGetTagsFailure(Throwable t) {
			callbackDispatcher.getTagsFailed(t);
		}

		@Override
		public void onGetTagsSuccess(List<String> tags) {
			callbackDispatcher.getTagsSuccess(tags);
		}

		@Override
		public void onUnregisterFailure(Throwable t) {
		}

		@Override
		public void onUpdateFailure(Throwable t) {
		}

		@Override
		public void onBadgeResetFailure(Throwable t) {
			callbackDispatcher.badgeResetFailed(t);
		}

		@Override
		public void onBadgeResetSuccess() {
			callbackDispatcher.badgeResetSuccess();
		}

		@Override
		public void onUnregisterSuccess() {
		}

		@Override
		public void onUpdateSuccess() {
		}

		@Override
		public void onRegistrationSuccess(BXCRegistration registration) {

		}

		@Override
		public void onRegistrationFailure(BXCRegistration registration, Throwable t) {
			
		}

	};

	/**
	 * Relays the push manager's registration and unregistration outcomes to listeners through the
	 * dispatcher.
	 */
	private final RegistrationCallback registrationCallback = new RegistrationCallback() {

		@Override
		public void registrationSuccess() {
			callbackDispatcher.registrationSuccess();
		}

		@Override
		public void registrationFailed(Throwable t) {
			callbackDispatcher.registrationFailed(t);
		}

		@Override
		public void unregisterSuccess() {
			callbackDispatcher.unregisterSuccess();
		}

		@Override
		public void unregisterFailed(Throwable t) {
			callbackDispatcher.unregisterFailed(t);
		}
	};
	/**
	 * Maps each listener to its Handler. As a WeakHashMap it holds listeners weakly, so a listener
	 * the app no longer references can disappear without unregisterCallback. Every access
	 * synchronizes on this map.
	 */
	private final WeakHashMap<BXCCallback, Handler> callbacks = new WeakHashMap<BXCCallback, Handler>();

	/**
	 * Creates the task queue that start later hands to PushManagerImpl. If construction throws,
	 * the error is logged and taskQueue stays null. initialized remains false until start
	 * completes.
	 */
	private BXCFacade() {
		taskQueue = null;
		if (taskQueue == null) {
			try {
				taskQueue = new TaskQueue();
			} catch (Throwable t) {
				Log.e("BXCF", "Error starting task queue", t);
			}
		} else {
			if (!taskQueue.isRunning()) {
				try {
					taskQueue.restart();
				} catch (InterruptedException e) {
					Log.e("BXCF", "Error restarting taskQueue", e);
				}
			}
		}

		initialized = false;

	}

	/**
	 * Gives the intent services and the tick receiver access to the push manager. It reads
	 * instance directly, so start must have run first.
	 */
	protected static PushManager getPushManager() {
		return instance.pushManager;
	}

	/**
	 * Returns up to limit stored events newer than the last clear date, using the epoch when no
	 * clear has happened, so cleanNotifications hides everything received before it. On a
	 * StoreException the empty list is returned and the transaction ends without being marked
	 * successful.
	 */
	private List<BXCNotification> loadEvents(int limit) {

		NotificationStore instance = BXCFacade.instance.store;
		StoreTransaction tx = instance.beginTransaction(true);
		List<BXCNotification> ret = new ArrayList<BXCNotification>();
		try {
			Date d = instance.getLastClearDate();
			if (d == null) {
				d = new Date(0);
			}
			ret = instance.getLastEvents(limit, d);

			tx.setSuccessful();
		} catch (StoreException e) {
		} finally {
			instance.endTransaction(tx);
		}

		return ret;
	}

	/**
	 * In one write transaction, cancels all posted notifications, stores the current time as the
	 * last clear date and zeroes the unread count. After this, loadEvents returns only later
	 * events.
	 */
	private void clearNotifications(Context context) {

		StoreTransaction tx = this.store.beginTransaction(false);

		final Date current = Calendar.getInstance().getTime();
		try {
			final NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.cancelAll();
			store.setLastClearDate(current);
			store.resetUnreadCount();
			tx.setSuccessful();

		} catch (StoreException e) {

		} finally {
			store.endTransaction(tx);
		}

	}

	private void putCallback(BXCCallback callback, Handler uiHandler) {
		synchronized (callbacks) {
			callbacks.put(callback, uiHandler);
		}
	}

	/**
	 * Stores a numeric status for notification id. Store errors are swallowed and leave the
	 * transaction unmarked.
	 */
	private void recordTracking(String id, int status) {
		StoreTransaction tx = this.store.beginTransaction(false);
		try {
			store.setNotificationStatus(id, status);
			tx.setSuccessful();

		} catch (StoreException e) {

		} finally {
			store.endTransaction(tx);
		}

	}

	public synchronized static void appBecameActive(Context context) {
	}

	public synchronized static void appBecameInactive(Context context) {
	}

	private static BXCFacade getInstance() {
		if (instance == null) {
			instance = new BXCFacade();
		}
		return instance;
	}

	/**
	 * Reads versionName from the package manager and falls back to "1.0" when the package cannot
	 * be found.
	 */
	private static String getAppVersion(Context context) {
		String version = "1.0";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			// Ignore. Should never happen.
		}
		return version;
	}

	/**
	 * Rich pushes get a page under the configured rich-push base URL: base B and id 42 give
	 * B/push-42.html. Other notifications return their own URL unchanged.
	 */
	public static String buildUrl(BXCNotification notification)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		String url = "";
		if (notification.isRichPush()) {
			url = new StringBuilder().append(instance.config.getRichPushBaseUrl())
					.append("/push-").append(notification.getId()).append(".html").toString();
		} else {
			url = notification.getUrl();
		}
		return url;
	}

	/**
	 * True only once start has finished on the current instance; stop resets it.
	 */
	private static boolean isInitialized() {
		return instance != null && instance.initialized;
	}

	public synchronized static void cleanBadge() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		instance.resetBadge();
	}

	public synchronized static void cleanNotifications(Context context)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		instance.clearNotifications(context);
	}

	public synchronized static void cleanNotificationsAndBadge(Context context)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		// The local clear runs before the remote badge reset, so a failed reset still leaves
		// notifications cleared.
		instance.clearNotifications(context);
		instance.resetBadge();
	}

	/**
	 * Asks the API to reset the badge, and the result arrives later through apiCallback. A
	 * PushException thrown at once is reported to listeners as badgeResetFailed.
	 */
	private void resetBadge() {
		StoreTransaction tx = this.store.beginTransaction(false);
		try {

			pushApi.resetBadge(context);

		} catch (PushException e) {
			callbackDispatcher.badgeResetFailed(e);
		} finally {
			store.endTransaction(tx);
		}

	}

	/**
	 * Gathers every unconfirmed notification page by page, moving offset by 100 and stopping at
	 * the first page shorter than 100. With 250 rows, offsets 0, 100 and 200 return 100, 100 and
	 * 50. With exactly 200 rows, a final empty page ends the loop. A StoreException returns
	 * whatever was gathered so far.
	 */
	private List<BXCNotification> loadUnconfirmed() {
		NotificationStore store = BXCFacade.instance.store;
		StoreTransaction tx = store.beginTransaction(true);
		int offset = 0;
		int batchSize = 100;
		List<BXCNotification> ret = new ArrayList<BXCNotification>();
		try {

			List<BXCNotification> events;
			do {
				events = store.getUnconfirmedNotifications(offset);
				ret.addAll(events);
				offset += batchSize;
			} while (events.size() == batchSize);

			tx.setSuccessful();

		} catch (StoreException e) {

		} finally {
			store.endTransaction(tx);
		}

		return ret;
	}

	/**
	 * Reads the stored device name and returns null if the store throws.
	 */
	private static String readDeviceName() {
		NotificationStore instance = BXCFacade.instance.store;
		StoreTransaction tx = instance.beginTransaction(true);
		String name = null;
		try {
			name = BXCFacade.instance.store.getDeviceName();
		} catch (StoreException e) {
		} finally {
			BXCFacade.instance.store.endTransaction(tx);
		}
		return name;
	}

	public static synchronized String getAlias() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return instance.pushManager.getAlias();
	}

	public static synchronized BXCConfig getConfig() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}

		return instance.config;
	}

	public static synchronized String getDeviceName() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return BXCFacade.instance.readDeviceName();
	}

	public static synchronized List<BXCNotification> getLastEvents(int limit)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return instance.loadEvents(limit);
	}

	/**
	 * The answer comes from the push provider chosen by the push manager.
	 */
	public static synchronized PushSupportStatus getPushSupportStatus(
			Context context) throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return instance.pushManager.getPushProvider().getPushSupportStatus(context);
	}

	/**
	 * Unlike the other getters, this one performs no initialization check, so start must have run
	 * first.
	 */
	public static synchronized PushState getState() {
		return instance.pushManager.getState();
	}

	public static synchronized List<String> getSubscribedTags()
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		// Returns the tag list the push manager already holds. getTags below fetches tags from the
		// server instead.
		return instance.pushManager.getTags();
	}

	/**
	 * Asynchronous: the server's answer reaches listeners as getTagsSuccess or getTagsFailed
	 * through apiCallback. A PushException thrown at once becomes getTagsFailed.
	 */
	public static synchronized void getTags() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		// Why do we need context?
		BXCFacade bxcf = instance;
		try {
			bxcf.pushApi.getTags(bxcf.context);
		} catch (PushException e) {
			bxcf.callbackDispatcher.getTagsFailed(e);
		}

	}

	public static synchronized String getToken() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return instance.pushManager.getToken();
	}

	public static synchronized String getUDID() throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return instance.pushManager.getUDID();
	}

	public static synchronized List<BXCNotification> getUnconfirmedNotifications()
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		return instance.loadUnconfirmed();
	}

	/**
	 * Handles a received push intent. The extras are parsed into a notification, which is stored
	 * and counted as unread in one write transaction, passed to the configured notification
	 * strategy for display and finally announced to listeners. A JSONException from parsing is
	 * logged, and nothing is stored or announced. The method is not synchronized and reads
	 * instance directly, so start must have run first.
	 */
	public static void pushReceived(Context context, Intent intent) {
		new StringBuilder("Handle Messages receiver: ").append(intent.getExtras());

		BXCNotification notification;
		try {
			notification = NotificationParser.parse(intent.getExtras());

			StoreTransaction transaction = BXCFacade.instance.store.beginTransaction(false);
			try {
				BXCFacade.instance.store.addNotification(notification);
				BXCFacade.instance.store.incrementUnreadCount();
				transaction.setSuccessful();
			} catch (StoreException e) {
			} finally {
				BXCFacade.instance.store.endTransaction(transaction);
			}

			// Display and announcement still run if the store write failed, because the
			// StoreException is swallowed above.
			BXCFacade.instance.config.getNotificationStrategy().handle(context,
					notification);

			BXCFacade.instance.callbackDispatcher
					.notificationReceived(notification);
		} catch (JSONException e) {
			Log.e("BXCF", "Wrong notification format", e);
		}
	}

	public synchronized static void register(Context context)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		// Re-registers with the tags the push manager already holds, using an empty list when it
		// holds none.
		List<String> tags = instance.pushManager.getTags();
		if (tags == null) {
			tags = new ArrayList<String>();
		}
		register(context, tags);
	}

	public synchronized static void register(Context context, List<String> tags)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		instance.pushManager.register(context, tags);
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so that thread must have one; events for
	 * this listener are then delivered on it.
	 */
	public static synchronized void registerCallback(BXCCallback callback)
			throws BXCException {
		registerCallback(callback, new Handler());
	}

	/**
	 * Registering the same listener again replaces its Handler, because the map keeps one entry
	 * per key.
	 */
	public static synchronized void registerCallback(BXCCallback callback,
			Handler uiHandler) throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		instance.putCallback(callback, uiHandler);
	}

	/**
	 * The start overloads supply any missing pieces: a Handler for the calling thread, the app's
	 * versionName and a null platform version. They then delegate to the seven-argument form.
	 */
	public static synchronized void start(Context context,
			BXCCallback callback, String appToken, BXCConfig config) {
		String appVersion = getAppVersion(context);
		start(context, callback, appToken, config, new Handler(),
				appVersion, null);
	}

	public static synchronized void start(Context context,
			BXCCallback callback, String appToken, BXCConfig config,
			Handler uiHandler) {
		start(context, callback, appToken, config, uiHandler,
				getAppVersion(context), null);
	}

	public static synchronized void start(Context context,
			BXCCallback callback, String appToken, BXCConfig config,
			Handler uiHandler, String platformVersion) {
		start(context, callback, appToken, config, uiHandler,
				getAppVersion(context), platformVersion);
	}

	/**
	 * A second start while initialized is ignored, including its new config and callback. The host
	 * is checked before any state changes, so an unknown host throws RuntimeException and leaves
	 * the facade uninitialized. After that, the store, listener, context, API client and push
	 * manager are set up in dependency order, and initialized is set last.
	 */
	public static synchronized void start(Context context,
			BXCCallback callback, String appToken, BXCConfig config,
			Handler uiHandler, String appVersion, String platformVersion) {
		if (isInitialized()) {
			// Avoid double init
			Log.i("BXCF", "BXCF already initialized");
			return;
		} else {
			HostConfig hostConfig = hosts.get(config.getPushHost());

			if (hostConfig == null || !hostConfig.matches(config)) {
				throw new RuntimeException(
						"Wrong or unknown host configuration for "
								+ config.getPushHost());
			}

			BXCFacade bxcf = getInstance();

			bxcf.store = new AndroidNotificationStore(context, "BXCF");
			bxcf.config = config;
			bxcf.putCallback(callback, uiHandler);
			// Keeps the application context rather than the caller's context, so the facade does
			// not hold on to an Activity.
			bxcf.context = context.getApplicationContext();

			bxcf.pushApi = new PushClient(config.getPushScheme(),
					config.getPushHost(), config.getPushPort(),
					config.getPushClientKey(), config.getPushClientSecret(),
					bxcf.context);
			// Routes the API client's results to apiCallback before the push manager receives the
			// client.
			bxcf.pushApi.setCallback(bxcf.apiCallback);
			// instance is the same object as bxcf, created by getInstance above. The push manager
			// receives the shared task queue, the OS release string, the app token and both
			// versions.
			instance.pushManager = new PushManagerImpl(context, bxcf.store,
					config, bxcf.taskQueue, bxcf.registrationCallback,
					bxcf.pushApi, Build.VERSION.RELEASE, appToken, appVersion,
					platformVersion);

			bxcf.initialized = true;

		}
	}

	public static synchronized void start(Context context,
			BXCCallback callback, String appToken, BXCConfig config,
			String platformVersion) {
		String appVersion = getAppVersion(context);
		start(context, callback, appToken, config, new Handler(),
				appVersion, platformVersion);
	}

	public static synchronized void start(Context context,
			BXCCallback callback, String appToken, BXCConfig config,
			String appVersion, String platformVersion) {
		start(context, callback, appToken, config, new Handler(),
				appVersion, platformVersion);
	}

	/**
	 * Clears the listeners, stops the push manager and the API client, and drops the singleton.
	 * The next start builds a fresh facade with a new task queue.
	 */
	public static synchronized void stop(Context context) throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		BXCFacade bxcf = getInstance();
		synchronized (bxcf.callbacks) {
			bxcf.callbacks.clear();
		}

		bxcf.context = null;
		bxcf.pushManager.stop();
		bxcf.pushManager = null;

		bxcf.pushApi.stop();

		bxcf.initialized = false;

		instance = null;
	}

	/**
	 * Runs a link test through the API client. A PushException thrown at once goes straight to the
	 * given callback's onFailure.
	 */
	public static synchronized void test_link(Context context,
			TestLinkCallback linkCallback) throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		BXCFacade bxcf = BXCFacade.instance;
		try {
			bxcf.pushApi.testLink(bxcf.context, linkCallback);
		} catch (PushException e) {
			linkCallback.onFailure(e);
		}
	}

	/**
	 * Stores status 2 before sending the tracking event. The later outcome overwrites it with 4 or
	 * 3 through the dispatcher, and a PushException thrown at once stores 3 immediately.
	 */
	public static synchronized void trackNotification(
			BXCNotification notification, TrackingType type) throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		BXCFacade bxcf = BXCFacade.instance;

		Date now = DateUtils.now();

		TrackingEvent event = new TrackingEvent(notification, type, now);
		bxcf.recordTracking(notification.getId(), 2);
		try {
			bxcf.pushApi.trackNotification(bxcf.context, event);
		} catch (PushException e) {
			bxcf.callbackDispatcher.trackNotificationFailed(notification, e);
		}

	}

	/**
	 * The result reaches listeners later as unregisterSuccess or unregisterFailed through
	 * registrationCallback.
	 */
	public synchronized static void unregister() throws BXCException {
		Log.i("BXCF", "Unregistering device");
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		// Why do we need context?
		instance.pushManager.unregister(instance.context);
	}

	public static synchronized void unregisterCallback(BXCCallback callback)
			throws BXCException {
		if (!isInitialized()) {
			throw new BXCException("Not initialized");
		}
		BXCFacade bxcf = BXCFacade.instance;
		// Takes the same lock the dispatcher holds while iterating, so removal cannot happen in
		// the middle of a fan-out.
		synchronized (bxcf.callbacks) {
			bxcf.callbacks.remove(callback);
		}

	}

}
