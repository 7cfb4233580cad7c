/*
 * One class whose number field and three Object slots take different roles depending on the
 * constructor used. The first constructor computes truncated HMAC tags with a per-thread Mac.
 * getInstance builds a singleton that registers for connectivity broadcasts and notifies weakly
 * held listeners when setTagLength changes the stored value. getLooper2 reference-counts a shared
 * HandlerThread. The action-mode callbacks drive a search UI, and the last constructors only store
 * their arguments. Each method works only with the slot meanings set by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.CoroutineContext;

public class HmacTagProvider implements ActionModeCallback, CipherTransform {
	public static HmacTagProvider instance;
	public int number;
	public Object primary;
	public Object secondary;
	public Object tertiary;

	public HmacTagProvider(String algorithm, SecretKeySpec key) {
		try {
			// The thread-local gives each thread its own Mac, so instances can be used
			// concurrently without sharing Mac state.
			ThreadLocal mac = new MacThreadLocal(this);
			primary = mac;
			if (!MiscUtils4.isFipsCompliant(2)) {
				ExceptionLogger.log("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
				throw null;
			}
			secondary = algorithm;
			tertiary = key;
			// Keys shorter than 16 bytes are rejected. A 32-byte key for HMACSHA256 passes.
			if (key.getEncoded().length < 16) {
				throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
			}
			// Names must match exactly in upper case. "HmacSHA256" falls to the default case and
			// throws NoSuchAlgorithmException. number holds the full tag length in bytes, for
			// example 32 for SHA-256.
			switch (algorithm) {
				case "HMACSHA1":
					number = 20;
					// Calling get() makes the thread-local create the constructing thread's Mac
					// now, so a failure there surfaces from the constructor.
					mac.get();
					return;
				case "HMACSHA224":
					number = 28;
					mac.get();
					return;
				case "HMACSHA256":
					number = 32;
					mac.get();
					return;
				case "HMACSHA384":
					number = 48;
					mac.get();
					return;
				case "HMACSHA512":
					number = 64;
					mac.get();
					return;
				default:
					throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
			}
		} catch (Throwable thrown) {
			// Checked exceptions thrown here leave the constructor unchanged, without being
			// declared.
			throw rethrow(thrown);
		}
	}

	/** Compute the MAC TAG of the input data */
	@Override
	public byte[] doFinal2(int tagLength, byte[] data) throws InvalidAlgorithmParameterException {
		ThreadLocal mac = (MacThreadLocal) this.primary;
		// Tags can only be shortened. With HMACSHA256 a tagLength of 16 returns the first 16 of
		// the 32 computed bytes, and 33 throws.
		if (tagLength > this.number) {
			throw new InvalidAlgorithmParameterException("tag size too big");
		}
		((Mac) mac.get()).update(data);
		// doFinal resets the Mac, so the next call starts from empty input on the same thread.
		return Arrays.copyOf(((Mac) mac.get()).doFinal(), tagLength);
	}

	public int tagLength() {
		// This relies on the lock object that the network-listener constructor places in tertiary.
		synchronized (this.tertiary) {
			return this.number;
		}
	}

        /**
         * Synchronized lazy creation. Only the first caller's Context is used to register the
         * receiver.
         */
        public static synchronized HmacTagProvider getInstance(Context context) {
                HmacTagProvider instance;
                instance = HmacTagProvider.instance;
                if (null == instance) {
                        instance = new HmacTagProvider(context);
                        HmacTagProvider.instance = instance;
                }
                return instance;
        }

        public HmacTagProvider(Context context) {
                // The constructor also returns a Handler on the main looper and a copy-on-write
                // list of weak listener references.
                this.primary = new Handler(Looper.getMainLooper());
                this.secondary = new CopyOnWriteArrayList<>();
                this.tertiary = new Object();
                this.number = 0;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new SwitchingBroadcastReceiver(this, (byte) 4), intentFilter);
        }

	public void setTagLength(int n) {
		synchronized (this.tertiary) {
			// A repeated value returns early, so listeners hear only real changes. They are
			// notified after the lock is released.
			if (this.number == n) {
				return;
			}
			this.number = n;
		}
		// The copy-on-write iterator walks a snapshot, so removing cleared references inside the
		// loop is allowed.
		Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
		while (iterator.hasNext()) {
			Reference reference = (WeakReference) iterator.next();
			NetworkTypeListener listener = (NetworkTypeListener) reference.get();
			if (listener != null) {
				listener.onNetworkTypeChanged(n);
				continue;
			}
			((CopyOnWriteArrayList) this.secondary).remove(reference);
		}
	}

	public Looper getLooper2() {
		Looper looper;
		synchronized (this.tertiary) {
			// number is the count of current users of the looper thread.
			int count = this.number;
			HandlerThread handlerThread;
			try {
				handlerThread = (HandlerThread) this.primary;
			} catch (Throwable e) {
				throw new IllegalMonitorStateException();
			}
			// The first user either starts a "LooperProvider" thread or, if one exists, wakes
			// threads waiting on the lock. Later users only check that the thread exists. For
			// example, two calls move the count from 0 to 2 and start the thread once.
			if (count == 0) {
				if (handlerThread == null) {
					AdLog.logVerbose("Starting the looper thread.");
					Thread thread = new HandlerThread("LooperProvider");
					this.primary = thread;
					thread.start();
					this.secondary = new LooperHandler(((HandlerThread) this.primary).getLooper(), (byte) 5);
					AdLog.logVerbose("Looper thread started.");
				} else {
					AdLog.logVerbose("Resuming the looper thread");
					this.tertiary.notifyAll();
				}
			} else {
				ComposeUtils5.checkNotNullWithMessage(handlerThread,
						"Invalid state: handlerThread should already been initialized.");
			}
			++this.number;
			// HandlerThread.getLooper blocks until the started thread has prepared its looper.
			looper = ((HandlerThread) this.primary).getLooper();
		}
		return looper;
	}

	@Override
	public boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
		item.getClass();
		mode.finish();
		return true;
	}

        @Override
        public void onDestroyActionMode(SupportActionMode mode) {
                mode.getClass();
                // Dropping the stored mode marks that no action mode is active.
                this.secondary = null;
                SearchController controller = (SearchController) this.primary;
                SearchBinding binding = controller.binding;
                NoArgCallback onDismiss = controller.onDismiss;
                if (onDismiss != null) {
                        onDismiss.invoke();
                }
                ((RecyclerView) binding.resultsList).setVisibility(8);
                SearchView searchView = (SearchView) binding.searchView;
                // Passing false clears the query without submitting it.
                searchView.setQuery("", false);
                searchView.setFocusable(true);
                searchView.clearFocus();
                searchView.setFocusableInTouchMode(false);
                binding.contentView.setVisibility(0);
                binding.searchContainer.setVisibility(8);
                controller.clearResults();
                controller.updateViews();
                controller.onSearchStateChanged.invoke(Boolean.FALSE);
        }

        @Override
        public boolean onCreateActionMode(SupportActionMode mode, ActionMenu menu) {
                this.secondary = mode;
                // number is read as a menu resource id here, and tertiary as the title.
                mode.getMenuInflater().inflate(this.number, menu);
                mode.setTitle((String) this.tertiary);
                return true;
        }

	@Override
	public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
		menu.getClass();
		// Returning false tells the framework the menu was not changed.
		return false;
	}

	public HmacTagProvider(int number, ChannelSource source) {
		TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
		EmptyContext context = EmptyContext.INSTANCE;
		context.getClass();
		this.number = number;
		this.primary = source;
		this.secondary = context;
		this.tertiary = new ArrayList<>();
	}

	public HmacTagProvider(int number, ChannelHandle channel, UpstreamFlow flow, CoroutineContext context) {
		this.primary = flow;
		this.number = number;
		this.secondary = channel;
		this.tertiary = context;
	}

	public HmacTagProvider() {}

	/** Rethrows any throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
