package com.optimizely;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.editor.CallBack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's experiment manager (the SDK is not served, and its experiment
 * server can't be reached): the project's experiments by id, none as nothing can be fetched, and
 * the variations forced on them (experiment id to variation id). A fetch has no server to ask:
 * it keeps what is held and reports success with an empty result.
 */
public class ExperimentManager {

    private final Map<String, OptimizelyExperiment> experiments = new LinkedHashMap<String, OptimizelyExperiment>();
    private final Map<String, String> forcedVariations = new HashMap<String, String>();

    public Map<String, OptimizelyExperiment> getExperiments() {
        return experiments;
    }

    public void fetch(CallBack<String> callBack, boolean force) {
        callBack.onSuccess("");
    }

    /** Drops the forced variations. */
    public void reset() {
        forcedVariations.clear();
    }

    void forceVariation(String experimentId, String variationId) {
        forcedVariations.put(experimentId, variationId);
    }
}
