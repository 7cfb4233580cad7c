package com.optimizely.editor.socket.handlers;

import com.optimizely.Core;

import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's handler of the web editor's "setVariable" message (the SDK is not
 * served, and the editor can't be reached, so no message comes to it). The tree only builds it.
 */
public class SetVariableHandler {

    public SetVariableHandler(Map<String, Object> variables, Core core) {
    }
}
