/*
 * Carries a payload to a player's playback thread and lets another thread wait until it is
 * handled. send may run only once: it either posts the message to the player's handler with what
 * code 14, or marks it processed at once if the player is released or its looper thread is dead.
 * markProcessed and blockUntilDelivered both synchronize on the message, so completion wakes the
 * waiters.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlayerMessage {

	public final ResultCallback3 target;
	public final ConfigSource player;
	public final Looper looper;
	public boolean sent;
	public boolean acked;
	public Object payload;
	public byte messageType;
	public boolean completed;


	public PlayerMessage(final ConfigSource player, final ResultCallback3 target, final Looper looper) {
		this.player = player;
		this.target = target;
		this.looper = looper;
	}

	public final void send() {
		// A second call to send fails this check.
		Assertions2.checkState(!this.sent);
		this.sent = true;
		final ConfigSource player = this.player;
		synchronized (player) {
			// The liveness check and the post both happen inside the block synchronized on the
			// player.
			if (player.released || !player.playbackLooper.getThread().isAlive()) {
				ComposeNotificationUtils.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
				this.markProcessed(false);
				return;
			}
			player.handler.obtainMessage(14, this).sendToTarget();
		}
	}

	public final synchronized void markProcessed(final boolean b) {
		final boolean acked = this.acked;
		// acked stays true once any call passes true, and completed is set whatever b is.
		this.acked = (b | acked);
		this.completed = true;
		this.notifyAll();
	}

	public final synchronized void blockUntilDelivered(long v) throws InterruptedException, TimeoutException {
		Assertions2.checkState(this.sent);
		// Waiting on the thread of this message's own looper is refused.
		Assertions2.checkState(this.looper.getThread() != Thread.currentThread());
		// The deadline is fixed up front and the remaining time is recomputed after each wake, so
		// early wakeups do not lengthen the wait; e.g. with v = 500 and a wake after 200 ms, 300
		// remains. A v of zero or less throws TimeoutException at once unless the message has
		// already completed.
		final long n = SystemClock.elapsedRealtime() + v;
		while (!this.completed) {
			if (v <= 0L) {
				throw new TimeoutException("Message delivery timed out.");
			}
			this.wait(v);
			v = n - SystemClock.elapsedRealtime();
		}
	}
}
