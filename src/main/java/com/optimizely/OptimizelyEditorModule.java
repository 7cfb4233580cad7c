/*
 * Connects the app to a remote editor and drives edit and preview modes for the shared core. It
 * owns the editor socket, the preview manager and the screenshot helper. One shared instance is
 * made and registered with the core; initialize builds the preview manager and screenshot helper,
 * and setupEditMode registers socket message handlers, connects and waits for a class loader task.
 * The send and batch methods route messages over that socket; failures are logged, and a closed
 * socket drops the core back to normal mode and stops the editor. setViewModule must run before
 * initialize for a screenshot helper to exist.
 */
package com.optimizely;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import com.google.gson.JsonElement;
import com.optimizely.editor.EditorSocket;
import com.optimizely.editor.Screenshot;
import com.optimizely.editor.socket.handlers.ChangeVariationHandler;
import com.optimizely.editor.socket.handlers.ClearChangesHandler;
import com.optimizely.editor.socket.handlers.CodeTestsHandler;
import com.optimizely.editor.socket.handlers.EditorViewHandler;
import com.optimizely.editor.socket.handlers.GetViewHandler;
import com.optimizely.editor.socket.handlers.HighlightViewHandler;
import com.optimizely.editor.socket.handlers.InfoHandler;
import com.optimizely.editor.socket.handlers.ScreenshotHandler;
import com.optimizely.editor.socket.handlers.SetCodeTestHandler;
import com.optimizely.editor.socket.handlers.SetVariableHandler;
import com.optimizely.editor.socket.handlers.SetViewPropertyHandler;
import com.optimizely.editor.socket.handlers.StartPreviewHandler;
import com.optimizely.editor.socket.handlers.VariablesHandler;
import com.optimizely.editor.socket.handlers.ViewModuleHandler;
import com.optimizely.editor.socket.handlers.ViewTreeHandler;
import com.optimizely.helpers.Identifiers;
import com.optimizely.integration.ClassLoaderTask;
import com.optimizely.preview.PreviewIntents;
import com.optimizely.preview.PreviewLifecycle;
import com.optimizely.preview.PreviewManager;
import com.optimizely.util.ExecutorProvider;
import com.optimizely.util.PreviewData;
import com.optimizely.views.EditGestures;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Editor module responsible for editor-related functionalities.
 */
public class OptimizelyEditorModule implements EditorModule {

  EditorSocket socket;
  PreviewManager previewManager;
  Screenshot screenshot;
  Core optimizely;

  private OptimizelyViewModule viewModule;

  /**
   * Singleton shared instance
   */
  static OptimizelyEditorModule sharedInstance;

  /**
   * Writes a static field on EditorSocket, so the value is shared by all sockets rather than held
   * per module.
   */
  private static void setSocketHost(String host) {
    EditorSocket.host = host;
  }

  /**
   * Synchronized method to return a singleton of this class
   * @param core
   * @return OptimizelyEditorModule
   */
  static synchronized OptimizelyEditorModule sharedInstance(Core core) {
    if (sharedInstance == null) {
      sharedInstance = new OptimizelyEditorModule(core);
    }
    // Registration runs on every call, not only when the instance is created. The instance keeps
    // the core from the first call unless setOptimizely replaces it.
    core.registerEditorModule(sharedInstance);
    return sharedInstance;
  }

  OptimizelyEditorModule(Core optimizely) {
    this.optimizely = optimizely;
  }

  public void setOptimizely(Core optimizely) {
    this.optimizely = optimizely;
  }

  @Override
  public void enableGesture(View view) {
    if (viewModule != null) {
      EditGestures.enable(view, optimizely, this, viewModule);
    }
  }

  @Override
  public void initialize() {
    // Without an app context nothing is built, so previewManager and screenshot stay null and
    // getPreviewManager returns null.
    if (optimizely.getAppContext() != null) {
      if (viewModule != null) {
        // The screenshot helper needs the view module, so it is created only when setViewModule
        // ran earlier with an OptimizelyViewModule.
        screenshot = new Screenshot(optimizely, this, viewModule);
      }
      previewManager = new PreviewManager(optimizely, this);
    }
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void start() {
  }

  /**
   * Sets up socket
   */
  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void setupEditMode() {
    // Preview lifecycle hooks are attached before the socket is created.
    PreviewLifecycle.attach(optimizely, viewModule, this);
    socket = new EditorSocket(optimizely.editorToken, Identifiers.deviceId(), optimizely);
    // Several handlers are registered under "getAll", alongside one handler per single-purpose
    // message name. View-related handlers are added only when the core reports a view module.
    socket.addHandler("getAll", new InfoHandler(optimizely, this));
    if (optimizely.hasViewModule()) {
      socket.addHandler("getAll", new ClearChangesHandler(optimizely, this, viewModule));
      socket.addHandler("getAll", new ViewTreeHandler(optimizely, viewModule, this));
      if (screenshot != null) {
        socket.addHandler("getAll", new ScreenshotHandler(screenshot));
      }
      socket.addHandler("getView", new GetViewHandler(optimizely, viewModule, this));
      socket.addHandler("setViewProperty", new SetViewPropertyHandler(optimizely, viewModule));
      socket.addHandler("getScreenshot", new ScreenshotHandler(screenshot));
      socket.addHandler("highlightView", new HighlightViewHandler());
      socket.addHandler("getAll", new EditorViewHandler(this, viewModule));
      socket.addHandler("getAll", new ViewModuleHandler(viewModule));
    }

    socket.addHandler("clearChanges", new ClearChangesHandler(optimizely, this, viewModule));
    socket.addHandler("changeVariation", new ChangeVariationHandler(optimizely, viewModule, optimizely.codeTests , optimizely.variables));
    socket.addHandler("getAll", new CodeTestsHandler(optimizely.codeTests));
    socket.addHandler("getAll", new VariablesHandler(optimizely.variables));
    socket.addHandler("setCodeTest", new SetCodeTestHandler(optimizely.codeTests, optimizely));
    socket.addHandler("setVariable", new SetVariableHandler(optimizely.variables, optimizely));
    socket.addHandler("startPreview", new StartPreviewHandler(optimizely, this));

    // Every handler is registered before connect, so messages that arrive once connected find
    // them.
    socket.connect();
    AsyncTask<Void, Void, Void> task = new ClassLoaderTask(optimizely)
        .setForce(true)
        .setSynchronous(true)
        .executeOnExecutor(ExecutorProvider.get());
    try {
      // Blocks the calling thread until the forced class loader task ends. A failure or
      // interruption is only logged, so onEditModeReady below still fires.
      task.get();
    } catch (InterruptedException | ExecutionException e) {
      optimizely.logError(false,
          ClassLoaderTask.class.getSimpleName(),
          e.getClass().getSimpleName(),
          "Unable to finish class loader task when starting edit mode");
    }
    optimizely.editorListener.onEditModeReady();
  }

  /**
   * Sets up preview mode features
   */
  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void setupPreviewMode() {
    // A fresh PreviewData replaces any earlier preview state before the class loader task starts.
    optimizely.previewData = new PreviewData();
    AsyncTask<Void, Void, Void> task = new ClassLoaderTask(optimizely)
        .setSynchronous(true)
        .setForce(true)
        .executeOnExecutor(ExecutorProvider.get());
    PreviewLifecycle.attach(optimizely, viewModule, this);
    try {
      // Waits for the task started above; the lifecycle attach runs while the task may still be
      // loading. Errors are logged and not rethrown.
      task.get();
    } catch (InterruptedException | ExecutionException e) {
      optimizely.logError(false,
          ClassLoaderTask.class.getSimpleName(),
          e.getClass().getSimpleName(),
          "Unable to finish class loader task when starting preview");
    }
  }

  public void onActivityCreated(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
    PreviewLifecycle.onPause(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    PreviewLifecycle.onResume(activity);
    // On each resume the lifecycle hook sees the resume first, then PreviewIntents gets the
    // activity's current intent.
    PreviewIntents.handle(activity.getIntent(), optimizely, this);
  }

  public void tearDownEditMode() {
    if (socket != null) {
      socket.close();
    }
  }

  @Override
  public void sendScreenShotToEditor() {
    // Relies on initialize having created the screenshot helper, which needs an app context and a
    // view module.
    screenshot.send();
  }

  @Override
  public void replayPreviewSettings() {
    // Clears the experiment manager first, then forces each stored choice again. Entries map
    // experiment id to variation id, so {"12": "34"} becomes forceVariation("34", "12").
    optimizely.getExperimentManager().reset();
    for (Map.Entry<String, String> e : getPreviewSettings().entrySet()) {
      Core.forceVariation(e.getValue(), e.getKey());
    }
  }

  public Map<String, String> getPreviewSettings() {
    return getPreviewManager().getSettings();
  }

  public PreviewManager getPreviewManager() {
    return previewManager;
  }

  @Override
  public void socketBatchBegin() {
    // socket is assigned only in setupEditMode, so before that the call is logged and skipped.
    if (socket == null) {
      optimizely.log(true, "Optimizely Logging", "Tried to send message on null socket");
    } else {
      socket.beginBatch();
    }
  }

  @Override
  public void socketBatchEnd() {
    if (socket == null) {
      optimizely.log(true, "Optimizely Logging",
          "Tried to send message when the socket is not ready. Check your network connection and try entering edit mode again.");
    } else {
      try {
        if (false) {
          throw (IOException) null;
        }
        socket.endBatch();
      } catch (IOException e) {
        optimizely.log(true, "Optimizely Logging", "Error sending messages " + e.getLocalizedMessage());
      } catch (NullPointerException e) {
        optimizely.log(true, "Optimizely Logging",
            "Tried to send message when the socket is not ready. Check your network connection and try entering edit mode again.");
      } catch (IllegalStateException e) {
        optimizely.log(true, "Optimizely Logging",
            "Socket closed due to inactivity. Restart your app andre-enter edit mode when you're ready to continue editing.");
        // A closed socket ends editing: the core returns to normal mode and the editor is stopped.
        optimizely.mode = Core.Mode.NORMAL;
        optimizely.stopEditor();
      }
    }
  }

  @Override
  public boolean sendObjectImmediate(JsonElement jsonElement) {
    // Returns false when there is no socket or when the send throws NullPointerException.
    boolean sentMessage = false;
    if (socket == null) {
      optimizely.log(true, "Optimizely Logging",
          "Tried to send message when the socket is not ready. Check your network connection and try entering edit mode again.");
    } else {
      try {
        socket.send(jsonElement);
      } catch (NullPointerException e) {
        optimizely.log(true, "Optimizely Logging",
            "Tried to send message when the socket is not ready. Check your network connection and try entering edit mode again.");
        return sentMessage;
      } catch (IllegalStateException e) {
        optimizely.log(true, "Optimizely Logging",
            "Socket closed due to inactivity. Restart your app andre-enter edit mode when you're ready to continue editing.");
        optimizely.mode = Core.Mode.NORMAL;
        optimizely.stopEditor();
      }
      sentMessage = true;
    }
    return sentMessage;
  }

    @Override
    public boolean sendMap(Map<String, Object> stringObjectMap) {
        boolean sendMessage = false;
        if (socket == null) {
            optimizely.log(true, "Optimizely Logging",
                    "Tried to send message when the socket is not ready. Check your network connection and try entering edit mode again.");
        } else {
            try {
                // Same handling as sendObjectImmediate, but the map goes to the socket's map-based
                // send.
                socket.send(stringObjectMap);
            } catch (NullPointerException e) {
                optimizely.log(true, "Optimizely Logging",
                        "Tried to send message when the socket is not ready. Check your network connection and try entering edit mode again.");
                return sendMessage;
            } catch (IllegalStateException e) {
                optimizely.log(true, "Optimizely Logging",
                        "Socket closed due to inactivity. Restart your app andre-enter edit mode when you're ready to continue editing.");
                optimizely.mode = Core.Mode.NORMAL;
                optimizely.stopEditor();
            }
            sendMessage = true;
        }
        return sendMessage;
    }

  /**
   * Gets the screenshot helper
   * @return Screenshot
   */
  public Screenshot getScreenshot() {
    return screenshot;
  }

  /**
   * Gets the socket object
   * @return EditorSocket
   */
  public EditorSocket getSocket() {
    return socket;
  }

  public OptimizelyViewModule getViewModule() {
    return viewModule;
  }

  @Override
  public void setViewModule(ViewModule viewModule) {
    // Any other ViewModule implementation is ignored and the earlier view module is kept; null is
    // ignored too, since isInstance(null) is false.
    if (OptimizelyViewModule.class.isInstance(viewModule)) {
      this.viewModule = (OptimizelyViewModule) viewModule;
    }
  }


}
