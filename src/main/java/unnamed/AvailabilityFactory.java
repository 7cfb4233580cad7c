package unnamed;

import java.util.Locale;

/** Reads an availability value ("GREEN", "AMBER", "RED", any case) into an AvailabilityState. */
public final class AvailabilityFactory {

    /**
     * A value it does not know (or an empty one, as read from storage before any config was saved)
     * leaves the feature available.
     */
    public static AvailabilityState parse(String value) {
        String name = value.trim().toUpperCase(Locale.ROOT);
        for (AvailabilityState state : AvailabilityState.values()) {
            if (state.name().equals(name)) {
                return state;
            }
        }
        return AvailabilityState.GREEN;
    }
}
