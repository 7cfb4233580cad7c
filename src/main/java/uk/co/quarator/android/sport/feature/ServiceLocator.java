package uk.co.quarator.android.sport.feature;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.android.sport.feature.push.PushFeature;

/**
 * The app's features by name, each made once for the app's lifetime; "push" is the push feature.
 */
public final class ServiceLocator {
    private static final Map<String, Object> services = new HashMap<String, Object>();

    static {
        services.put("push", new PushFeature());
    }

    private ServiceLocator() {
    }

    /** The feature registered under the name, or null. */
    public static Object get(String name) {
        return services.get(name);
    }
}
