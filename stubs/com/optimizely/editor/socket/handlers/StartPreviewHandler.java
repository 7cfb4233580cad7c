package com.optimizely.editor.socket.handlers;

import com.optimizely.Core;
import com.optimizely.OptimizelyEditorModule;

/**
 * Stand-in for the Optimizely SDK's handler of the web editor's "startPreview" message (the SDK is not
 * served, and the editor can't be reached, so no message comes to it). The tree only builds it.
 */
public class StartPreviewHandler {

    public StartPreviewHandler(Core core, OptimizelyEditorModule editorModule) {
    }
}
