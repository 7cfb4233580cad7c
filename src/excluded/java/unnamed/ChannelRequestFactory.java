/*
 * Creates request builders pointed at a URL taken from cached remote settings, falling back to the
 * device URL in the config options only when the constructor allowed it. That permission is
 * computed once at construction, so later option changes do not affect it. Options are always read
 * through the config's options provider.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import com.urbanairship.AirshipConfigOptions;

public final class ChannelRequestFactory {
    public final boolean useDefaultUri;
    public final ApplicationState preferences;
    public final AppConfigProvider context;
    public final TaggedDispatcher2 config;
    public final SessionSource sessionSource;

    public ChannelRequestFactory(TaggedDispatcher2 config, AppConfigProvider context, ApplicationState preferences, SessionSource sessionSource) {
        this.config = config;
        this.context = context;
        this.preferences = preferences;
        this.sessionSource = sessionSource;
        AirshipConfigOptions configOptions = getConfigOptions();
        // Fallback is off if the device manufacturer equals the checked literal ignoring case, if
        // initial remote config is required, or if an initial config URL is set; it is on only
        // when none of these holds.
        useDefaultUri = (("huawei").equalsIgnoreCase(Build.MANUFACTURER) || configOptions.requireInitialRemoteConfig || configOptions.initialConfigUrl != null) ? false : true;
    }

    public final AirshipConfigOptions getConfigOptions() {
        return ((ConfigOptionsProvider) this.config.optionsProvider).getOptions();
    }

    /**
     * For example, ("", "x", true) gives "x", (null, "x", false) gives null, and ("a", "x", false)
     * gives "a".
     */
    public static String firstNonEmpty(String first, String second, boolean secondAllowed) {
        if (first != null && first.length() != 0) {
            return first;
        }
        if (!secondAllowed || second == null || second.length() == 0) {
            return null;
        }
        return second;
    }

    public final RequestBuilder createRequest() {
        SettingsPayload cache = this.preferences.getOrCreateCache();
        String uri = cache.settings != null ? cache.settings.uri : null;
        String url = firstNonEmpty(uri, getConfigOptions().deviceUrl, this.useDefaultUri);
        RequestBuilder request = new RequestBuilder();
        // With no usable URL the builder's value stays null rather than holding a parsed Uri.
        request.value = url != null ? Uri.parse(url).buildUpon() : null;
        return request;
    }

    public final ClientSession getClient() {
        return (ClientSession) this.sessionSource.get();
    }
}
