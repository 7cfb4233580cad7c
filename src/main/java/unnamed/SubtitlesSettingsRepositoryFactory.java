package unnamed;

/** Makes the store of the subtitles setting a player is built with. */
public interface SubtitlesSettingsRepositoryFactory {
}
