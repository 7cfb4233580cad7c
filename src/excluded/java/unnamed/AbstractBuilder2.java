/*
 * Builds or holds values in one of two setups, chosen by the constructor. With a ComposableBase
 * and a path, build() asks the factory for a new Destination, copies in the collected arguments,
 * deep links and actions, and then sets the route. With a Context and an ExecutorDispatcher,
 * update() keeps the latest value in pending and posts a snapshot of the listeners to the
 * dispatcher's main-thread executor. The fields are cast differently in each setup. build() and
 * createRequest() rely on the first constructor's field types, and update() relies on the
 * second's.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class AbstractBuilder2 {
    public final Object factory;
    public final Object tag;
    public final Object tags;
    public final Object listeners;
    public Object pending;

    /**
     * Builder setup: tags maps argument names to DestinationArgument, pending lists DeepLinks, and
     * listeners maps action ids to DestinationAction. A null path means build() never sets a
     * route.
     */
    public AbstractBuilder2(ComposableBase factory, String path) {
        this.factory = factory;
        this.tag = path;
        this.tags = new LinkedHashMap();
        this.pending = new ArrayList();
        this.listeners = new LinkedHashMap();
    }

    /**
     * Observer setup: only the application context is kept, and tags is a bare Object used only as
     * the lock in update(). pending starts null, so the first update() always notifies.
     */
    public AbstractBuilder2(Context context, ExecutorDispatcher executor) {
        this.factory = executor;
        Context applicationContext = context.getApplicationContext();
        this.tag = applicationContext;
        this.tags = new Object();
        this.listeners = new LinkedHashSet();
    }

    /**
     * Steps run in a fixed order: clear the label, copy arguments into the argument store, add
     * deep links in insertion order, put actions by their integer key, and set the route last. A
     * key that is already in the store is replaced by the builder's entry.
     */
    public Destination build() {
        Destination createRequest = createRequest();
        createRequest.label = null;
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.tags).entrySet()) {
            String key = (String) entry.getKey();
            DestinationArgument argument = (DestinationArgument) entry.getValue();
            ArgumentStore store = createRequest.argumentStore;
            ((LinkedHashMap) store.arguments).put(key, argument);
        }
        for (DeepLink deepLink : (ArrayList<DeepLink>) this.pending) {
            createRequest.addDeepLink(deepLink);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) ((LinkedHashMap) this.listeners).entrySet()) {
            createRequest.putAction(((Number) entry2.getKey()).intValue(), (DestinationAction) entry2.getValue());
        }
        String str = (String) this.tag;
        if (str != null) {
            createRequest.setRoute(str);
        }
        return createRequest;
    }

    public Destination createRequest() {
        return ((ComposableBase) this.factory).createDestination();
    }

    /**
     * The compare and the swap share the lock on tags, so concurrent callers cannot both see the
     * old value. An equal value causes no notification. The listener set is copied with toList
     * before posting, so listeners added or removed later do not change this round, and
     * ListenerNotifier runs on mainThreadTask, not on the caller's thread.
     */
    public void update(Object obj) {
        synchronized (this.tags) {
            Object obj2 = this.pending;
            if (obj2 == null || !obj2.equals(obj)) {
                this.pending = obj;
                List snapshot = CollectionsKt.toList((LinkedHashSet) this.listeners);
                ((ExecutorDispatcher) this.factory).mainThreadTask.execute(new ListenerNotifier(snapshot, this, (byte) 10));
            }
        }
    }

    public abstract Object fetchData();

    public abstract void start();

    public abstract void stop();
}
