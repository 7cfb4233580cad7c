/*
 * Builds and runs an ad service component for one request, choosing one of three component graphs
 * by which constructor created the handler. Each call to execute first loads the request's payload
 * data, extras and a new AdSdkManager into the shared AppConfigProvider. It then wraps that
 * provider in AdDispatchData and builds the component from the parent AppModule and the stored
 * ConfigSnapshot. The component's prepare result is handed straight to its run method, and run's
 * ExecutionResult is returned.
 */
package unnamed;

import android.os.Bundle;

public final class AdRequestHandler extends BaseAdRequestHandler {
    // Selects which constructor built this handler and therefore what payload holds.
    public final byte variant;
    public final AppModule loader;
    public final AppConfigProvider sink;
    public final ConfigSnapshot request;
    public final Object payload;
    public final CallbackSet callbacks;
    public final ListenerHolder listener;

    public AdRequestHandler(AppModule appModule, AppConfigProvider appConfigProvider, ConfigSnapshot configSnapshot, StringPair stringPair, CallbackSet callbackSet, ListenerHolder listenerHolder) {
        // The StringPair form sets variant 2, which execute handles in its default branch.
        this.variant = 2;
        this.loader = appModule;
        this.sink = appConfigProvider;
        this.request = configSnapshot;
        this.payload = stringPair;
        this.callbacks = callbackSet;
        this.listener = listenerHolder;
    }

    public AdRequestHandler(AppModule appModule, MultiHolder2 multiHolder2, AppConfigProvider appConfigProvider, ConfigSnapshot configSnapshot, CallbackSet callbackSet, ListenerHolder listenerHolder) {
        // The MultiHolder2 form sets variant 0.
        this.variant = 0;
        this.loader = appModule;
        this.payload = multiHolder2;
        this.sink = appConfigProvider;
        this.request = configSnapshot;
        this.callbacks = callbackSet;
        this.listener = listenerHolder;
    }

    public AdRequestHandler(AppModule appModule, AppConfigProvider appConfigProvider, DiskCache diskCache, ConfigSnapshot configSnapshot, CallbackSet callbackSet, ListenerHolder listenerHolder) {
        // The DiskCache form sets variant 1.
        this.variant = 1;
        this.loader = appModule;
        this.sink = appConfigProvider;
        this.payload = diskCache;
        this.request = configSnapshot;
        this.callbacks = callbackSet;
        this.listener = listenerHolder;
    }

    @Override
    public final ExecutionResult execute(PayloadData payloadData, Bundle bundle, AdResponse adResponse, ResponseHandler responseHandler) {
        // Each branch writes into the same sink object, so the fields set here overwrite whatever
        // an earlier call left there. They must be written before AdDispatchData is created from
        // the sink.
        switch (this.variant) {
            case 0: {
                AppConfigProvider appConfigProvider = this.sink;
                appConfigProvider.payloadData = payloadData;
                appConfigProvider.extras = bundle;
                appConfigProvider.sdkManager = new AdSdkManager(responseHandler, adResponse, this.callbacks);
                // The listener is attached only when the listenerEnabled flag is true. When the
                // flag is false, the sink's listener field is left as it was.
                if (((Boolean) ConfigRegistry.INSTANCE.flags.get(ConfigKeys.listenerEnabled)).booleanValue()) {
                    appConfigProvider.listener = this.listener;
                }
                AppModule appModule = this.loader.parent;
                AdDispatchData adDispatchData = new AdDispatchData(appConfigProvider);
                MultiHolder2 multiHolder = (MultiHolder2) this.payload;
                // Variant 0 also passes a TaggedValue holding null and the MultiHolder2 payload
                // into MultiAdComponent, and the component is taken from its adsProvider.
                TaggedValue taggedValue = new TaggedValue(null, (byte) 25);
                ConfigSnapshot configSnapshot = this.request;
                Requirements.checkSet(ConfigSnapshot.class, configSnapshot);
                Requirements.checkSet(MultiHolder2.class, multiHolder);
                ServiceComponent component = (ServiceComponent) new MultiAdComponent(appModule, taggedValue, multiHolder, configSnapshot, adDispatchData, new ServiceFactory((byte) 11), null, null).adsProvider.get();
                // prepare must run before run, because its result is run's argument.
                return component.run(component.prepare());
            }
            case 1: {
                AppConfigProvider appConfigProvider = this.sink;
                appConfigProvider.payloadData = payloadData;
                appConfigProvider.extras = bundle;
                appConfigProvider.sdkManager = new AdSdkManager(responseHandler, adResponse, this.callbacks);
                if (((Boolean) ConfigRegistry.INSTANCE.flags.get(ConfigKeys.listenerEnabled)).booleanValue()) {
                    appConfigProvider.listener = this.listener;
                }
                AppModule appModule = this.loader.parent;
                AdDispatchData adDispatchData = new AdDispatchData(appConfigProvider);
                // The payload is cast back to the type its constructor stored, and variant 1
                // always holds a DiskCache.
                DiskCache diskCache = (DiskCache) this.payload;
                ConfigSnapshot configSnapshot = this.request;
                Requirements.checkSet(ConfigSnapshot.class, configSnapshot);
                Requirements.checkSet(DiskCache.class, diskCache);
                ServiceComponent component = (ServiceComponent) new AdServicesComponent(appModule, configSnapshot, adDispatchData, new ServiceFactory((byte) 11), diskCache, null, null).adsProvider.get();
                return component.run(component.prepare());
            }
            // Reached for variant 2, and for any variant value other than 0 or 1.
            default: {
                AppConfigProvider appConfigProvider = this.sink;
                appConfigProvider.payloadData = payloadData;
                appConfigProvider.extras = bundle;
                appConfigProvider.sdkManager = new AdSdkManager(responseHandler, adResponse, this.callbacks);
                ConfigRegistry configRegistry = ConfigRegistry.INSTANCE;
                // The StringPair is copied into the sink only when its flag is on and the payload
                // is non-null. Otherwise the sink keeps its previous stringPair.
                if (((Boolean) configRegistry.flags.get(ConfigKeys.stringPairEnabled)).booleanValue()) {
                    StringPair stringPair = (StringPair) this.payload;
                    if (stringPair != null) {
                        appConfigProvider.stringPair = stringPair;
                    }
                }
                if (((Boolean) configRegistry.flags.get(ConfigKeys.listenerEnabled)).booleanValue()) {
                    appConfigProvider.listener = this.listener;
                }
                AppModule appModule = this.loader.parent;
                AdDispatchData adDispatchData = new AdDispatchData(appConfigProvider);
                ConfigSnapshot configSnapshot = this.request;
                Requirements.checkSet(ConfigSnapshot.class, configSnapshot);
                // This graph gets no extra payload, and the component comes from the container's
                // get method directly.
                ServiceComponent component = new AdServiceContainer(appModule, configSnapshot, adDispatchData, new ServiceFactory((byte) 11), null, null).get();
                return component.run(component.prepare());
            }
        }
    }
}
