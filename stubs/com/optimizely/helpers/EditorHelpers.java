package com.optimizely.helpers;

import android.app.Activity;

/**
 * Stand-in for the Optimizely SDK's editor helper factory (the SDK is not served).
 */
public final class EditorHelpers {

    private EditorHelpers() {
    }

    public static EditorHelper from(Activity activity) {
        return new EditorHelper(activity);
    }
}
