/*
 * Creates one process-wide AppServices instance when the class loads. That instance builds one
 * AdSdkManager, one UiConfigOptions and one ServiceTimer and keeps them in final fields.
 */
package unnamed;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final AdSdkManager dispatcher;
    public final UiConfigOptions scheduler;
    public final ServiceTimer timer;

    public AppServices() {
        AdSdkManager sdkManager = new AdSdkManager((byte) 14);
        UiConfigOptions options = new UiConfigOptions((byte) 29);
        ServiceTimer timer = new ServiceTimer();
        this.dispatcher = sdkManager;
        this.scheduler = options;
        this.timer = timer;
    }
}
