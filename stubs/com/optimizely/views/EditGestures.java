package com.optimizely.views;

import android.view.View;

import com.optimizely.Core;
import com.optimizely.OptimizelyEditorModule;
import com.optimizely.OptimizelyViewModule;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Optimizely SDK's editor gestures (the SDK is not served): keeps the views the
 * gestures are enabled on. No gesture is defined anywhere the tree shows, so none is listened for.
 */
public final class EditGestures {

    private static final Set<View> ENABLED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private EditGestures() {
    }

    public static void enable(View view, Core core, OptimizelyEditorModule editorModule,
                              OptimizelyViewModule viewModule) {
        ENABLED.add(view);
    }
}
