/*
 * Serves as the global snapshot, a MutableSnapshot that can open nested mutable or read-only
 * snapshots through SnapshotKt.b. It rejects direct apply and two other operations. Its
 * constructor passes the id, invalid set and both observers straight to MutableSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {

    @Override
    public final MutableSnapshot C(Function1 readObserver, Function1 writeObserver) {
        // Both observers are wrapped in one dispatcher. SnapshotKt.b runs the resulting action to
        // create the nested snapshot, which is then cast to MutableSnapshot.
        LambdaDispatcher3 dispatcher = new LambdaDispatcher3(readObserver, writeObserver, (byte) 0);
        Snapshot snapshot = (Snapshot) SnapshotKt.b(new SnapshotAction(dispatcher, (byte) 8));
        return (MutableSnapshot) snapshot;
    }

    @Override
    public final void c() {
        Object lock = SnapshotKt.c;
        // o() runs only while the shared lock object SnapshotKt.c is held.
        synchronized(lock) {
            this.o();
        }
    }

    // Always throws: not supported on the global snapshot
    @Override
    public final void k() {
        ThemeColorsProvider.throwUnsupported();
        throw null;
    }

    // Always throws: not supported on the global snapshot
    @Override
    public final void l() {
        ThemeColorsProvider.throwUnsupported();
        throw null;
    }

    @Override
    public final void m() {
        SnapshotKt.c();
    }

    @Override
    public final Snapshot u(Function1 onWriteObserver) {
        ObserverWrapper observer = new ObserverWrapper(onWriteObserver, (byte) 0);
        // Works like C but takes a single observer, and the created snapshot is cast to
        // ReadonlySnapshot.
        return (ReadonlySnapshot) (Snapshot) SnapshotKt.b(new SnapshotAction(observer, (byte) 8));
    }

    @Override
    public final SnapshotApplyResult w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
