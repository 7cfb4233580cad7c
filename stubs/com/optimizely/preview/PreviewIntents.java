package com.optimizely.preview;

import android.content.Intent;

import com.optimizely.Core;
import com.optimizely.OptimizelyEditorModule;

/**
 * Stand-in for the Optimizely SDK's handling of preview intents (the SDK is not served). Those
 * intents come from the web editor, which can't be reached, so no activity is started with one
 * and nothing is done.
 */
public final class PreviewIntents {

    private PreviewIntents() {
    }

    public static void handle(Intent intent, Core core, OptimizelyEditorModule editorModule) {
    }
}
