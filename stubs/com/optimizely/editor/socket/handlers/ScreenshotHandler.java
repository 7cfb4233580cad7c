package com.optimizely.editor.socket.handlers;

import com.optimizely.editor.Screenshot;

/**
 * Stand-in for the Optimizely SDK's handler of the web editor's "getAll" and "getScreenshot" message (the SDK is not
 * served, and the editor can't be reached, so no message comes to it). The tree only builds it.
 */
public class ScreenshotHandler {

    public ScreenshotHandler(Screenshot screenshot) {
    }
}
