package com.optimizely;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.editor.CallBack;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's experiment manager (the SDK is not served, and its experiment
 * server can't be reached): the project's experiments by id, none as nothing can be fetched, so a
 * variation forced on one changes nothing. A fetch has no server to ask: it keeps what is held and
 * reports success with an empty result.
 */
public class ExperimentManager {

    private final Map<String, OptimizelyExperiment> experiments = new LinkedHashMap<String, OptimizelyExperiment>();

    public Map<String, OptimizelyExperiment> getExperiments() {
        return experiments;
    }

    public void fetch(CallBack<String> callBack, boolean force) {
        callBack.onSuccess("");
    }

    /** Drops the forced variations (none are kept). */
    public void reset() {
    }

    void forceVariation(String experimentId, String variationId) {
    }
}
