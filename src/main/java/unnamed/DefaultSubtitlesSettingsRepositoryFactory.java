/*
 * Keeps a single final kind byte from its constructor and defines no methods.
 */
package unnamed;

/** The player's default SubtitlesSettingsRepositoryFactory. */
public final class DefaultSubtitlesSettingsRepositoryFactory implements SubtitlesSettingsRepositoryFactory {
    public final byte kind;

    public DefaultSubtitlesSettingsRepositoryFactory(byte kind) {
        this.kind = kind;
    }
}
