/*
 * Receives the outcome of a remote config request. onStart logs a failure naming host and path,
 * and onStop parses a non-empty response into the config map, which isConfigEmpty then checks.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class RemoteConfigFetcher implements StringEventListener {

    public String host;
    public String path;
    public ConfigurableHelper listener;

    public HashMap config;

    @Override
    public final void onStart(String statusCode) {
        String log =
                "Failed to fetch remote config from "
                        + this.host
                        + this.path;

        // The literal "timeout" gets its own message; any other value is reported as a status
        // code, and a null value throws here.
        if (statusCode.equals("timeout")) {
            String message = log + " request timed out";
            Logger4.logException(new RuntimeException(message));
        } else {
            String message = log + " with status code: " + statusCode;
            Logger4.logException(new RuntimeException(message));
        }
    }

    @Override
    public final void onEvent(String s, EventBatch2 e) {}

    @Override
    public final void onStop(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                this.config = ConfigParser.parseMap(response);
            } catch (Exception exception) {
                String message = "Unable to parse remote config: ".concat(exception.getMessage());
                Logger4.logException(new RuntimeException(message));
            }
        }
    }

    public final boolean isConfigEmpty() {
        HashMap iter = this.config;

        return iter == null || iter.isEmpty();
    }
}
