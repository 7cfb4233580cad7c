package com.optimizely;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.JSON.OptimizelyGoal;

import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the Optimizely SDK's view module contract (the SDK is not served): what the tree's
 * view module implements.
 */
public interface ViewModule {

    void initialize(OkHttpClient client);

    void stopViewModule();

    boolean isAssetCached(Map map);

    void prepareAssets(Map map);

    void loadGoals(List<OptimizelyGoal> goals, Map<String, OptimizelyExperiment> activeExperiments,
                   Map<String, Set<String>> goalExperiments);

    void setEditorModule(EditorModule editorModule);
}
