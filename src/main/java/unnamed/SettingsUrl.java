package unnamed;

/** The account settings page (IDCTA config, "settings_url"). */
public final class SettingsUrl {
    public final String settingsUrl;

    public SettingsUrl(String settingsUrl) {
        this.settingsUrl = settingsUrl;
    }
}
