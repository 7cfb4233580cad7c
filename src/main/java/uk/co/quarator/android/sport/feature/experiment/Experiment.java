package uk.co.quarator.android.sport.feature.experiment;

/**
 * The "experiment" feature of the older screens: the experiment the user takes part in, by name,
 * and the variant they see. Nothing in this version assigns variants, so every user is in the
 * control variant.
 */
public final class Experiment {
    public static final String CONTROL = "control";

    private final String name;
    private final String variant;

    public Experiment(String name, String variant) {
        this.name = name;
        this.variant = variant;
    }

    public String getName() {
        return name;
    }

    public String getVariant() {
        return variant;
    }
}
