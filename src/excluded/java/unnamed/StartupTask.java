/*
 * Holds the arguments for a launch through the service locator and runs that launch when started.
 * A StartupException is not thrown to the caller; instead an ErrorPoster carrying it is posted to
 * the main looper, so the error is handled on the main thread. Other exceptions propagate.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class StartupTask implements Startable {

    public final ServiceLocator serviceLocator;
    public final WebViewContainer container;
    public final StartupSettings settings;
    public final MultiCallback callback;
    public final DeferredTaskRunner runner;

    public StartupTask(
            final ServiceLocator serviceLocator,
            final WebViewContainer container,
            final StartupSettings settings,
            final MultiCallback callback,
            final DeferredTaskRunner runner
    ) {
        this.serviceLocator = serviceLocator;
        this.container = container;
        this.settings = settings;
        this.callback = callback;
        this.runner = runner;
    }

    @Override
    public final void start() {
        try {
            serviceLocator.launch(container, settings, callback, runner);
        } catch (final StartupException e) {
            new Handler(Looper.getMainLooper())
                    .post(new ErrorPoster(e, serviceLocator, runner, (byte) 3));
        }
    }
}
