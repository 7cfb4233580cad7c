package unnamed;

/** Keeps whether the user asked for subtitles. */
public interface SubtitlesSettingsRepository {
    boolean isUserRequestingSubtitles();

    void setUserIsRequestingSubtitles(boolean requesting);
}
