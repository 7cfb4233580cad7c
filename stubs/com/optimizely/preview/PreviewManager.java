package com.optimizely.preview;

import com.optimizely.Core;
import com.optimizely.OptimizelyEditorModule;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's preview manager (the SDK is not served): the preview settings
 * (experiment id to variation id). Applying them puts the core in preview mode and has the editor
 * module replay them; exiting puts it back in normal mode and drops the forced variations.
 */
public class PreviewManager {

    private final Core core;
    private final OptimizelyEditorModule editorModule;
    private Map<String, String> settings = new LinkedHashMap<String, String>();

    public PreviewManager(Core core, OptimizelyEditorModule editorModule) {
        this.core = core;
        this.editorModule = editorModule;
    }

    public Map<String, String> getSettings() {
        return settings;
    }

    public void setSettings(Map<String, String> settings) {
        this.settings = new LinkedHashMap<String, String>(settings);
    }

    public void clearSettings() {
        settings.clear();
    }

    public void apply() {
        core.setMode(Core.Mode.PREVIEW);
        editorModule.replayPreviewSettings();
    }

    public void exit() {
        core.setMode(Core.Mode.NORMAL);
        core.getExperimentManager().reset();
    }
}
