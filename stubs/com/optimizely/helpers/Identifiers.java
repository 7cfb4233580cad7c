package com.optimizely.helpers;

import java.util.UUID;

/**
 * Stand-in for the Optimizely SDK's identifiers (the SDK is not served): this device's id, made
 * once a process, and the id a view goal is tracked under.
 */
public final class Identifiers {

    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private Identifiers() {
    }

    public static String deviceId() {
        return DEVICE_ID;
    }

    public static String viewGoalId(String elementId) {
        return "view:" + elementId;
    }
}
