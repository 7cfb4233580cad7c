/*
 * Analytics event named "viewability" that gathers typed values in several ordered maps and turns
 * them into JSON. Entries in properties go to the top level of the base event's JSON, while each
 * other map becomes a nested object under its own key. Any exception during this is logged and an
 * empty JSONObject returned.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewabilityEvent extends BaseEvent {
    public final Map<String, TypedValue3> eventMap;
    public final Map<String, TypedValue3> experienceMap;
    public final Map<String, TypedValue3> groupMap;
    public final Map<String, TypedValue3> subgroupMap;
    public final Map<String, TypedValue3> itemMap;
    public final Map<String, TypedValue3> subitemMap;
    public final Map<String, TypedValue3> mvMap;
    public final Map<String, TypedValue3> userMap;
    public final Map<String, TypedValue3> uploaderMap;
    public final Map<String, TypedValue3> errorMap;
    public final Map<String, TypedValue3> properties;

    public ViewabilityEvent(AnalyticsContext analyticsContext) {
        super(analyticsContext, "viewability");
        // Each map keeps insertion order, so values are put into the JSON in the order they were
        // added.
        this.eventMap = new LinkedHashMap<>();
        this.experienceMap = new LinkedHashMap<>();
        this.groupMap = new LinkedHashMap<>();
        this.subgroupMap = new LinkedHashMap<>();
        this.itemMap = new LinkedHashMap<>();
        this.subitemMap = new LinkedHashMap<>();
        this.mvMap = new LinkedHashMap<>();
        this.userMap = new LinkedHashMap<>();
        this.uploaderMap = new LinkedHashMap<>();
        this.errorMap = new LinkedHashMap<>();
        this.properties = new LinkedHashMap<>();
    }

    public static void putNestedMap(JSONObject jsonObject, String key, Map<String, TypedValue3> map)
            throws JSONException {
        // An empty map adds nothing, so its key is absent rather than an empty object.
        if (!map.isEmpty()) {
            final JSONObject nestedObject = new JSONObject();
            for (Map.Entry<String, TypedValue3> entry : map.entrySet()) {
                String propertyKey = entry.getKey();
                TypedValue3 typedValue3 = entry.getValue();
                // String arrays become JSON arrays, with a null array written as an empty one;
                // other types are put with their raw value.
                if (typedValue3.type == AttributeType.STRING_ARRAY) {
                    String[] arr = typedValue3.asStringArray();
                    nestedObject.put(propertyKey, new JSONArray(arr != null ? arr : new String[0]));
                } else {
                    // JSONObject.put removes the name when the value is null, so null values leave
                    // no key.
                    nestedObject.put(propertyKey, typedValue3.value);
                }
            }
            jsonObject.put(key, nestedObject);
        }
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jsonObject = super.toJson();
            for (Map.Entry<String, TypedValue3> entry : properties.entrySet()) {
                // put replaces existing names, so a property can override a base field, and a
                // nested map written later replaces a property of the same name.
                jsonObject.put(entry.getKey(), entry.getValue().value);
            }
            putNestedMap(jsonObject, "event", eventMap);
            putNestedMap(jsonObject, "experience", experienceMap);
            putNestedMap(jsonObject, "group", groupMap);
            putNestedMap(jsonObject, "subgroup", subgroupMap);
            putNestedMap(jsonObject, "item", itemMap);
            putNestedMap(jsonObject, "subitem", subitemMap);
            putNestedMap(jsonObject, "mv", mvMap);
            putNestedMap(jsonObject, "user", userMap);
            putNestedMap(jsonObject, "uploader", uploaderMap);
            putNestedMap(jsonObject, "error", errorMap);

            return jsonObject;
        } catch (Exception e) {
            Logger4.logException(
                    new RuntimeException(
                            "Unable to write AEGISEvent to JSON String: " + e.getMessage()));
            return new JSONObject();
        }
    }
}
