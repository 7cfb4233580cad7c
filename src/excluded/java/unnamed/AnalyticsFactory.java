/*
 * Each get call builds a new Serializer2 from the held Application, the config the ConfigService
 * provides at that moment, and the default TimeSource.
 */
package unnamed;

import android.app.Application;

public final class AnalyticsFactory implements ValueProvider {
    public final ApplicationHolder contextHolder;
    public final ConfigService provider;

    public AnalyticsFactory(ApplicationHolder contextHolder, ConfigService provider) {
        this.contextHolder = contextHolder;
        this.provider = provider;
    }

    @Override
    public final Serializer2 get() {
        // The holder's application field is cast here, so it must hold an Application.
        Application application = (Application) this.contextHolder.application;
        ConfigData config = (ConfigData) this.provider.provide();
        TimeSource instant = TimeSources.DEFAULT;
        StateTwentyLayoutHelper.checkNotNull(instant);
        return new Serializer2(application, config, instant);
    }
}
