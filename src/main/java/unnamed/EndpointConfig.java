package unnamed;

/**
 * The sign-in toolkit's identity (IDCTA) config as it is read: parsed from the network
 * (ParsedConfig) or from preferences (ConfigStore). ConfigStore.saveConfig keeps one.
 */
public interface EndpointConfig {
    AuthUrls getAuthUrls();

    FederatedUrls getFederatedUrls();

    ProfilesUrls getProfileUrls();

    SettingsUrl getSettingsUrls();

    AvailabilityResult getFlagpoles();

    String getConfigEndpointUrl();
}
