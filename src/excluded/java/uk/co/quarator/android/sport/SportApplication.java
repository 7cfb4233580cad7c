/*
 * Sets up app-wide state when the process starts. onCreate stores the instance that getInstance
 * returns, initialises configuration, the cache directory, lifecycle, features and the cookie sync
 * manager, then branches on the build type. Development builds apply debug context and global
 * config overrides. Other builds call the HockeyApp hook and register metrics when the runtime
 * environment allows it. The hero widget update service starts last, and only when it is enabled.
 */
package uk.co.quarator.android.sport;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.webkit.CookieSyncManager;

import uk.co.quarator.android.sport.bastion.HeroWidgetUpdateService;
import uk.co.quarator.android.sport.components.AppComponentProvider;
import uk.co.quarator.android.sport.config.ConfigManager;
import uk.co.quarator.android.sport.config.debug.DebugConfig;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.lifecycle.LifecycleInitializer;
import uk.co.quarator.android.sport.settings.AppSettings;
import uk.co.quarator.android.sport.settings.runtime.RuntimeEnvironment;
import uk.co.quarator.android.sport.util.BuildInfo;

public class SportApplication extends Application {

    private static SportApplication instance;

    public static SportApplication getInstance() {
        return instance;
    }

    private void initMetrics() {
        RuntimeEnvironment env = new RuntimeEnvironment(this);
        // Metrics register only when RuntimeEnvironment reports them enabled, and initMetrics is
        // called only for non-development builds.
        if (env.isMetricsEnabled()) {
            Log.d("SportApplication", "Initialising metrics manager.");
            net.hockeyapp.android.metrics.MetricsManager.register(this, this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object during every initialiser call below;
        // before onCreate runs it returns null.
        instance = this;

        Log.v("SportApplication", "onCreate");
        ConfigManager.init(this);
        AppComponentProvider.setCacheDirectory(getCacheDir().getAbsolutePath());
        LifecycleInitializer.initialize(this);
        FeatureRegistry.initialize(this);
        CookieSyncManager.createInstance(this);

        if (BuildInfo.isDevelopmentBuild()) {
            DebugConfig debugConfig = new DebugConfig(this);
            ConfigManager.applyContextOverride(this, debugConfig.getContextOverride());
            ConfigManager.applyGlobalOverride(debugConfig.getGlobalOverride());
        }

        if (!BuildInfo.isDevelopmentBuild()) {
            net.hockeyapp.android.b_2.a(this);

            // Metrics manager
            initMetrics();
        }

        // Hero Widget.
        if (AppSettings.isHeroWidgetEnabled()) {
            startService(new Intent(this, HeroWidgetUpdateService.class));
        }
    }
}
