package com.optimizely.views;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.optimizely.Core;
import com.optimizely.EditorModule;
import com.optimizely.OptimizelyViewModule;

/**
 * Stand-in for the Optimizely SDK's view tracker (the SDK is not served): follows the app's
 * activities to know which one is in front, until stopped, and hands out the goal tracker.
 */
public class ViewTracker {

    private final Application application;
    private final GoalTracker goalTracker;
    private Activity foreground;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            foreground = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (foreground == activity) {
                foreground = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public ViewTracker(Context context, Core core, OptimizelyViewModule viewModule, EditorModule editorModule,
                       GoalTracker goalTracker, ViewHelper viewHelper) {
        this.application = (Application) context.getApplicationContext();
        this.goalTracker = goalTracker;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public void stop() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
        foreground = null;
    }

    public GoalTracker getGoalTracker() {
        return goalTracker;
    }

    public Activity getForegroundActivity() {
        return foreground;
    }
}
