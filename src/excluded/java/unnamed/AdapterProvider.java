/*
 * Supplies adapter wrappers by adapter name in one of two modes, fixed by which constructor was
 * used. The single-argument constructor builds a mediation provider: it creates each adapter
 * through the factory the first time a name is asked for and caches the wrapper in a private map,
 * so later calls with that name return the same wrapper. The two-argument constructor builds an
 * RTB provider. Depending on a runtime flag, it either asks the factory for a new RTB adapter or
 * looks one up in the registry's concurrent map, and it returns null when neither yields an
 * adapter.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdapterProvider
implements AdapterSource {
    // 0: cached mediation adapters, 1: RTB adapters.
    public final byte variant;
    /**
     * Holds a HashMap of wrappers in mode 0 and the AdapterRegistry in mode 1; getAdapter casts it
     * according to variant, so the two must stay paired as the constructors set them.
     */
    public final Object cache;
    public final AdapterFactory factory;

    public AdapterProvider(AdapterRegistry adapterRegistry, AdapterFactory adapterFactory) {
        this.variant = 1;
        this.cache = adapterRegistry;
        this.factory = adapterFactory;
    }

    public AdapterProvider(AdapterFactory adapterFactory) {
        this.variant = 0;
        HashMap hashMap = new HashMap<>();
        this.cache = hashMap;
        this.factory = adapterFactory;
    }

    @Override
    public final AdapterWrapper getAdapter(String string, JSONObject jSONObject) throws AdapterException {
        switch (this.variant) {
            case 0: {
                AdapterWrapper wrapper;
                // Lookup and insert run under the instance lock, so two threads asking for the
                // same uncached name create only one adapter. The key is the name alone, so the
                // JSON passed on later calls is ignored once a name is cached, and a failed
                // creation caches nothing.
                synchronized (this) {
                    wrapper = (AdapterWrapper)((HashMap)this.cache).get(string);
                    if (wrapper == null) {
                        MediationAdapter adapter = this.factory.createAdapter(string, jSONObject);
                        wrapper = new AdapterWrapper(adapter, new MediationAdapterListener(), string);
                        ((HashMap)this.cache).put(string, wrapper);
                    }
                }
                return wrapper;
            }
            default: {
                Flag flag = FlagKeys.USE_RTB_FACTORY;
                // When this flag is on, the registry is bypassed and a new adapter is created on
                // every call, with no caching.
                boolean enabled = (Boolean)AppServices.INSTANCE.flags.get(flag);
                AdapterWrapper wrapper = null;
                RtbAdapter rtbAdapter;
                if (enabled) {
                    try {
                        if (false) {
                            throw (RemoteException)null;
                        }
                        rtbAdapter = this.factory.createRtbAdapter(string);
                    } catch (RemoteException exception) {
                        AdLogger.logError("Coundn't create RTB adapter: ", exception);
                        rtbAdapter = null;
                    }
                } else {
                    ConcurrentHashMap adapters = ((AdapterRegistry)this.cache).adapters;
                    if (adapters.containsKey(string)) {
                        rtbAdapter = (RtbAdapter)adapters.get(string);
                    } else {
                        rtbAdapter = null;
                    }
                }
                if (rtbAdapter != null) {
                    RtbAdapterListener listener = new RtbAdapterListener();
                    wrapper = new AdapterWrapper(rtbAdapter, listener, string);
                }
                return wrapper;
            }
        }
    }
}
