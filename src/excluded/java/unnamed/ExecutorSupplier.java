/*
 * Builds one kind of executor per type code. The codes give a single named scheduler thread, a
 * cached blocking pool, a fixed lite pool under a StrictMode policy, a registrar-supplied
 * executor, or an empty set. Codes 3 and 2 wrap their pools together with the shared scheduler
 * from ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Lazy;

public final class ExecutorSupplier implements Supplier
{
    public final byte type;
    
    public ExecutorSupplier(final byte type) {
        this.type = type;
    }
    
    @Override
    public final Object get() {
        switch (this.type) {
            // Any code outside 0 to 4 yields null.
            default: {
                return null;
            }
            case 4: {
                final Lazy registrarLazy = ExecutorsRegistrar.a;
                return Executors.newSingleThreadScheduledExecutor(new RenamingThreadFactory("Firebase Scheduler", 0, null));
            }
            case 3: {
                final Lazy registrarLazy = ExecutorsRegistrar.a;
                final ExecutorService service = Executors.newCachedThreadPool(new RenamingThreadFactory("Firebase Blocking", 11, null));
                return new ScheduledExecutorWrapper(service, (ScheduledExecutorService)ExecutorsRegistrar.d.get());
            }
            case 2: {
                final Lazy registrarLazy = ExecutorsRegistrar.a;
                // The pool has at least two threads: a single-core device gets 2, and an 8-core
                // device gets 8.
                final int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                // detectAll with penaltyLog logs policy violations on these threads without
                // stopping them.
                final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                final ExecutorService service = Executors.newFixedThreadPool(max, new RenamingThreadFactory("Firebase Lite", 0, policy));
                return new ScheduledExecutorWrapper(service, (ScheduledExecutorService)ExecutorsRegistrar.d.get());
            }
            case 1: {
                return ExecutorsRegistrar.a();
            }
            case 0: {
                return Collections.emptySet();
            }
        }
    }
}
