/*
 * Relays system callbacks to the bv1 it wraps: configuration changes go to its f, window focus is
 * stored into owner.t.c, and low-memory and trim signals clear owner.g.a and then run h.a.c()
 * while holding h's lock.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ConfigAndMemoryListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final bv1 owner;

    public ConfigAndMemoryListener(bv1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.f(configuration);
    }

    @Override
    public final void onLowMemory() {
        bv1 target = this.owner;
        target.g.a.clear();
        sv9 cache = target.h;
        synchronized (cache) {
            cache.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        bv1 target = this.owner;
        target.g.a.clear();
        sv9 cache = target.h;
        synchronized (cache) {
            cache.a.c();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.owner.t.c.setValue(z);
    }
}
