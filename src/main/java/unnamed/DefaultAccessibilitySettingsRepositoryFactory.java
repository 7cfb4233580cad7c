/*
 * A factory that holds only a kind byte, fixed at construction, and adds no behaviour of its own.
 */
package unnamed;

/** The player's default AccessibilitySettingsRepositoryFactory. */
public final class DefaultAccessibilitySettingsRepositoryFactory implements AccessibilitySettingsRepositoryFactory {
    public final byte kind;

    public DefaultAccessibilitySettingsRepositoryFactory(byte kind) {
        this.kind = kind;
    }
}
