/*
 * Thread whose run behaviour depends on $id. 0 is a timeout watchdog; 1 to 3 lower the thread's
 * priority and then run the wrapped Runnable; 5 idles at the lowest priority until interrupted;
 * any other value just runs the Runnable. The String-only constructor sets 0 and the ThreadGroup
 * constructor sets 5, while the Runnable constructors take the value from the caller.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorkerThread extends Thread {
    public final byte $id;

    public QueueWorkerThread(String str) {
        super(str);
        this.$id = 0;
    }

    @Override
    public void run() {
        switch (this.$id) {
            case 0:
                // Watchdog loop: fires timed-out nodes until the queue head is reached.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = TimeoutNode.lock;
                            // Waiting and the head check happen under TimeoutNode.lock. timedOut()
                            // is called only after unlocking, so the callback never runs while the
                            // lock is held.
                            reentrantLock.lock();
                            TimeoutNode timedOut;
                            try {
                                timedOut = DerivedStateBase.awaitTimeout();
                                // When the wait returns the head node itself, head is set to null
                                // and run returns, which ends the thread.
                                if (timedOut == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            // A null result is skipped and the loop waits again.
                            if (timedOut != null) {
                                timedOut.timedOut();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                // On Android, a larger nice value means a lower priority, so 9 here lowers
                // priority slightly less than 10 in cases 2 and 3, and 19 in case 5 lowers it
                // most.
                Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                Process.setThreadPriority(10);
                super.run();
                return;
            case 3:
                Process.setThreadPriority(10);
                super.run();
                return;
            case 5:
                Process.setThreadPriority(19);
                // Waits on its own monitor forever; only an interrupt breaks out, after which the
                // thread ends.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
            default:
                super.run();
                return;
        }
    }

    public QueueWorkerThread(Runnable runnable, String str, byte b) {
        super(runnable, str);
        this.$id = b;
    }

    public QueueWorkerThread(Runnable runnable, byte b) {
        super(runnable);
        this.$id = b;
    }

    public QueueWorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.$id = 5;
    }
}
