/*
 * Implements EndpointConfig on top of a PreferenceStore: each getter reads fixed keys and wraps
 * the strings in a URL or availability object, and saveConfig copies another EndpointConfig into
 * the same keys. saveConfig writes exactly the twenty keys the getters read, so getters after a
 * save reflect the saved config, with flagpoles round-tripped through toString and
 * AvailabilityFactory.parse.
 */
package unnamed;

public final class ConfigStore implements EndpointConfig {

    public final PreferenceStore storage;

    public ConfigStore(final PreferenceStore storage) {
        this.storage = storage;
    }

    /**
     * Throws NullPointerException for null; an empty string gives false and any other string true.
     */
    public static boolean isNonEmpty(String s) {
        return !s.isEmpty();
    }

    @Override
    public SettingsUrl getSettingsUrls() {
        return new SettingsUrl(this.storage.getPreference("storage.settings_url_key"));
    }

    @Override
    public FederatedUrls getFederatedUrls() {
        final PreferenceStore storage = this.storage;
        // Keys are passed in the order sign-in, register, under-13 skip, callback, authorise,
        // need-help, which the FederatedUrls constructor receives positionally.
        return new FederatedUrls(storage.getPreference("storage.federated_signin_url_key"),
                storage.getPreference("storage.federated_register_url_key"),
                storage.getPreference("storage.skip_under13_register_url_key"),
                storage.getPreference("storage.federated_callback_url_key"),
                storage.getPreference("storage.federated_authorise_url_key"),
                storage.getPreference("storage.federated_need_help_url_key"));
    }

    @Override
    public ProfilesUrls getProfileUrls() {
        return new ProfilesUrls(this.storage.getPreference("storage.profiles_list_url_key"));
    }

    @Override
    public AvailabilityResult getFlagpoles() {
        final PreferenceStore storage = this.storage;
        // Each flagpole is stored as the toString of an AvailabilityState, so parse has to read
        // back that form for saveConfig and this getter to agree.
        AvailabilityState signin = AvailabilityFactory.parse(storage.getPreference("storage.signin_flagpole_key"));
        AvailabilityState tokenRefresh = AvailabilityFactory.parse(storage.getPreference("storage.token_refresh_flagpole_key"));
        AvailabilityState profileCreation = AvailabilityFactory.parse(storage.getPreference("storage.profile_creation_flagpole_key"));
        AvailabilityState magicLinkVerify = AvailabilityFactory.parse(storage.getPreference("storage.magic_link_verify_flagpole_key"));
        return new AvailabilityResult(signin, tokenRefresh, profileCreation, magicLinkVerify);
    }

    @Override
    public String getConfigEndpointUrl() {
        return this.storage.getPreference("storage.config_endpoint_url_key");
    }

    @Override
    public AuthUrls getAuthUrls() {
        final PreferenceStore storage = this.storage;
        // The profiles-create URL is read from the v4 key, the same key saveConfig writes it to.
        return new AuthUrls(storage.getPreference("storage.signin_url_key"),
                storage.getPreference("storage.signout_url_key"),
                storage.getPreference("storage.refresh_url_key"),
                storage.getPreference("storage.user_details_url_key"),
                storage.getPreference("storage.profiles_create_url_key_v4"),
                storage.getPreference("storage.alexa_skill_enable_url_key"),
                storage.getPreference("storage.magic_link_verify_url_key"));
    }

    /**
     * Calls the getters of config once per field rather than caching their results, so a config
     * whose getters build new objects, like ConfigStore itself, re-reads storage for every key.
     * Writes go out one at a time with no rollback: if a flagpole is null its toString throws and
     * keys written earlier stay updated.
     */
    public void saveConfig(final EndpointConfig config) {
        final PreferenceStore storage = this.storage;
        // These auth keys match those read by getAuthUrls, so saving one ConfigStore into another
        // copies these URL strings as read.
        storage.putPreference("storage.signin_url_key", config.getAuthUrls().signinUrl);
        storage.putPreference("storage.signout_url_key", config.getAuthUrls().signoutUrl);
        storage.putPreference("storage.refresh_url_key", config.getAuthUrls().refreshUrl);
        storage.putPreference("storage.user_details_url_key", config.getAuthUrls().userDetailsUrl);
        storage.putPreference("storage.signin_flagpole_key", config.getFlagpoles().signinFlagpole.toString());
        storage.putPreference("storage.token_refresh_flagpole_key", config.getFlagpoles().tokenRefreshFlagpole.toString());
        storage.putPreference("storage.profile_creation_flagpole_key", config.getFlagpoles().profileCreationFlagpole.toString());
        storage.putPreference("storage.magic_link_verify_flagpole_key", config.getFlagpoles().magicLinkVerifyFlagpole.toString());
        storage.putPreference("storage.config_endpoint_url_key", config.getConfigEndpointUrl());
        storage.putPreference("storage.federated_signin_url_key", config.getFederatedUrls().signinUrl);
        storage.putPreference("storage.federated_register_url_key", config.getFederatedUrls().registerUrl);
        storage.putPreference("storage.skip_under13_register_url_key", config.getFederatedUrls().skipUnder13RegisterUrl);
        storage.putPreference("storage.federated_callback_url_key", config.getFederatedUrls().callbackUrl);
        storage.putPreference("storage.federated_authorise_url_key", config.getFederatedUrls().authoriseUrl);
        storage.putPreference("storage.federated_need_help_url_key", config.getFederatedUrls().needHelpUrl);
        storage.putPreference("storage.profiles_list_url_key", config.getProfileUrls().profilesListUrl);
        storage.putPreference("storage.profiles_create_url_key_v4", config.getAuthUrls().profilesCreateUrl);
        storage.putPreference("storage.settings_url_key", config.getSettingsUrls().settingsUrl);
        storage.putPreference("storage.alexa_skill_enable_url_key", config.getAuthUrls().alexaSkillEnableUrl);
        storage.putPreference("storage.magic_link_verify_url_key", config.getAuthUrls().magicLinkVerifyUrl);
    }
}
