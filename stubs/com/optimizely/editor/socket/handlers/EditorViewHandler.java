package com.optimizely.editor.socket.handlers;

import com.optimizely.OptimizelyEditorModule;
import com.optimizely.OptimizelyViewModule;

/**
 * Stand-in for the Optimizely SDK's handler of the web editor's "getAll" message (the SDK is not
 * served, and the editor can't be reached, so no message comes to it). The tree only builds it.
 */
public class EditorViewHandler {

    public EditorViewHandler(OptimizelyEditorModule editorModule, OptimizelyViewModule viewModule) {
    }
}
