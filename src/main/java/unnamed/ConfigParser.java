package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a remote config file of the Echo trackers (producers.json, masterbrands.json): one JSON
 * object whose keys are names and whose values are read as text (a producer's id, a masterbrand's
 * name).
 */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static HashMap parseMap(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        HashMap map = new HashMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.isNull(key) ? null : object.optString(key));
        }
        return map;
    }
}
