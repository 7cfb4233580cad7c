/*
 * Defines the singleton experiment for the personalised tab feed test, with key
 * sportapp_psfv_personalised_tab_feed_2 and the variants control and personalised_feed.
 */
package unnamed;

import java.util.List;

public final class SportPersonalisedAbTestTwo extends Experiment {

    public String toString() {
        return "SportPersonalisedPsfvABTwo";
    }

    public int hashCode() {
        return 314547085;
    }

    /**
     * Equality checks only the type, so all instances are equal and share one constant hash code.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SportPersonalisedAbTestTwo))
            return false;
        return true;
    }
    public static final SportPersonalisedAbTestTwo personalisedTabFeedTwo= new SportPersonalisedAbTestTwo("sportapp_psfv_personalised_tab_feed_2", kotlin.collections.CollectionsKt.listOf(new String[]{"control", "personalised_feed"}));

    public SportPersonalisedAbTestTwo(String key, List vars) {
        super(key, vars);}
}
