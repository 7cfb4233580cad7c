/*
 * Binds a JSON property name to its reflective Field and the Moshi JsonAdapter paired with it, all
 * set once in the constructor.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

public final class JsonFieldEntry {
    public final String name;
    public final Field reflectField;
    public final JsonAdapter adapter;

    public JsonFieldEntry(String name, Field reflectField, JsonAdapter adapter) {
        this.name = name;
        this.reflectField = reflectField;
        this.adapter = adapter;
    }
}
