package com.optimizely.JSON;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stand-in for the Optimizely SDK's goal model (the SDK is not served): a goal, its type, the
 * experiments it counts for and the elements that reach it, as the project data describes it.
 */
public class OptimizelyGoal {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("experimentIds")
    private List<String> experimentIds;
    @Expose
    @SerializedName("elementIds")
    private List<String> elementIds;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<String> getExperimentIds() {
        return experimentIds;
    }

    public List<String> getElementIds() {
        return elementIds;
    }

    public void setElementIds(List<String> elementIds) {
        this.elementIds = elementIds;
    }
}
