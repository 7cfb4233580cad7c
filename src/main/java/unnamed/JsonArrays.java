package unnamed;

import java.util.List;

import org.json.JSONArray;

/** JSON arrays of analytics events. */
public final class JsonArrays {
    private JsonArrays() {
    }

    /** Each event as its own JSON object, in list order. */
    public static JSONArray toJsonArray(List events) {
        JSONArray array = new JSONArray();
        for (Object event : events) {
            array.put(((JsonBackedModel) event).toJson());
        }
        return array;
    }
}
