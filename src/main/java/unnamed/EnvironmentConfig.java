/*
 * Keeps the selected back-end environment in two places. getEnv and setEnv work on an in-memory
 * PreferenceDelegate whose default is "live". getBaseUrl instead reads the "environment" key from
 * the SportApplication shared preferences and turns it into a base URL.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class EnvironmentConfig {
    public static final KProperty[] envProperties;
    public static final EnvironmentConfig INSTANCE;
    public static final PreferenceDelegate envPreference;

    static {
        // Kotlin property reference for env, which describes the delegated property backed by
        // envPreference.
        envProperties = new KProperty[]{new PropertyReference1Impl(EnvironmentConfig.class, "env", "getEnv()Ljava/lang/String;", 0)};
        INSTANCE = new EnvironmentConfig();
        envPreference = new PreferenceDelegate("live");
    }

    /** The back-end environment the app talks to (env, envPreference's value): "live" unless set. */
    public final String getEnv() {
        return envPreference.value;
    }

    public final void setEnv(String env) {
        envPreference.value = env;
    }

    public static String getBaseUrl(Context context) {
        context.getClass();
        // Mode 0 is Context.MODE_PRIVATE, and a missing key gives "live".
        SharedPreferences preferences = context.getSharedPreferences("SportApplication", 0);
        preferences.getClass();
        String environment = preferences.getString("environment", "live");
        environment.getClass();
        // The hash picks a case and equals confirms it, because different strings can share a
        // hash. For example, "stage" hashes to 109757182, passes equals and gets the stage URL.
        // "live" and any other unmatched value fall through to the production URL.
        switch (environment.hashCode()) {
            case 104431:
                if (environment.equals("int")) {
                    return "https://www.int.app.example";
                }
                break;
            case 3556498:
                if (environment.equals("test")) {
                    return "https://www.test.app.example";
                }
                break;
            case 109757182:
                if (environment.equals("stage")) {
                    return "https://www.stage.app.example";
                }
                break;
        }
        return "https://www.app.example";
    }
}
