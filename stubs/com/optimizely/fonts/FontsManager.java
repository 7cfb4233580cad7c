package com.optimizely.fonts;

import com.optimizely.Core;
import com.optimizely.EditorModule;

/**
 * Stand-in for the Optimizely SDK's fonts manager (the SDK is not served). The tree only builds it.
 */
public class FontsManager {

    public FontsManager(Core core, EditorModule editorModule, FontLoader fontLoader) {
    }
}
