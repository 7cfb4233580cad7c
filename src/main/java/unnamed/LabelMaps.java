package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Turns the Echo labels (name to text) into tracker parameters of type STRING. */
public final class LabelMaps {

    private LabelMaps() {
    }

    public static HashMap toParamValues(HashMap labels) {
        HashMap values = new HashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) labels.entrySet()) {
            Object text = entry.getValue();
            values.put(entry.getKey(), new TypedValue3(AttributeType.STRING, text == null ? null : String.valueOf(text)));
        }
        return values;
    }
}
