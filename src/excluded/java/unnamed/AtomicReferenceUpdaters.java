/*
 * Implements the atomic operations on future state and waiter nodes using five field updaters
 * supplied by the caller, one per field. Each compare-and-set returns true on success and false
 * only after seeing that the field no longer holds the expected value. The two lazySet methods do
 * ordered writes on waiter node fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaters extends SuccessContent {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stackUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    @Override
    public final boolean compareAndSetListeners(FutureState futureState, ListenerNode listenerNode, ListenerNode listenerNode2) {
        // Retries while the field still reads the expected value, so a failed attempt that saw no
        // change is not reported as failure; the same loop appears in the two methods below.
        do {
            if (this.listenerUpdater.compareAndSet(futureState, listenerNode, listenerNode2)) {
                return true;
            }
        } while (this.listenerUpdater.get(futureState) == listenerNode);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(FutureState futureState, Object obj, Object obj2) {
        do {
            if (this.valueUpdater.compareAndSet(futureState, obj, obj2)) {
                return true;
            }
        } while (this.valueUpdater.get(futureState) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetStack(FutureState futureState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        do {
            if (this.stackUpdater.compareAndSet(futureState, waiterNode, waiterNode2)) {
                return true;
            }
        } while (this.stackUpdater.get(futureState) == waiterNode);
        return false;
    }

    @Override
    public final void lazySetNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet gives an ordered write that other threads may see later than a plain volatile
        // set would.
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final void lazySetThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    /**
     * Updater order matters: thread, next, stack, listener, value; passing them in another order
     * would pair an updater with the wrong field.
     */
    public AtomicReferenceUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stackUpdater = atomicReferenceFieldUpdater3;
        this.listenerUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }
}
