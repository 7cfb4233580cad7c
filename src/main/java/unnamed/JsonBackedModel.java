/*
 * Serializable base for models that render themselves to JSON, keeping a parent view mode and a
 * label fixed at construction.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class JsonBackedModel implements Serializable {
    public final ViewMode parent;
    public final String label;

    public abstract JSONObject toJson();

    public JsonBackedModel(ViewMode etViewRecursive, String str) {
        this.parent = etViewRecursive;
        this.label = str;
    }
}
