package com.optimizely;

import android.content.Context;
import android.util.Log;

import com.optimizely.logging.PreviewLogger;
import com.optimizely.util.PreviewData;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's core (the SDK is not served, and its servers and editor can't
 * be reached): one instance holding the registered editor and view modules, the mode, the
 * experiments, the live variables and code tests, the preview data and the preview log. The
 * editor is enabled while an editor module is registered; stopping the editor drops it. Messages
 * go to the Android log, errors also to the preview log. Only the members the tree calls.
 */
public class Core {

    public enum Mode {
        NORMAL, PREVIEW
    }

    /** Hears when edit mode is set up. */
    public interface EditorListener {
        void onEditModeReady();
    }

    private static Core instance;

    String editorToken;
    Map<String, Object> codeTests = new HashMap<String, Object>();
    Map<String, Object> variables = new HashMap<String, Object>();
    EditorListener editorListener = new EditorListener() {
        @Override
        public void onEditModeReady() {
            Log.i("Optimizely Logging", "Edit mode ready");
        }
    };
    PreviewData previewData;
    Mode mode = Mode.NORMAL;

    private final ExperimentManager experimentManager = new ExperimentManager();
    private final PreviewLogger previewLogger = new PreviewLogger();
    private EditorModule editorModule;
    private ViewModule viewModule;

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }

    public static void forceVariation(String variationId, String experimentId) {
        getInstance().experimentManager.forceVariation(experimentId, variationId);
    }

    /** The context the SDK was started with; nothing in the app starts it, so there is none. */
    public Context getAppContext() {
        return null;
    }

    /** Registers the editor module, joined to the view module when one is registered. */
    public void registerEditorModule(EditorModule module) {
        editorModule = module;
        if (viewModule != null) {
            module.setViewModule(viewModule);
            viewModule.setEditorModule(module);
        }
    }

    /** Registers the view module, joined to the editor module when one is registered. */
    public void registerViewModule(ViewModule module) {
        viewModule = module;
        if (editorModule != null) {
            editorModule.setViewModule(module);
            module.setEditorModule(editorModule);
        }
    }

    public EditorModule getEditorModule() {
        return editorModule;
    }

    public boolean hasViewModule() {
        return viewModule != null;
    }

    public boolean isEditorEnabled() {
        return editorModule != null;
    }

    public void stopEditor() {
        editorModule = null;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public ExperimentManager getExperimentManager() {
        return experimentManager;
    }

    /** The project's experiments, as the experiment manager holds them. */
    public ExperimentManager getProjectData() {
        return experimentManager;
    }

    public PreviewLogger getPreviewLogger() {
        return previewLogger;
    }

    /** Logs a message; the first argument's meaning is shown nowhere, and every message is logged. */
    public void log(boolean userFacing, String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs an error, and keeps it in the preview log. */
    public void logError(boolean userFacing, String tag, String errorName, String message) {
        Log.e(tag, errorName + ": " + message);
        previewLogger.add(PreviewLogger.LogType.ERROR, message);
    }

    public void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
