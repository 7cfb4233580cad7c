package io.boxcar.push.queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the Boxcar push SDK's task queue (the SDK is not served): one background thread
 * that runs the tasks added, in order.
 */
public class TaskQueue {

    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();
    private Thread worker;

    public TaskQueue() {
        start();
    }

    public synchronized boolean isRunning() {
        return worker != null && worker.isAlive();
    }

    /** Waits for the old worker to end, then starts a new one on the tasks still queued. */
    public synchronized void restart() throws InterruptedException {
        if (worker != null) {
            worker.interrupt();
            worker.join();
        }
        start();
    }

    public void add(Runnable task) {
        tasks.add(task);
    }

    private synchronized void start() {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        tasks.take().run();
                    }
                } catch (InterruptedException e) {
                    // restart ends the worker this way
                }
            }
        }, "BXCF-tasks");
        worker.setDaemon(true);
        worker.start();
    }
}
