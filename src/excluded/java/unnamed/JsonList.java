/*
 * Keeps an ordered list of DismissalFlag values in its own ArrayList, copied at construction, and
 * bases iteration, equality and hashing on that list. toJsonValue wraps the whole list as a single
 * DismissalFlag. toString writes each element in order into a JSON array with JSONStringer, and if
 * writing fails it logs the error and returns an empty string.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * A JSON list container.
 */
public final class JsonList implements Iterable<DismissalFlag>, JsonSerializable, MapMarker {

    /**
     * Shared empty instance, built through the constructor's null case.
     */
    public static final JsonList EMPTY = new JsonList(null);

    public final ArrayList<DismissalFlag> list;

    /**
     * Creates a new list holding a copy of the given values.
     *
     * @param list A list of {@link DismissalFlag} objects.
     */
    public JsonList(ArrayList<DismissalFlag> list) {
        // The copy keeps later changes to the caller's list out of this one, and null becomes an
        // empty list.
        this.list = list == null ? new ArrayList<DismissalFlag>() : new ArrayList<>(list);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Two JsonLists are equal when their element lists are equal in order, matching the
        // list-based hashCode.
        if (o instanceof JsonList) {
            ArrayList<DismissalFlag> objectList = ((JsonList) o).list;
            return this.list.equals(objectList);
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public Iterator<DismissalFlag> iterator() {
        return list.iterator();
    }

    @Override
    public DismissalFlag toJsonValue() {
        return DismissalFlag.Companion.wrap(this);
    }

    @Override
    public String toString() {
        String json;
        try {
            JSONStringer jsonStringer = new JSONStringer();
            jsonStringer.array();

            // Each value appends its own JSON to the array that is currently open.
            for (DismissalFlag value : list) {
                value.write(jsonStringer);
            }

            jsonStringer.endArray();
            json = jsonStringer.toString();
        } catch (JSONException e) {
            // A failed write yields an empty string instead of a partial array.
            UALog.e(e, "JsonList - Failed to create JSON String.");
            return "";
        } catch (StringIndexOutOfBoundsException e) {
            UALog.e(e, "JsonList - Failed to create JSON String.");
            return "";
        }

        // Guards against a null result so callers always get a String.
        if (json == null) {
            return "";
        }

        return json;
    }
}
