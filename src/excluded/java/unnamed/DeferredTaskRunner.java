/*
 * Builds a DeferredTask from the six stored dependencies plus the ClipboardHost given to prepare,
 * then hands it to the PlayerBridge held in the session. The bridge's secondary field holds its
 * Handler, and tasks created while it is null wait in the bridge's primary list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class DeferredTaskRunner
		implements ResponseCallback {

	public final MultiHolder resolver;
	public final LoadController loadControl;
	public final ServiceLocator session;
	public final ValueWriter2 dataSourceFactory;
	public final EventListener2 mediaSourceFactory;
	public final ResponseCallback fallbackSource;

	/**
	 * Parameter and field names differ: transferListener is stored as resolver, connectionFactory
	 * as dataSourceFactory and delegateFactory as mediaSourceFactory.
	 */
	public DeferredTaskRunner(final ServiceLocator session, final MultiHolder transferListener, final LoadController loadControl, final ValueWriter2 connectionFactory, final EventListener2 delegateFactory, final ResponseCallback fallbackSource) {
		this.session = session;
		this.resolver = transferListener;
		this.loadControl = loadControl;
		this.dataSourceFactory = connectionFactory;
		this.mediaSourceFactory = delegateFactory;
		this.fallbackSource = fallbackSource;
	}

	@Override
	public final void prepare(final ClipboardHost clipboardHost) {
		// A null host throws NullPointerException here, before any handler or task is created.
		clipboardHost.getClass();
		final ServiceLocator session = this.session;
		final PlayerBridge playerBridge = (PlayerBridge) session.instance;
		// On a thread that has a Looper, a Handler is created at once and pending tasks are
		// flushed; otherwise a LooperThread is started for the bridge, so the handler read below
		// may still be null.
		if (Looper.myLooper() != null) {
			playerBridge.secondary = new Handler();
			playerBridge.flushPending();
		} else {
			new LooperThread(playerBridge, (byte) 1).start();
		}
		final DeferredTask task = new DeferredTask(this.resolver, this.loadControl, clipboardHost, session, this.dataSourceFactory, this.mediaSourceFactory, this.fallbackSource);
		final Handler handler = (Handler) playerBridge.secondary;
		if (handler == null) {
			// No handler yet; queue the task until one is available.
			((ArrayList) playerBridge.primary).add(task);
		} else {
			handler.post(task);
		}
	}
}
