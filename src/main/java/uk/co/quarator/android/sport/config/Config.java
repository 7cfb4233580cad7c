package uk.co.quarator.android.sport.config;

/**
 * The build's fixed settings that the status request is made from: the API base, the platform
 * name and the app version.
 */
public final class Config {
    public static String baseUrl = "https://sport-app-api.example";
    public static String platform = "android";
    public static String version = "9.25.0.32547";

    private Config() {
    }
}
