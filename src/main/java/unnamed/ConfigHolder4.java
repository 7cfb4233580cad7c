/*
 * Holds one AnalyticsSender; the getClass call makes construction throw on null.
 */
package unnamed;

public final class ConfigHolder4 {
    public final AnalyticsSender config;

    public ConfigHolder4(AnalyticsSender config) {
        config.getClass();
        this.config = config;
    }
}
