package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

// The pool of players ComposeLambda4 kind 17 binds to its keys: listeners holds the pooled entries
// (DeviceEntry), timestamp builds the player controller for a new entry's scope.
public final class AnimationHolder2 implements CleanupOwner {
    public final CoroutineScope scope;
    public final long key;
    public final Function1 timestamp;
    public long state;
    public final ArrayList listeners = new ArrayList();

    public AnimationHolder2(long key, Function1 timestamp) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Each holder gets its own scope on the main dispatcher's immediate variant, created when
        // it is constructed.
        CoroutineScope created = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.getImmediate());
        this.scope = created;
        this.key = key;
        this.timestamp = timestamp;
    }

    // When the composable using a key leaves the composition, kind 17's effect (LambdaDispatcher2
    // kind 15, EffectCleanup kind 8) hands the key back: its entry is marked released now, so a
    // later key reuses the entry released longest ago.
    @Override
    public void release(Object value) {
        DeviceEntry entry = NotificationToggleUtils.d(listeners, value);
        if (entry != null) {
            entry.d = System.currentTimeMillis();
        }
    }
}
