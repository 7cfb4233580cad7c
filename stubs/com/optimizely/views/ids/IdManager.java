package com.optimizely.views.ids;

import android.view.View;

import com.optimizely.Core;
import com.optimizely.OptimizelyViewModule;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Optimizely SDK's view id manager (the SDK is not served): keeps the id given to
 * each view. The editor names elements by those same ids, so mapping an element id keeps it.
 */
public class IdManager {

    private final Map<String, WeakReference<View>> views = new HashMap<String, WeakReference<View>>();

    public IdManager(Core core, OptimizelyViewModule viewModule) {
    }

    public void setId(String id, View view) {
        views.put(id, new WeakReference<View>(view));
    }

    public String mapElementId(String elementId) {
        return elementId;
    }
}
