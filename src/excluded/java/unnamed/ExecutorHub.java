/*
 * Creates one set of shared services. These are two bounded thread pools from SharedUtils (the I/O
 * pool made with false, the background pool with true), the default clock source, and an
 * OverlayIntentLauncher, RetryPolicy and Throttle, each made with a fixed byte.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHub {
  public final ExecutorService ioExecutor;
  public final ClockSource timeSource;
  public final ExecutorService backgroundExecutor;
  public final OverlayIntentLauncher idGenerator;
  public final RetryPolicy retryPolicy;
  public final Throttle throttle;

  public ExecutorHub(ExecutorHubConfig config) {
    this.ioExecutor = SharedUtils.newBoundedThreadPool(false);
    this.timeSource = ClockSources.DEFAULT;
    this.backgroundExecutor = SharedUtils.newBoundedThreadPool(true);
    this.idGenerator = new OverlayIntentLauncher((byte) 17);
    this.retryPolicy = new RetryPolicy((byte) (1));
    this.throttle = new Throttle((byte) (4));
  }
}
