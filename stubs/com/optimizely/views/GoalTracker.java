package com.optimizely.views;

import com.optimizely.Core;
import com.optimizely.EditorModule;
import com.optimizely.OptimizelyViewModule;
import com.optimizely.helpers.Identifiers;
import com.optimizely.logging.PreviewLogger;

/**
 * Stand-in for the Optimizely SDK's goal tracker (the SDK is not served, and its results server
 * can't be reached): a goal reached is kept as an event in the core's preview log.
 */
public class GoalTracker {

    /** The goal types, by the key a goal carries. */
    public enum GoalType {
        MOBILE_TAP("mobile_tap"), MOBILE_VIEW("mobile_view");

        private final String key;

        GoalType(String key) {
            this.key = key;
        }

        public String key() {
            return key;
        }
    }

    private final Core core;

    public GoalTracker(Core core, OptimizelyViewModule viewModule, EditorModule editorModule) {
        this.core = core;
    }

    public void trackViewGoal(String viewElementId) {
        core.getPreviewLogger().add(PreviewLogger.LogType.GOAL,
                "View goal " + Identifiers.viewGoalId(viewElementId));
    }
}
