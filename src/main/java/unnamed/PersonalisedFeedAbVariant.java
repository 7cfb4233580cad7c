/*
 * A single A/B experiment with a fixed identifier and two arms, control and personalised_feed. Any
 * two instances count as equal, and all share one constant hash code, which keeps equals and
 * hashCode consistent.
 */
package unnamed;

import java.util.List;

public final class PersonalisedFeedAbVariant extends Experiment {
    public static final PersonalisedFeedAbVariant PERSONALISED_TAB_VARIANT;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Equality ignores the experiment's name and arms, so any two instances of this class are
        // equal.
        if (!(obj instanceof PersonalisedFeedAbVariant))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1631597215;
    }

    @Override
    public final String toString() {
        return "SportPersonalisedPsfvABThree";
    }

    public PersonalisedFeedAbVariant(String someString,List someList) {
        super(someString,someList);
    }

    static {
        PersonalisedFeedAbVariant personalisedFeedAbVariant = new PersonalisedFeedAbVariant("sportapp_psfv_personalised_tab_feed_3",kotlin.collections.CollectionsKt.listOf(new String[] {"control","personalised_feed"}));
        PERSONALISED_TAB_VARIANT = personalisedFeedAbVariant;
    }
}
