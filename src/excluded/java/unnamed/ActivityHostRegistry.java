/*
 * Tracks, per Activity, which consumers want window layout updates and forwards the Activity to a
 * window host source so it can produce them. A context that is not an Activity, or a registry
 * built without a host, gets an empty WindowLayoutInfo2 at once and is not stored. Registration
 * and removal run under one static lock over a shared entries list. The first registration for an
 * Activity attaches it to the host, now or once its window attaches. Later registrations for the
 * same Activity replay the last stored state. The last removal for an Activity detaches it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptyList;

public final class ActivityHostRegistry implements HostRegistry {
    public static volatile ActivityHostRegistry instance;
    /**
     * Static, so every registry shares it; it keeps the "is this activity tracked?" check and the
     * following add or detach in one atomic step.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final HostSource host;
    /**
     * One HostEntry per registration, so an Activity appears once for each consumer registered for
     * it; the copy-on-write list lets the scans below iterate while entries are added or removed.
     */
    public final CopyOnWriteArrayList entries;

    public ActivityHostRegistry(WindowHostSource host) {
        this.host = host;
        this.entries = new CopyOnWriteArrayList();
        if (host != null) {
            // Hands the host a wrapper around this registry so the host can call back into it;
            // with a null host no listener is added, and register answers every call with an empty
            // layout.
            host.addListener(new TaggedWrapper2(this, (byte) 6));
        }
    }

    /**
     * Registers a consumer for the Activity behind the context; the consumer is answered either
     * right away (empty layout or replayed state) or later through the host.
     */
    @Override
    public final void register(Context context, ActivityObserver observer, ResultConsumer consumer) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Non-Activity contexts are answered with an empty feature list and no entry is kept, so a
        // later unregister for this consumer removes nothing.
        if (activity == null) {
            consumer.accept(new WindowLayoutInfo2(EmptyList.INSTANCE));
            return;
        }
        lock.lock();
        try {
            HostSource host2 = this.host;
            if (host2 == null) {
                consumer.accept(new WindowLayoutInfo2(EmptyList.INSTANCE));
                return;
            }
            CopyOnWriteArrayList entries = this.entries;
            boolean z = false;
            // The scan must run before the new entry is added, or it would always find that entry
            // and never attach a first-time Activity; an empty list skips the scan.
            if (entries == null || !entries.isEmpty()) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    HostEntry hostEntry = (HostEntry) it.next();
                    if (hostEntry.activity.equals(activity)) {
                        z = true;
                        break;
                    }
                }
            }
            HostEntry hostEntry2 = new HostEntry(activity, observer, consumer);
            // The entry is stored in both branches, so the consumer stays registered even when the
            // host is reached only later.
            entries.add(hostEntry2);
            if (z) {
                // The activity is already tracked: hand the new consumer the last known state.
                Object obj = null;
                // Finds the first matching entry, which is an older registration because the new
                // one was appended at the end; its state stays null until the host has reported,
                // and in that case the new consumer just waits for the next update.
                Iterator it2 = entries.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (activity.equals(((HostEntry) next2).activity)) {
                        obj = next2;
                        break;
                    }
                }
                HostEntry hostEntry4 = (HostEntry) obj;
                WindowLayoutInfo2 state = null;
                if (hostEntry4 != null) {
                    state = hostEntry4.state;
                }
                if (state != null) {
                    hostEntry2.state = state;
                    hostEntry2.consumer.accept(state);
                }
                return;
            }
            // The cast relies on the constructor, which only takes a WindowHostSource.
            WindowHostSource windowHostSource = (WindowHostSource) host2;
            IBinder token = null;
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    token = layoutParams.token;
                }
            }
            // A non-null token means the window is already attached, so the Activity is attached
            // to the host at once; without a token, attaching is deferred to a listener on the
            // decor view.
            if (token != null) {
                windowHostSource.attach(token, activity);
                return;
            }
            WindowAttachListener wrapper = new WindowAttachListener(windowHostSource, activity);
            activity.getWindow().getDecorView().addOnAttachStateChangeListener(wrapper);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes every entry whose consumer is this exact object (reference comparison, not equals),
     * then detaches each affected Activity that has no other registrations left.
     */
    @Override
    public final void unregister(ResultConsumer consumer) {
        lock.lock();
        try {
            HostSource host = this.host;
            if (host == null) {
                return;
            }
            // Matches are collected first and removed in one removeAll call, so the list is not
            // changed during its own scan.
            ArrayList removed = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                HostEntry elem = (HostEntry) it.next();
                if (elem.consumer == consumer) {
                    removed.add(elem);
                }
            }
            this.entries.removeAll(removed);
            Iterator it2 = removed.iterator();
            while (it2.hasNext()) {
                HostEntry entry = (HostEntry) it2.next();
                Activity entryActivity = entry.activity;
                CopyOnWriteArrayList entries = this.entries;
                boolean stillHasOther = false;
                // Runs after removeAll, so it sees only the remaining registrations. Example: with
                // two consumers on Activity A, removing one leaves the other and A stays attached;
                // removing the second then detaches A.
                if (entries == null || !entries.isEmpty()) {
                    Iterator eIt = entries.iterator();
                    while (eIt.hasNext()) {
                        HostEntry other = (HostEntry) eIt.next();
                        if (other.activity.equals(entryActivity)) {
                            stillHasOther = true;
                            break;
                        }
                    }
                }
                if (!stillHasOther) {
                    HostSource hostSrc = this.host;
                    if (hostSrc != null) {
                        ((WindowHostSource) hostSrc).detach(entryActivity);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
