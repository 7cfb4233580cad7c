package com.optimizely.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import com.optimizely.Core;
import com.optimizely.OptimizelyEditorModule;
import com.optimizely.OptimizelyViewModule;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's screenshot helper (the SDK is not served): draws the
 * foreground activity's window into a PNG and sends it to the editor through the editor module,
 * base64 under "screenshot". Nothing is sent while no activity with a laid-out window is in front.
 */
public class Screenshot {

    private final OptimizelyEditorModule editorModule;
    private final OptimizelyViewModule viewModule;

    public Screenshot(Core core, OptimizelyEditorModule editorModule, OptimizelyViewModule viewModule) {
        this.editorModule = editorModule;
        this.viewModule = viewModule;
    }

    public void send() {
        Activity activity = viewModule.getViews() == null ? null : viewModule.getForegroundActivity();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        bitmap.recycle();
        Map<String, Object> message = new HashMap<String, Object>();
        message.put("screenshot", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        editorModule.sendMap(message);
    }
}
