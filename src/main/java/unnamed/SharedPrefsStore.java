/*
 * ViewModel holding a SharedPreferences handle, telemetry hub, config loader and reporter given at
 * construction. Its cached config, listener and session state start null, and isReady starts
 * false.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class SharedPrefsStore extends ViewModel {
    /**
     * A one-element list holding StoredEntry's Kotlin class, shared by all instances.
     */
    public static final List ALLOWED_TYPES = CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(StoredEntry.class));
    public final TelemetryHub clock;
    public final ConfigLoader logger;
    public ConfigSnapshot cachedConfig;
    public boolean isReady;
    public StatefulLambda listener;
    public LinkState sessionState;
    public final SharedPreferences prefs;
    public final TaggedHolder2 reporter;

    public SharedPrefsStore(SharedPreferences prefs, TelemetryHub clock, ConfigLoader logger, HomepageController migrator, TaggedHolder2 initialState) {
        this.prefs = prefs;
        this.clock = clock;
        this.logger = logger;
        this.reporter = initialState;
    }
}
