/*
 * Captures AirshipBootstrap.sharedInstance once, at class initialization, reading it while holding
 * the BootstrapLock class monitor.
 */
package unnamed;

public abstract class AirshipBootstrapHolder
{
    public static final AirshipBootstrap bootstrap;
    
    static {
        AirshipBootstrap shared;
        synchronized (BootstrapLock.class) {
            shared = AirshipBootstrap.sharedInstance;
        }
        bootstrap = shared;
    }
}
