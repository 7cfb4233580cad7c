package com.optimizely.editor.socket.handlers;

/**
 * Stand-in for the Optimizely SDK's handler of the web editor's "highlightView" message (the SDK is not
 * served, and the editor can't be reached, so no message comes to it). The tree only builds it.
 */
public class HighlightViewHandler {

    public HighlightViewHandler() {
    }
}
