/*
 * Holds one JSON adapter for Map<String, Object>, built once at class load from an AdapterFactory.
 * Both the deserialize and serialize helpers go through that shared adapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.util.Map;

public abstract class PropertiesJson {
    public static final JsonAdapter adapter;

    static {
        AdapterFactory adapterFactory = new AdapterFactory();
        adapter = new com.squareup.moshi.d(adapterFactory).b(Types.newParameterizedType(Map.class, String.class, Object.class));
    }

    public static final Map deserializeProperties(String str) {
        str.getClass();
        Object b = adapter.b(str);
        // A null result yields no map, so the input text goes out with a warning and null is
        // returned instead of being cast.
        if (b != null) {
            return (Map) b;
        }
        Preconditions2.warn("Unable to deserialize properties: ".concat(str));
        return null;
    }

    public static final String serializeProperties(Map map) {
        map.getClass();
        return adapter.f(map);
    }
}
