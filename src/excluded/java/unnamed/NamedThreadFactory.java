/*
 * A thread factory whose `kind` byte picks how `payload` is read and how each thread is named.
 * Kind 0 wraps the task in WrappedRunnable, takes a thread from the default factory and appends a
 * number from an AtomicLong payload. Kind 1 numbers consent workers from a ConsentWorkerState
 * counter and records the newest thread. Kind 2 renames threads from a delegate factory. Any other
 * kind uses the payload as the thread name. A payload of the wrong type for its kind fails with
 * ClassCastException inside newThread.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    public final Object payload;

    @Override
    public final Thread newThread(final Runnable r) {
        switch (kind) {
            case 0: {
                final Thread thread = Executors.defaultThreadFactory().newThread(new WrappedRunnable(r, (byte)0));
                thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong)payload).getAndIncrement());
                return thread;
            }
            default: {
                return new Thread(r, (String)payload);
            }
            case 2: {
                final Thread thread = ((ThreadFactory)payload).newThread(r);
                thread.setName("ScionFrontendApi");
                return thread;
            }
            case 1: {
                final ConsentWorkerState state = (ConsentWorkerState)payload;
                final Thread target = new Thread(r, SerialDescriptors.join(((AtomicInteger)state.counter).getAndIncrement(), "Google consent worker #"));
                // Only the most recently created thread is recorded, and it is held weakly, so the
                // state does not keep it alive.
                state.threadRef = new WeakReference(target);
                return target;
            }
        }
    }

    public NamedThreadFactory(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 2 with the platform default factory as delegate, so every thread is named
     * ScionFrontendApi.
     */
    public NamedThreadFactory() {
        super();
        this.kind = 2;
        this.payload = Executors.defaultThreadFactory();
    }
}
