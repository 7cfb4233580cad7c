/*
 * Creates worker threads named "glide-<name>-thread-<n>". The shared AtomicInteger gives n, so
 * names stay distinct even when threads are created concurrently. Each runnable is wrapped in a
 * DispatchRunnable that also gets this factory before it reaches a WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final String name;
    public final boolean daemon;

    public GlideThreadFactory(GlideOwner glideOwner, String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DispatchRunnable dispatchRunnable = new DispatchRunnable((byte) 11, this, runnable, false);
        Thread thread = new WorkerThread(dispatchRunnable, (byte) 1);
        StringBuilder sb = new StringBuilder("glide-");
        sb.append(this.name);
        sb.append("-thread-");
        // getAndIncrement returns the old value, so the first thread is numbered 0 and the second
        // 1.
        sb.append(this.threadCount.getAndIncrement());
        thread.setName(sb.toString());
        return thread;
    }
}
