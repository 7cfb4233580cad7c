/*
 * Keeps the latest window layout, converted from the extensions WindowLayoutInfo, and passes it to
 * every registered listener. accept converts, stores and broadcasts each new layout. addListener
 * hands a newcomer the stored layout at once, if one exists, before adding it. Both run under one
 * ReentrantLock, so a new listener cannot miss a layout between registering and the next update,
 * and listeners are called while the lock is held.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements Consumer, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    public WindowLayoutInfo2 lastLayoutInfo;
    /**
     * LinkedHashSet keeps insertion order for notifications and ignores a listener added twice,
     * though that listener is still sent the stored layout again.
     */
    public final LinkedHashSet listeners;

    public WindowLayoutTracker(Context context) {
        super();
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(LayoutListener listener) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WindowLayoutInfo2 layoutInfo = this.lastLayoutInfo;
            if(layoutInfo != null) {
                listener.accept(layoutInfo);
            }

            this.listeners.add(listener);
        }
        catch(Throwable error) {
            lock.unlock();
            throw error;
        }

        lock.unlock();
    }

    @Override
    public final void accept(Object value) {
        WindowLayoutInfo info = (WindowLayoutInfo) value;
        info.getClass();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WindowLayoutInfo2 layoutInfo = LayoutConverter.convert(this.context, info);
            this.lastLayoutInfo = layoutInfo;
            Iterator iterator = this.listeners.iterator();
            while(iterator.hasNext()) {
                ((Consumer)iterator.next()).accept(layoutInfo);
            }
        }
        catch(Throwable error) {
            lock.unlock();
            throw error;
        }

        lock.unlock();
    }
}
