/*
 * Wraps a Moshi adapter and picks one of three behaviours by kind. Kind 0 forces nulls to be
 * written, kind 1 forces reads to fail on unknown names, and any other kind writes whole-number
 * Doubles as integers. Each forced flag is set only for the delegate call and restored in finally.
 * As a result the caller's reader or writer keeps its own setting whether the delegate returns or
 * throws.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

public final class JsonAdapterWrapper extends JsonAdapter {
    public final byte kind;
    public final JsonAdapter delegate;

    public JsonAdapterWrapper(JsonAdapter jsonAdapter, byte b) {
        this.kind = b;
        this.delegate = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader2 jsonReader) {
        switch (this.kind) {
            case 0:
                return this.delegate.fromJson(jsonReader);
            case 1:
                // The reader's own setting is saved here so the finally block can put it back.
                boolean z = jsonReader.failOnUnknown;
                jsonReader.failOnUnknown = true;
                try {
                    return this.delegate.fromJson(jsonReader);
                } finally {
                    jsonReader.failOnUnknown = z;
                }
            default:
                jsonReader.getClass();
                return this.delegate.fromJson(jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public boolean isLenient() {
        switch (this.kind) {
            case 0:
                return this.delegate.isLenient();
            case 1:
                return this.delegate.isLenient();
            default:
                return super.isLenient();
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter2 jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                boolean z = jsonWriter.serializeNulls;
                jsonWriter.serializeNulls = true;
                try {
                    this.delegate.toJson(jsonWriter, obj);
                    return;
                } finally {
                    jsonWriter.serializeNulls = z;
                }
            case 1:
                this.delegate.toJson(jsonWriter, obj);
                return;
            default:
                jsonWriter.getClass();
                if (obj instanceof Double) {
                    // Whole-number doubles are written without a fractional part
                    if (((Number) obj).doubleValue() % 1.0d == 0.0d) {
                        // For example, 3.0 is written as 3 while 2.5 reaches the else branch; NaN
                        // and infinities also go there, because their remainder is NaN, not zero.
                        jsonWriter.value((long) ((Number) obj).doubleValue());
                    } else {
                        jsonWriter.value(((Number) obj).doubleValue());
                    }
                    return;
                } else {
                    this.delegate.toJson(jsonWriter, obj);
                    return;
                }
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.delegate + ".serializeNulls()";
            case 1:
                return this.delegate + ".failOnUnknown()";
            default:
                return super.toString();
        }
    }
}
