/*
 * Hands out the single shared AnalyticsProvidersResponseSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class AnalyticsProvidersResponseCompanion {
    public final TypeSerializer serializer() {
        return AnalyticsProvidersResponseSerializer.INSTANCE;
    }
}
