/*
 * Three uses share one class, chosen by the kind byte. Kind 0 pairs an app id with a session id,
 * kind 1 pairs an id with a duration, and both serialize to JSON. Kind 2 is a Lazy holder, where
 * first stores the initializer and second stores the cached value or the UNINITIALIZED marker.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import kotlin.Lazy;

public final class KeyedSessionPair implements Serializable, Lazy {
    public final byte kind;
    public Object first;
    public Object second;

    public KeyedSessionPair(String str, String str2, byte b) {
        this.kind = b;
        // Kind 1 sanitizes str2 without a null check. Every other kind, including 0, keeps a null
        // str2 as null.
        switch (b) {
            case 1:
                this.first = str != null ? StateTwentyTwoLayoutHelper.sanitize(str) : null;
                this.second = StateTwentyTwoLayoutHelper.sanitize(str2);
                return;
            default:
                this.first = str != null ? StateTwentyTwoLayoutHelper.sanitize(str) : null;
                this.second = str2 != null ? StateTwentyTwoLayoutHelper.sanitize(str2) : null;
                return;
        }
    }

    public JSONObject toJson() {
        // Any nonzero kind writes the id/duration form; only kind 0 writes id/session_id.
        if (this.kind != 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                JsonUtils.putAll(jSONObject, new Pair[]{new Pair("id", (String) this.first), new Pair("duration", (String) this.second)});
            } catch (Exception e) {
                Logger4.logException(new RuntimeException(BitUtil.concat("Unable to write Version to JSON String: ", e.getMessage())));
            }
            return jSONObject;
        }
        JSONObject appJson = new JSONObject();
        try {
            JsonUtils.putAll(appJson, new Pair[]{new Pair("id", (String) this.first), new Pair("session_id", (String) this.second)});
        } catch (Exception e) {
            Logger4.logException(new RuntimeException(BitUtil.concat("Unable to write App to JSON: ", e.getMessage())));
        }
        return appJson;
    }

    @Override // unnamed.Lazy
    public Object getValue() {
        Object obj = this.second;
        // The initializer in first runs only while second holds the UNINITIALIZED marker. After it
        // runs, the result is cached in second and first is cleared, so the initializer is called
        // at most once per initialized value.
        if (obj == UninitializedValue.UNINITIALIZED) {
            Function0 function0 = (Function0) this.first;
            function0.getClass();
            obj = function0.invoke();
            this.second = obj;
            this.first = null;
        }
        return obj;
    }

    @Override // kotlin.Lazy
    public boolean isInitialized() {
        return this.second != UninitializedValue.UNINITIALIZED;
    }

    public String toString() {
        byte b = this.kind;
        if (b != 0) {
            switch (b) {
                case 1:
                default:
                    return super.toString();
                case 2:
                    // For kind 2, toString does not force initialization; it prints the value only
                    // when one has already been computed.
                    return this.second != UninitializedValue.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
            }
        }
        return super.toString();
    }

    /**
     * This constructor sets only the kind, so first and second start as null; getValue runs an
     * initializer only after second has been set to UNINITIALIZED.
     */
    public KeyedSessionPair() {
        this.kind = (byte) 2;
    }
}
