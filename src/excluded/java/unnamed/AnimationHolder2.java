package unnamed;

import java.util.ArrayList;

public final class AnimationHolder2 {
    public final WorkScope scope;
    public final long key;
    public final ScopeHandle timestamp;
    public long state;
    public final ArrayList listeners = new ArrayList();

    public AnimationHolder2(long key, ScopeHandle timestamp) {
        DispatcherHolder dispatchers = DispatcherDefaults.instance;
        // Each holder gets its own scope on the main dispatcher's immediate variant, created when
        // it is constructed.
        ContextWorkScope created = WorkScopes.create(MainDispatcherSource.dispatcher.immediate);
        this.scope = created;
        this.key = key;
        this.timestamp = timestamp;
    }
}
