/*
 * Watches database tables for invalidation. The constructor builds a FetchController over the
 * given tables and maps, using the database's query executor. It hands that controller a reference
 * to this object's notifyInvalidatedObservers, so sets of invalidated tables are reported back
 * here. Observers are kept in insertion order, alongside a ReentrantLock and a separate state
 * lock, and refresh runs the controller's work as a suspending call.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ObservableTableTracker {
    public final Database database;
    public final ModelFactory refreshTask;
    public final LinkedHashMap observers;
    public final Object stateLock;
    public final FetchController tracker;
    public final ReentrantLock lock;
    public final ModelFactory syncTask;

    public ObservableTableTracker(Database database, HashMap hashMap, HashMap hashMap2, String... tableNames) {
        this.database = database;
        this.tracker = new FetchController(database, hashMap, hashMap2, tableNames, database.queryExecutor, new SwitchedFunctionAdapter(1, this, ObservableTableTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 6));
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.refreshTask = new ModelFactory(this, (byte) 27);
        this.syncTask = new ModelFactory(this, (byte) 28);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.stateLock = new Object();
        this.tracker.invalidationCallback = new ProviderFactory(this, (byte) 14);
    }

    public final Object refresh(Continuation suspendLambda) {
        Object result = this.tracker.execute(suspendLambda);
        // Passes the suspension marker back so the caller suspends; any finished result is
        // discarded and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
