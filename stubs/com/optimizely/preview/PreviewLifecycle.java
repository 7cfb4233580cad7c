package com.optimizely.preview;

import android.app.Activity;

import com.optimizely.Core;
import com.optimizely.OptimizelyEditorModule;
import com.optimizely.OptimizelyViewModule;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Optimizely SDK's preview lifecycle hooks (the SDK is not served): once
 * attached, it keeps the activity in front, from its resume to its pause.
 */
public final class PreviewLifecycle {

    private static boolean attached;
    private static WeakReference<Activity> resumed = new WeakReference<Activity>(null);

    private PreviewLifecycle() {
    }

    public static void attach(Core core, OptimizelyViewModule viewModule, OptimizelyEditorModule editorModule) {
        attached = true;
    }

    public static void onResume(Activity activity) {
        if (attached) {
            resumed = new WeakReference<Activity>(activity);
        }
    }

    public static void onPause(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<Activity>(null);
        }
    }
}
