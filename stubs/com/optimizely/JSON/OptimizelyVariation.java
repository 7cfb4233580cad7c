package com.optimizely.JSON;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Optimizely SDK's variation model (the SDK is not served): one variation of an
 * experiment, as the project data describes it.
 */
public class OptimizelyVariation {

    @Expose
    @SerializedName("variationId")
    private String variationId;
    @Expose
    @SerializedName("description")
    private String description;

    public String getVariationId() {
        return variationId;
    }

    public String getDescription() {
        return description;
    }
}
