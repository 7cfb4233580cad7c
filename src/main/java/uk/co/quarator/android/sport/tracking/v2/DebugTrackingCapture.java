/*
 * Collects tracking actions in memory so they can be inspected while debugging. A single lazily
 * created instance holds a Vector that addAction appends to from within the tracking package, and
 * getActions hands that same Vector to any caller. Each entry is a DebugAction, which can be
 * parcelled, with its custom parameters written as a count followed by key and value pairs.
 */
package uk.co.quarator.android.sport.tracking.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Singleton that keeps the tracking actions it is given, for debugging.
 */
public final class DebugTrackingCapture {

    /**
     * Keeps actions in the order addAction received them.
     */
    private Vector<DebugAction> actions;

    private static DebugTrackingCapture instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static DebugTrackingCapture getInstance() {
        if (instance == null) {
            instance = new DebugTrackingCapture();
        }
        return instance;
    }

    private DebugTrackingCapture() {
        actions = new Vector<DebugAction>();
    }

    void addAction(String counterName, String type, String actionName, Map<String, String> customParams) {
        actions.add(new DebugAction(counterName, type, actionName, customParams));
    }

    public Vector<DebugAction> getActions() {
        return actions;
    }

    public static class DebugAction implements Parcelable {

        final String counterName;
        public final String type;
        public final String actionName;
        final Map<String, String> customParams;

        DebugAction(String counterName, String type, String actionName, Map<String, String> customParams) {
            this.counterName = counterName;
            this.type = type;
            this.actionName = actionName;
            this.customParams = customParams;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.counterName);
            dest.writeString(this.type);
            dest.writeString(this.actionName);
            // The map is written as its size followed by alternating key and value strings; a null
            // map is written as size 0, so it reads back as an empty map rather than null.
            if(customParams != null) {
                int customParamsSize = customParams.size();
                dest.writeInt(customParamsSize);
                for(Map.Entry<String, String> entry : customParams.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            } else {
                dest.writeInt(0);
            }

        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected DebugAction(Parcel in) {
            this.counterName = in.readString();
            this.type = in.readString();
            this.actionName = in.readString();

            // Reads the count first, then that many key and value pairs, matching the layout
            // writeToParcel produces; the HashMap is presized to the count.
            int customParamsSize = in.readInt();
            this.customParams = new HashMap<String, String>(customParamsSize);
            for(int i = 0; i < customParamsSize; i++) {
                String key = in.readString();
                String value = in.readString();
                customParams.put(key, value);
            }
        }

        public static final Parcelable.Creator<DebugAction> CREATOR = new Parcelable.Creator<DebugAction>() {
            public DebugAction createFromParcel(Parcel source) {
                return new DebugAction(source);
            }

            public DebugAction[] newArray(int size) {
                return new DebugAction[size];
            }
        };

        @Override
        public String toString() {

            // Builds a multi-line dump: counterName, type and actionName lines, a blank line, a
            // customParams header, then one tab-indented key -> value line per custom parameter.
            String output = "counterName -> " + counterName + "\n" +
                    "type - > " + type + "\n" +
                    "actionName -> " + actionName + "\n" + "\n" +
                    "customParams -> " + "\n";

            for (Map.Entry<String, String> entry : customParams.entrySet()) {
                output += "\t" + entry.getKey() + " -> " + entry.getValue() + "\n";
            }

            return output;
        }
    }
}
