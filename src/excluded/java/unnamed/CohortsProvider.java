/*
 * Builds, on each invoke, a preference entry under the key "cachedCohorts" that stores a list of
 * strings. It reads the JSON codec lazily held by the service container, asks it for an adapter
 * for List<String> built with Moshi's Types, and wraps that adapter in a new PreferenceEntry, so
 * repeated calls return separate entry objects.
 */
package unnamed;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CohortsProvider extends NamedItem implements Function0 {
    public final ServiceContainer viewModelHolder;

    @Override
    public final Object invoke() {
        Object value = this.viewModelHolder.lazyJson.getValue();
        JsonCodec jsonCodec = (JsonCodec) value;
        jsonCodec.getClass();
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, String.class);
        ValueAdapter adapter = jsonCodec.adapter(newParameterizedType);
        return new PreferenceEntry("cachedCohorts", adapter);
    }

    public CohortsProvider(ServiceContainer serviceContainer) {
        super(0);
        this.viewModelHolder = serviceContainer;
    }
}
