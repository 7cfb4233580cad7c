/*
 * Holds a response: status code, body bytes, a compressed flag, the header pairs as an
 * unmodifiable list, and the same headers as a name-to-value map. The first constructor builds
 * that map itself, and the second takes a map from the caller as given. toHeaderList goes the
 * other way, from a map to a list of pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ResponseData {
    public final byte[] body;
    public final boolean isCompressed;
    public final Map headersMap;
    public final List headers;
    public final int statusCode;

    public ResponseData(int code, byte[] rawBody, boolean isCompressed, List headers) {
        Map result;
        // A null header list gives a null map and an empty one gives the shared empty map.
        if (headers == null) {
            result = null;
        } else {
            if (headers.isEmpty()) {
                result = Collections.EMPTY_MAP;
            } else {
                // Header names are compared ignoring case, and a later pair overwrites an earlier
                // one with the same name. For "Set-Cookie: a" followed by "set-cookie: b", the map
                // keeps the first key, Set-Cookie, with value b.
                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                for (HeaderPair pair : (List<HeaderPair>) headers) {
                    String k = pair.name;
                    String v = pair.value;
                    treeMap.put(k, v);
                }
                result = treeMap;
            }
        }
        this.statusCode = code;
        this.body = rawBody;
        this.headersMap = result;
        if (headers == null) {
            headers = null;
        } else {
            // An unmodifiable view, so callers cannot change the list through this object, but
            // changes made to the original list still show through.
            headers = Collections.unmodifiableList(headers);
        }
        this.headers = headers;
        this.isCompressed = isCompressed;
    }

    /**
     * The map is taken as given, with no check that it matches the header list.
     */
    public ResponseData(int code, byte[] rawBody, Map headersMap, List headers, boolean isCompressed) {
        this.statusCode = code;
        this.body = rawBody;
        if (headers == null) {
            headers = null;
        } else {
            headers = Collections.unmodifiableList(headers);
        }
        this.headers = headers;
        this.isCompressed = isCompressed;
        this.headersMap = headersMap;
    }

    /**
     * A null map gives null and an empty map gives the shared empty list; otherwise there is one
     * HeaderPair per entry, in the map's iteration order, with keys and values cast to String.
     */
    public static List toHeaderList(Map map) {
        if (map == null) {
            return null;
        }
        List result;
        if (map.isEmpty()) {
            result = Collections.EMPTY_LIST;
        } else {
            result = new ArrayList(map.size());
            for (Object obj : map.entrySet()) {
                Map.Entry item = (Map.Entry) obj;
                HeaderPair pair = new HeaderPair((String) item.getKey(), (String) item.getValue());
                result.add(pair);
            }
        }
        return result;
    }
}
