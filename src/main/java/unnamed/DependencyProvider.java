/*
 * Acts as a zero-argument factory: the byte given at construction picks which object each call to
 * invoke returns. Most kinds construct a new component around AnalyticsProvider.core(), and some
 * also pull other pieces from AnalyticsProvider. Construction only stores the byte, so
 * AnalyticsProvider is read at call time. Kinds without a case fall through to a serializer
 * lookup.
 */
package unnamed;



import kotlin.jvm.functions.Function0;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeableContent;

public final class DependencyProvider implements Function0{
    /**
     * Set once at construction and never changed; values outside the listed cases reach the
     * default branch.
     */
    public final byte kind;

    public DependencyProvider(byte b) {
        this.kind = b;
    }

    // Creates the instance selected by kind.
    @Override
    public final Object invoke() {
        // For example, kind 2 yields a PairHolder built from core() and sessionManager(), while
        // kind 23 matches no case and returns the default.
        switch (kind) {
            case 0:
                return new ViewabilityReporter(AnalyticsProvider.core());
            case 1:
                return new SessionManager(AnalyticsProvider.core());
            case 2:
                return new PairHolder(AnalyticsProvider.core(), AnalyticsProvider.sessionManager());
            case 3:
                return new WrappedSource(AnalyticsProvider.core());
            case 4:
                return new CacheManager(AnalyticsProvider.core());
            case 5:
                return new ThemeProvider(AnalyticsProvider.core());
            case 6:
                return new AnalyticsPreferenceStore(AnalyticsProvider.core());
            case 7:
                return new ImageLoader(AnalyticsProvider.core());
            case 8:
                return new NetworkMonitor2(AnalyticsProvider.core());
            case 9:
                return new AnalyticsTracker2(AnalyticsProvider.core());
            case 10:
                // The result of core() is not used; the tracker is built from the fixed byte 29
                // instead.
                AnalyticsProvider.core();
                return new AlexaLinkingTracker((byte) 29);
            case 11:
                return new ConfigHolder4(AnalyticsProvider.core());
            case 12:
                return new RequestHandler2(AnalyticsProvider.core(), AnalyticsProvider.configLoader(), AnalyticsProvider.sessionManager());
            case 13:
                // Reads the value held in AnalyticsProvider.wrappedSource and casts it, rather
                // than building a new WrappedSource as kind 3 does.
                return new RequiredDependency((WrappedSource) AnalyticsProvider.wrappedSource.getValue());
            case 14:
                return new ConfigLoader(AnalyticsProvider.core());
            case 15:
                return new EventBus3(AnalyticsProvider.core());
            case 16:
                return new AnalyticsUserSession(AnalyticsProvider.core());
            case 17:
                return new ErrorReporter(AnalyticsProvider.core());
            // Kinds 18-22 and 26-28 (kotlinx.serialization plugin output: the schema classes' lazily built child
            // serializers) are set aside in DependencyProvider.library.java; nothing in the app creates them.
            case 25:
                return new Dp(0.0F);
            default:
                // Returns the entry at index 1 of SwipeableContent's child serializers; any kind
                // without a case, such as 23 or 24, ends here.
                return ((kotlinx.serialization.internal.GeneratedSerializer) SwipeableContent.Companion.serializer()).childSerializers()[1];
        }
    }
}
