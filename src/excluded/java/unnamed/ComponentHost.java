/*
 * Extends BaseComponent with withDefaults, which returns a ComponentHost, and getters for config
 * and settings.
 */
package unnamed;

public abstract interface ComponentHost extends BaseComponent {
    abstract ComponentHost withDefaults();

    abstract ComponentConfig getConfig();

    abstract ComponentSettings getSettings();
}
