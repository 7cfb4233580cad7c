/*
 * Task that sends a props JSON string to the script side of registered view hierarchies whose tag
 * is in viewTags and whose startTime is not after this task's timestamp. doInBackground produces
 * the string and onPostExecute hands it on, with mode choosing the route. Mode 0 always serializes
 * props and marks matching hierarchies state 3, skipping those already in that state. Other modes
 * send only when props differ from the JSON stored in the handler's context, and mark hierarchies
 * state 2.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyUpdateTask extends BaseTask {
    public final byte mode;
    public final HashSet viewTags;
    public final JSONObject props;
    public final long timestamp;

    public ViewHierarchyUpdateTask(MessageHandlerMap handler, HashSet viewTagList, JSONObject props, long timestamp, byte mode) {
        super(handler);
        this.mode = mode;
        // Copied so later changes to the caller's set do not change which tags this task updates.
        this.viewTags = new HashSet(viewTagList);
        this.props = props;
        this.timestamp = timestamp;
    }

    @Override
    public final void onProgressUpdate(String uiUpdate) {
        switch (this.mode) {
            case 0:
                applyNativeUpdate(uiUpdate);
                super.onProgressUpdate(uiUpdate);
                break;
            default:
                // A null or empty string, as doInBackground returns when props are unchanged,
                // updates no view.
                if (!TextUtils.isEmpty(uiUpdate)) {
                    ViewTreeRegistry registry = ViewTreeRegistry.instance;
                    if (registry != null) {
                        Iterator entries = Collections.unmodifiableCollection(registry.entries).iterator();

                        while (entries.hasNext()) {
                            ViewEntry viewEntry = (ViewEntry) entries.next();
                            if (this.viewTags.contains(viewEntry.tag) && this.timestamp >= viewEntry.hierarchy.startTime) {
                                viewEntry.hierarchy.state = (byte) 2;
                                ScriptCalls.callMethod(viewEntry.hierarchy.getView(), "setNativeViewHierarchy", uiUpdate, viewEntry.hierarchy.view);
                            }
                        }
                    }
                }

                super.onProgressUpdate(uiUpdate);
        }
    }

    public void applyNativeUpdate(String nativeUiUpdate) {
        ViewTreeRegistry registry = ViewTreeRegistry.instance;
        if (registry != null) {
            Iterator i = Collections.unmodifiableCollection(registry.entries).iterator();

            while (i.hasNext()) {
                ViewEntry viewEntry = (ViewEntry) i.next();
                // The state check keeps a hierarchy already in state 3 from receiving the same
                // call again.
                if (this.viewTags.contains(viewEntry.tag) && this.timestamp >= viewEntry.hierarchy.startTime && viewEntry.hierarchy.state != (byte) 3) {
                    viewEntry.hierarchy.state = (byte) 3;
                    ScriptCalls.callMethod(viewEntry.hierarchy.getView(), "setNativeViewHierarchy", nativeUiUpdate, viewEntry.hierarchy.view);
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] param) {
        String uiUpdate;
        switch (this.mode) {
            case 0:
                uiUpdate = this.props.toString();
                break;
            default:
                uiUpdate = null;
                MessageHandlerMap saveTask = this.handler;
                // Stores the new props in the handler's context, so a later task with equal JSON
                // returns null and skips the update.
                if (!JsonUtils.isSameJson(this.props, (JSONObject) saveTask.context)) {
                    saveTask.context = this.props;
                    uiUpdate = this.props.toString();
                }
        }

        return uiUpdate;
    }

    @Override
    public final void onPostExecute(Object param) {
        switch (this.mode) {
            case 0:
                String str = (String) param;
                this.applyNativeUpdate(str);
                // Mode 0 applies the update here and then runs only the base onProgressUpdate,
                // bypassing this class's override.
                super.onProgressUpdate(str);
                break;
            default:
                this.onProgressUpdate((String) param);
        }
    }
}
