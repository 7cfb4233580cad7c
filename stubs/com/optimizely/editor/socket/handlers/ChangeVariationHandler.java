package com.optimizely.editor.socket.handlers;

import com.optimizely.Core;
import com.optimizely.OptimizelyViewModule;

import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's handler of the web editor's "changeVariation" message (the SDK is not
 * served, and the editor can't be reached, so no message comes to it). The tree only builds it.
 */
public class ChangeVariationHandler {

    public ChangeVariationHandler(Core core, OptimizelyViewModule viewModule, Map<String, Object> codeTests, Map<String, Object> variables) {
    }
}
