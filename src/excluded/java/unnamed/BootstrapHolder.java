/*
 * Builds one shared instance when the class loads, pairing a new AirshipBootstrap with the main
 * thread's Looper, and exposes it as INSTANCE.
 */
package unnamed;

import android.os.Looper;

public final class BootstrapHolder {
    public static final BootstrapHolder INSTANCE;
    public final AirshipBootstrap bootstrap;
    public final Looper looper;

    static {
        AirshipBootstrap bootstrap = new AirshipBootstrap();
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new BootstrapHolder(bootstrap, mainLooper);
    }

    public BootstrapHolder(AirshipBootstrap bootstrap, Looper looper) {
        this.bootstrap = bootstrap;
        this.looper = looper;
    }
}
