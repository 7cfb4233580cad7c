package unnamed;

/** An IDCTA config as ConfigParser2 builds it from the config response, with the URL it came from. */
public final class ParsedConfig implements EndpointConfig {

    /** The companion the parser reads before building a config; it holds nothing. */
    public static final Object companion = new Object();

    /**
     * The flagpoles of the built-in default config (ComposeUtils5.createEndpoints): every feature
     * available until the remote config says otherwise (the defaults are not shown; green is the
     * state that lets sign-in run).
     */
    public static final AvailabilityResult DEFAULT_OPTIONS = new AvailabilityResult(AvailabilityState.GREEN,
            AvailabilityState.GREEN, AvailabilityState.GREEN, AvailabilityState.GREEN);

    private final AuthUrls authUrls;
    private final FederatedUrls federatedUrls;
    private final ProfilesUrls profileUrls;
    private final SettingsUrl settingsUrls;
    private final AvailabilityResult flagpoles;
    private final String configEndpointUrl;

    public ParsedConfig(AuthUrls authUrls, FederatedUrls federatedUrls, ProfilesUrls profileUrls,
            SettingsUrl settingsUrls, AvailabilityResult flagpoles, String configEndpointUrl) {
        this.authUrls = authUrls;
        this.federatedUrls = federatedUrls;
        this.profileUrls = profileUrls;
        this.settingsUrls = settingsUrls;
        this.flagpoles = flagpoles;
        this.configEndpointUrl = configEndpointUrl;
    }

    @Override
    public AuthUrls getAuthUrls() {
        return authUrls;
    }

    @Override
    public FederatedUrls getFederatedUrls() {
        return federatedUrls;
    }

    @Override
    public ProfilesUrls getProfileUrls() {
        return profileUrls;
    }

    @Override
    public SettingsUrl getSettingsUrls() {
        return settingsUrls;
    }

    @Override
    public AvailabilityResult getFlagpoles() {
        return flagpoles;
    }

    @Override
    public String getConfigEndpointUrl() {
        return configEndpointUrl;
    }
}
