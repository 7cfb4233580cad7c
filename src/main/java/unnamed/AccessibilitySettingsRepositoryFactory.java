package unnamed;

/** Makes the store of the audio description setting a player is built with. */
public interface AccessibilitySettingsRepositoryFactory {
}
