package com.optimizely.views;

import com.optimizely.OptimizelyViewModule;

/**
 * Stand-in for the Optimizely SDK's view helper (the SDK is not served). The tree only builds it.
 */
public class ViewHelper {

    public ViewHelper(OptimizelyViewModule viewModule) {
    }
}
