package com.optimizely.editor;

import com.google.gson.JsonElement;
import com.optimizely.Core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's socket to the web editor (the SDK is not served, and the
 * editor can't be reached): it keeps its handlers by message name; a message sent goes nowhere, those
 * sent between {@link #beginBatch()} and {@link #endBatch()} together at the end. No message comes
 * from the editor. Once closed, sending throws {@link IllegalStateException}.
 */
public class EditorSocket {

    public static String host;

    private final Map<String, List<Object>> handlers = new LinkedHashMap<String, List<Object>>();
    private List<Object> batch;
    private boolean open;
    private boolean closed;

    public EditorSocket(String editorToken, String deviceId, Core core) {
    }

    public void addHandler(String message, Object handler) {
        List<Object> list = handlers.get(message);
        if (list == null) {
            list = new ArrayList<Object>();
            handlers.put(message, list);
        }
        list.add(handler);
    }

    public void connect() {
        open = !closed;
    }

    public void close() {
        open = false;
        closed = true;
    }

    public void beginBatch() {
        batch = new ArrayList<Object>();
    }

    public void endBatch() {
        List<Object> messages = batch;
        batch = null;
        if (messages != null) {
            for (Object message : messages) {
                send(message);
            }
        }
    }

    public void send(JsonElement message) {
        send((Object) message);
    }

    public void send(Map<String, Object> message) {
        send((Object) message);
    }

    private void send(Object message) {
        if (!open) {
            throw new IllegalStateException("Socket closed");
        }
        if (batch != null) {
            batch.add(message);
        }
    }
}
