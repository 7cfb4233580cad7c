package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty map (Kotlin's emptyMap()), as TelemetryHub.experimentsContext names it. */
public final class NoEntries {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private NoEntries() {
    }
}
