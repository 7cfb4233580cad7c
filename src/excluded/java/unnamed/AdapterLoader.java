/*
 * Hands an ad request to a wrapped adapter, with behavior chosen by the kind byte. Kind 0 loads at
 * once, picking an alternate-format or regular load from the payload's format mode. Any other kind
 * loads at once if the adapter is initialized; otherwise it parks a deferred load on the
 * callback's listener and starts initialization. prepare builds a per-request AppComponent from
 * the shared dependencies, wires the adapter's listener into it and returns the built session.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdapterLoader implements AdLoader {
    public final byte kind;
    public final Context context;
    public final Executor executor;
    public final AdServiceContainer dependencies;

    public AdapterLoader(Context context, Executor executor, AdServiceContainer dependencies, byte kind) {
        this.kind = kind;
        this.context = context;
        this.executor = executor;
        this.dependencies = dependencies;
    }

    /**
     * Loads with the adapter's serialized config and the request's ad request. Any failure,
     * including a wrapped adapter throwable or a failed cast, is logged with the adapter name
     * rather than thrown.
     */
    public static final void loadWithAdapter(request request, response response, callback callback) {
        try {
            AdapterWrapper wrapper = (AdapterWrapper) callback.adapter;
            AdRequestParcel adRequest = ((PayloadData) request.details.payload).adRequest;
            String config = response.adapterConfig.toString();
            try {
                wrapper.delegate.loadFromConfig(config, adRequest);
            } catch (Throwable t) {
                throw new AdapterException(t);
            }
        } catch (Exception e) {
            AdLog.logWarningThrowable("Fail to load ad from adapter ".concat(String.valueOf(callback.adapterName)), e);
        }
    }

    @Override // unnamed.AdLoader
    public void load(request request, response response, callback callback) throws AdapterException {
        switch (this.kind) {
            case 0: {
                JSONObject config = response.adapterConfig;
                AdRequestParcel adRequest;
                byte mode;
                // A payload of the wrong type fails here; the failure is logged and the load is
                // abandoned without touching the adapter.
                try {
                    PayloadData payload = (PayloadData) request.details.payload;
                    FormatInfo formatInfo = payload.formatInfo;
                    adRequest = payload.adRequest;
                    mode = formatInfo.mode;
                } catch (Exception e) {
                    AdLog.logWarningThrowable("Fail to load ad from adapter ".concat(String.valueOf(callback.adapterName)), e);
                    return;
                }
                Object obj = callback.adapter;
                try {
                    // Mode 3 routes to loadAlternateFormatAd; every other mode uses loadAd with
                    // the same four arguments.
                    if (mode == 3) {
                        AdapterWrapper wrapper = (AdapterWrapper) obj;
                        String json = config.toString();
                        AdLoadListener loadListener = (AdLoadListener) callback.listener;
                        try {
                            // Any Throwable from the adapter is wrapped so the outer catch logs
                            // it, so nothing escapes kind 0.
                            wrapper.delegate.loadAlternateFormatAd(new ContextWrapper2(this.context), adRequest, json, loadListener);
                        } catch (Throwable t) {
                            throw new AdapterException(t);
                        }
                    } else {
                        AdapterWrapper wrapper = (AdapterWrapper) obj;
                        String json = config.toString();
                        AdLoadListener loadListener = (AdLoadListener) callback.listener;
                        try {
                            wrapper.delegate.loadAd(new ContextWrapper2(this.context), adRequest, json, loadListener);
                        } catch (Throwable t) {
                            throw new AdapterException(t);
                        }
                    }
                } catch (Exception e) {
                    AdLog.logWarningThrowable("Fail to load ad from adapter ".concat(String.valueOf(callback.adapterName)), e);
                }
                return;
            }
            default: {
                // An already initialized adapter loads immediately on the calling thread.
                if (((AdapterWrapper) callback.adapter).isInitialized()) {
                    loadWithAdapter(request, response, callback);
                } else {
                    // The pending load runs once the adapter reports back.
                    AdListener listener = new AdListener(this, request, response, callback);
                    AdapterListener adapterListener = (AdapterListener) callback.listener;
                    // The pending load is stored under the listener's monitor before initialize is
                    // called, so it is already in place when the adapter reports back.
                    synchronized (adapterListener) {
                        adapterListener.pendingLoad = listener;
                    }
                    AdapterWrapper wrapper = (AdapterWrapper) callback.adapter;
                    PayloadData payload = (PayloadData) request.details.payload;
                    InitializationListener initListener = (InitializationListener) callback.listener;
                    String json = response.adapterConfig.toString();
                    AdRequestParcel adRequest = payload.adRequest;
                    try {
                        // Unlike kind 0, an initialization failure here propagates to the caller
                        // of load as AdapterException.
                        wrapper.delegate.initialize(new ContextWrapper2(this.context), adRequest, initListener, json);
                    } catch (Throwable t) {
                        throw new AdapterException(t);
                    }
                }
                return;
            }
        }
    }

    @Override // unnamed.AdLoader
    public Object prepare(request request, response response, callback callback) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds the component with an AdapterLookup over the callback. It
                // registers the adapter event forwarder on the session providers with this
                // loader's executor, and gives the listener the component's event handler.
                ServiceHub serviceHub = new ServiceHub(request, response, callback.adapterName);
                FilteredSetProvider filteredSetProvider = new FilteredSetProvider(new AdapterLookup(callback, (byte) 5), null, (byte) 0);
                AdServiceContainer adServiceContainer = this.dependencies;
                AppComponent build = new AppComponent(adServiceContainer.baseComponent, adServiceContainer.baseModule, serviceHub, filteredSetProvider);
                ((ListenerRegistry) build.sessionProviders.get()).addListener(new AdapterEventForwarder((AdapterWrapper) callback.adapter, (byte) 0), this.executor);
                ((HandlerReceiver) callback.listener).setEventHandler((AdEventHandler) build.handlerProvider.get());
                return build.buildSession();
            default:
                ServiceHub serviceHub2 = new ServiceHub(request, response, callback.adapterName);
                // Other kinds use the same setup with a CallbackLookup. Four objects from the
                // component are bundled and stored on the adapter listener before the session is
                // built.
                FilteredSetProvider filteredSetProvider2 = new FilteredSetProvider(new CallbackLookup(callback, (byte) 12), null, (byte) 0);
                AdServiceContainer adServiceContainer2 = this.dependencies;
                AppComponent build2 = new AppComponent(adServiceContainer2.baseComponent, adServiceContainer2.baseModule, serviceHub2, filteredSetProvider2);
                ((ListenerRegistry) build2.sessionProviders.get()).addListener(new AdapterEventForwarder((AdapterWrapper) callback.adapter, (byte) 0), this.executor);
                AdRepository repository = (AdRepository) build2.repositoryProvider.get();
                AdDispatcher dispatcher = (AdDispatcher) build2.dispatcherProvider.get();
                AdResultListener resultListener = (AdResultListener) build2.resultProvider.get();
                AdClient client = (AdClient) build2.clientProvider.get();
                AdapterListener adapterListener = (AdapterListener) callback.listener;
                AdListenerBundle bundle = new AdListenerBundle(resultListener, dispatcher, repository, client);
                // Guarded by the same listener monitor that load uses for pendingLoad.
                synchronized (adapterListener) {
                    adapterListener.listenerBundle = bundle;
                }
                return build2.buildSession();
        }
    }
}
