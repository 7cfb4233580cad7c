package com.optimizely.helpers;

import android.app.Activity;

/**
 * Stand-in for the Optimizely SDK's editor helper of a screen (the SDK is not served). The tree
 * calls none of its members.
 */
public class EditorHelper {

    EditorHelper(Activity activity) {
    }
}
