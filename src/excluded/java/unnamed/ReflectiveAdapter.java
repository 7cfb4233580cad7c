/*
 * Wraps a Moshi adapter method and uses the kind byte to choose the behaviour. Reading goes
 * through readDirect for kind 1, and writing reflectively calls the wrapped method for kind 0.
 * Every other kind falls back to the inherited AdapterMethodBase behaviour.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveAdapter extends AdapterMethodBase {
    /**
     * Fixed at construction; it selects the branches in readValue and writeValue.
     */
    public final byte kind;

    public ReflectiveAdapter(Type type, Set set, Object obj, Method method, int i, int i2, boolean z, byte b) {
        super(type, set, obj, method, i, i2, z);
        this.kind = b;
    }

    @Override
    public Object readValue(JsonReader2 jsonReader) throws InvocationTargetException {
        switch (this.kind) {
            case 1:
                return readDirect(jsonReader);
            default:
                return super.readValue(jsonReader);
        }
    }

    @Override
    public void writeValue(JsonWriter2 jsonWriter, Object obj) throws IOException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                // Arguments: writer, value, then the delegate adapters
                JsonAdapter[] jsonAdapterArr = this.jsonAdapters;
                // Two extra slots sit ahead of the adapters, so two delegate adapters give a
                // four-entry array.
                Object[] objArr = new Object[jsonAdapterArr.length + 2];
                objArr[0] = jsonWriter;
                objArr[1] = obj;
                System.arraycopy(jsonAdapterArr, 0, objArr, 2, jsonAdapterArr.length);
                // An exception thrown inside the invoked method arrives wrapped as
                // InvocationTargetException and propagates to the caller. Only
                // IllegalAccessException is handled here.
                try {
                    this.method.invoke(this.adapter, objArr);
                } catch (IllegalAccessException unused) {
                    // An inaccessible method is passed to Validation.fail and is not rethrown
                    // here.
                    Validation.fail();
                }
                return;
            default:
                super.writeValue(jsonWriter, obj);
                return;
        }
    }
}
