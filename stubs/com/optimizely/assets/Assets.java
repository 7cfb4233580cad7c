package com.optimizely.assets;

import com.optimizely.Core;
import com.optimizely.EditorModule;
import com.optimizely.OptimizelyViewModule;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the Optimizely SDK's asset cache (the SDK is not served, and its asset server can't
 * be reached): an asset, as the map describing it, is cached once prepared.
 */
public class Assets {

    private final Set<Map> prepared = new HashSet<Map>();

    public Assets(Core core, OptimizelyViewModule viewModule, EditorModule editorModule, OkHttpClient client) {
    }

    public boolean isCached(Map asset) {
        return prepared.contains(asset);
    }

    public void prepare(Map asset) {
        prepared.add(asset);
    }
}
