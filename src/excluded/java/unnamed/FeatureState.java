/*
 * Holds a text value tagged by a kind byte, which is either a constant's label or JSON text read
 * from an app raw resource. The application constructor reads the whole resource into json, and
 * loadToggles later parses its "toggles" array into a map from names to booleans. The named
 * constants (kinds 0 to 2) keep their label in json and print it from toString. As a
 * ValueConsumer, accept passes json on to a TextReceiver.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.android.sport.SportApplicationImpl;

public final class FeatureState implements ValueConsumer {
    public static FeatureState instance;
    /**
     * Kinds 0 to 2 come from the named constants, 3 from the resource constructor and 4 from the
     * no-argument constructor; toString returns json only for 0 to 2.
     */
    public final byte kind;
    /**
     * Holds the label for constants and the joined resource text for kind 3; the no-argument
     * constructor never assigns it, so it stays null there.
     */
    public String json;

    public static final FeatureState FLAT = new FeatureState("FLAT", (byte)0);
    public static final FeatureState HALF_OPENED = new FeatureState("HALF_OPENED", (byte)0);
    public static final FeatureState ENABLED = new FeatureState("ENABLED", (byte)1);
    public static final FeatureState DISABLED = new FeatureState("DISABLED", (byte)1);
    public static final FeatureState DESTROYED = new FeatureState("DESTROYED", (byte)1);
    public static final FeatureState ASSUME_AES_GCM = new FeatureState("ASSUME_AES_GCM", (byte)2);
    public static final FeatureState ASSUME_XCHACHA20POLY1305 = new FeatureState("ASSUME_XCHACHA20POLY1305", (byte)2);
    public static final FeatureState ASSUME_CHACHA20POLY1305 = new FeatureState("ASSUME_CHACHA20POLY1305", (byte)2);
    public static final FeatureState ASSUME_AES_CTR_HMAC = new FeatureState("ASSUME_AES_CTR_HMAC", (byte)2);
    public static final FeatureState ASSUME_AES_EAX = new FeatureState("ASSUME_AES_EAX", (byte)2);
    public static final FeatureState ASSUME_AES_GCM_SIV = new FeatureState("ASSUME_AES_GCM_SIV", (byte)2);

    /**
     * Leaves json null, so this instance has no text for accept or loadToggles to work on.
     */
    public FeatureState() {
        this.kind = (byte)4;
    }

    public FeatureState(SportApplicationImpl application) {
        this.kind = (byte)3;
        // raw resource holding the feature toggles JSON
        InputStream inputStream = application.getResources().openRawResource(2131886088);
        // Calling getClass throws NullPointerException if the stream is null, so it acts as a null
        // check before the reader is built.
        inputStream.getClass();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // readLine strips line terminators and none are added back, so the lines "{\"a\":" and
            // "1}" become "{\"a\":1}"; this is harmless for JSON whitespace between tokens.
            while(true) {
                String readLine = bufferedReader.readLine();
                if(readLine == null) {
                    break;
                }

                stringBuilder.append(readLine);
            }
        } catch (IOException e) {
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
            }
        }

        // An IOException ends the loop silently, so json may hold only the text read before the
        // failure.
        this.json = stringBuilder.toString();
    }

    /**
     * Parses json again on every call. For {"toggles":[{"name":"x","value":true}]} the result is
     * {x=true}, and a repeated name keeps its last value.
     */
    public HashMap loadToggles() {
        HashMap toggles = new HashMap();

        try {
            JSONObject root = new JSONObject(this.json);
            JSONArray array = root.getJSONArray("toggles");
            array.getClass();

            // Visits indices 0 up to length minus 1, each mapped through SwitchFunction with
            // selector 10; the next line casts each result to JSONObject, so the mapping must
            // yield one object per index.
            for (Iterator iterator = SequenceUtils.map(CollectionsKt.asSequence(RangeUtils.until(0, array.length())), new SwitchFunction(array, (byte)10))
                    .iterator(); iterator.hasNext();) {
                JSONObject obj = (JSONObject)iterator.next();
                String key = obj.getString("name");
                // A missing or non-boolean "value" throws JSONException, which ends the loop;
                // entries already put stay in the returned map.
                boolean value = obj.getBoolean("value");
                toggles.put(key, value);
            }
        } catch (JSONException e) {
            AppLogger.instance.debug(e, "Unable to load feature toggles");
        }

        return toggles;
    }

    /**
     * A receiver that is not a TextReceiver throws ClassCastException.
     */
    @Override
    public void accept(Object receiver) {
        ((TextReceiver)receiver).receive(this.json);
    }

    @Override
    public String toString() {
        // Kinds 3 and 4 fall to Object's default text rather than the JSON.
        switch(this.kind) {
            case 0:
                return this.json;
            case 1:
                return this.json;
            case 2:
                return this.json;
            default:
                return super.toString();
        }
    }

    /**
     * The label is stored in json, which is why toString returns it for these kinds.
     */
    public FeatureState(String label, byte kind) {
        this.kind = kind;
        this.json = label;
    }
}
