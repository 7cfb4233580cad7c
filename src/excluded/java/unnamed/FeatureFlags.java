/*
 * Declares seven static flags, each built once in the static initializer from a string key and a
 * default value. There is one long, three booleans defaulting to false, two strings and one double
 * built through the general Flag constructor.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final Flag DYNAMITE_LOAD_FAIL_SAMPLE_RATE;
    public static final Flag REPORT_DYNAMITE_CRASH_IN_BACKGROUND_THREAD;
    public static final Flag PUBLIC_BETA_TRAFFIC_MULTIPLIER;
    public static final Flag SDK_CRASH_REPORT_CLASS_PREFIX;
    public static final Flag SDK_CRASH_REPORT_ENABLED;
    public static final Flag SDK_CRASH_REPORT_FULL_STACKTRACE;
    public static final Flag TRAPPED_EXCEPTION_SAMPLE_RATE;

    static {
        // ofLong takes its default first and its key second, while ofBoolean and ofString take the
        // key first.
        DYNAMITE_LOAD_FAIL_SAMPLE_RATE = Flag.ofLong(10_000L, "gads:dynamite_load:fail:sample_rate");
        REPORT_DYNAMITE_CRASH_IN_BACKGROUND_THREAD = Flag.ofBoolean("gads:report_dynamite_crash_in_background_thread", false);
        PUBLIC_BETA_TRAFFIC_MULTIPLIER = Flag.ofString("gads:public_beta:traffic_multiplier", "1.0");
        SDK_CRASH_REPORT_CLASS_PREFIX = Flag.ofString("gads:sdk_crash_report_class_prefix", "com.google.");
        SDK_CRASH_REPORT_ENABLED = Flag.ofBoolean("gads:sdk_crash_report_enabled", false);
        SDK_CRASH_REPORT_FULL_STACKTRACE = Flag.ofBoolean("gads:sdk_crash_report_full_stacktrace", false);
        // Built directly with 3 as the first argument and a boxed Double default of 0.01.
        TRAPPED_EXCEPTION_SAMPLE_RATE = new Flag(3, Double.valueOf(0.01d), "gads:trapped_exception_sample_rate");
    }
}
