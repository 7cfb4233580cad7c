package com.optimizely.JSON;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Optimizely SDK's experiment model (the SDK is not served): an experiment with
 * its variations, as the project data describes it.
 */
public class OptimizelyExperiment {

    @Expose
    @SerializedName("experimentId")
    private String experimentId;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("variations")
    private List<OptimizelyVariation> variations = new ArrayList<OptimizelyVariation>();

    public String getExperimentId() {
        return experimentId;
    }

    public String getDescription() {
        return description;
    }

    public List<OptimizelyVariation> getVariations() {
        return variations;
    }
}
