/*
 * Callback whose kind byte selects one of five behaviours, each casting the shared target to a
 * different class. Kind 0 forwards an event to a config, 1 records a channel capture attempt, 2
 * refreshes channel data on an interval and 3 hands the target to BootController.handle. Any other
 * kind renews a timed-out session. run dispatches on kind, while onCancel acts only for kind 4.
 * Kind and target must be created as a matching pair, since a mismatched target fails its cast.
 */
package unnamed;

import android.content.ClipboardManager;

import com.urbanairship.UALog;

import java.util.Calendar;
import java.util.UUID;
import kotlinx.coroutines.Job;

public final class TaskDispatcher2 implements LongCallback {
    public final byte kind;
    public final ActionBase target;

    public TaskDispatcher2(ActionBase actionBase, byte kind) {
        this.kind = kind;
        this.target = actionBase;
    }

    @Override
    public final void run(long androidId) {
        byte b = this.kind;
        ActionBase target = this.target;
        switch (b) {
            case 0:
                ((AirshipConfig) target).handleEvent();
                return;
            case 1:
                ChannelCapture channel = (ChannelCapture) target;
                // Case 1 keeps the last six long values in a ring buffer; the slot wraps to 0 at
                // 6, overwriting the oldest. These values are compared with wall-clock
                // milliseconds below.
                if (channel.enabled) {
                    int slot = channel.index;
                    if (slot >= 6) {
                        channel.index = 0;
                        slot = 0;
                    }
                    channel.timestamps[slot] = androidId;
                    channel.index = slot + 1;
                    long now = Calendar.getInstance().getTimeInMillis();
                    // Only capture when every recorded call falls inside the capture window
                    for (long timestamp : channel.timestamps) {
                        if (timestamp + TimeoutConfig.toMillis(ChannelCapture.WINDOW_MS) < now) {
                            return;
                        }
                    }
                    // The clipboard manager is looked up once and cached. A failed lookup is only
                    // logged, and the check after it gives up on this attempt while keeping the
                    // recorded times.
                    if (channel.clipboard == null) {
                        try {
                            Object systemService = channel.context.getSystemService("clipboard");
                            systemService.getClass();
                            channel.clipboard = (ClipboardManager) systemService;
                        } catch (Exception e) {
                            UALog.e(e, "Unable to initialize clipboard manager: ");
                        }
                    }
                    if (channel.clipboard == null) {
                        UALog.d("Unable to attempt channel capture, clipboard manager uninitialized");
                        return;
                    }
                    // The buffer is reset to zeros before capturing. Zero slots fail the window
                    // check, so six fresh calls inside the window are needed before the next
                    // capture.
                    channel.timestamps = new long[6];
                    channel.index = 0;
                    String captureText = channel.channelHolder.channel.getId();
                    // A null or empty channel id still produces the bare prefix "ua:".
                    if (captureText != null && captureText.length() != 0) {
                        captureText = "ua:".concat(captureText);
                    } else {
                        captureText = "ua:";
                    }
                    UtilityHelpers.startCoroutineWithDefaults(
                            channel.scope, null, null,
                            new FlowFilter(captureText, channel, null, (byte) 2), 3);
                    return;
                }
                return;
            case 2:
                ChannelRegistry channelRegistry = (ChannelRegistry) target;
                ChannelId clock = channelRegistry.clock;
                clock.getClass();
                long currentTime = System.currentTimeMillis();
                KeyValueStore store = channelRegistry.store;
                ContextHolder key = ChannelRegistry.LAST_REFRESH_KEY;
                Long lastRefresh = (Long) store.get(key);
                // Case 2: a missing stored time becomes -1. Example: stored 1000, interval 500 and
                // now 1600 give 1600 >= 1500, so a refresh happens.
                long lastRefreshTime = lastRefresh != null ? lastRefresh.longValue() : -1L;
                ContactConfig contactConfig = channelRegistry.runtime.config.getSnapshot().contactConfig;
                Long interval = contactConfig != null ? contactConfig.interval : null;
                if (currentTime >= lastRefreshTime + (interval != null ? interval.longValue() : ChannelRegistry.DEFAULT_INTERVAL)) {
                    // The refresh request depends on the update flag, but the stored time is
                    // written either way, so a skipped refresh still restarts the interval.
                    if (AbstractInputSource.hasFlag(channelRegistry.updateFlags)) {
                        channelRegistry.refresher.request(RefreshReason.INTERVAL);
                    }
                    clock.getClass();
                    store.put(key, System.currentTimeMillis());
                }
                // A new random id is emitted on every run of this case, whether or not the
                // interval elapsed.
                channelRegistry.events.refreshIds.emit(UUID.randomUUID());
                return;
            case 3:
                BootController.handle((BootController) target);
                return;
            default:
                // Default case: the session is ended and a new one begun once the configured
                // timeout (or the default if none is configured) has passed since lastSessionTime.
                // lastSessionTime moves only then, while refresh runs on every call.
                SessionTracker sessionTracker = (SessionTracker) target;
                sessionTracker.clock.getClass();
                long time = System.currentTimeMillis();
                long lastSession = sessionTracker.lastSessionTime;
                TimeoutConfig timeoutConfig = sessionTracker.runtime.config.getSnapshot().sessionTimeout;
                if (time >= TimeoutConfig.toMillis(timeoutConfig != null ?
                        timeoutConfig.duration : SessionTracker.DEFAULT_TIMEOUT) + lastSession) {
                    sessionTracker.endSession();
                    sessionTracker.beginSession();
                    sessionTracker.lastSessionTime = time;
                }
                sessionTracker.refresh();
                return;
        }
    }

    @Override
    public void onCancel(long j) {
        // Only kind 4 reacts to cancellation, cancelling and clearing the session's job.
        switch (this.kind) {
            case 4:
                SessionTracker sessionTracker = (SessionTracker) this.target;
                Job job = sessionTracker.job;
                if (job != null) {
                    job.cancel(null);
                }
                sessionTracker.job = null;
                break;
        }
    }

    public final void noop(long j) {
    }
}
