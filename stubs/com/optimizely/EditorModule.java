package com.optimizely;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's editor module contract (the SDK is not served): what the
 * tree's editor module implements.
 */
public interface EditorModule {

    void enableGesture(View view);

    void initialize();

    void start();

    void setupEditMode();

    void setupPreviewMode();

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void sendScreenShotToEditor();

    void replayPreviewSettings();

    void socketBatchBegin();

    void socketBatchEnd();

    boolean sendObjectImmediate(JsonElement jsonElement);

    boolean sendMap(Map<String, Object> map);

    void setViewModule(ViewModule viewModule);
}
