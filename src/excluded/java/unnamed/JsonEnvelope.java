package unnamed;

import org.json.JSONObject;

/**
 * Pairs a JSON object with its EnvelopeInfo. Both are fixed at construction.
 */
public final class JsonEnvelope {
   public final JSONObject json;
   public final EnvelopeInfo info;

   public JsonEnvelope(JSONObject json, EnvelopeInfo info) {
      this.json = json;
      this.info = info;
   }
}
