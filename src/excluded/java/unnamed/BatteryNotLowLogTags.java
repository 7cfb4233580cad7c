/*
 * Holds one log tag, built by the shared prefix helper from a fixed tracker name.
 */
package unnamed;

public abstract class BatteryNotLowLogTags
{

    public static final String TAG = LoggerTags.withPrefix("BatteryNotLowTracker");

}
