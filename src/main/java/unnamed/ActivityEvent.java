/*
 * Event model that turns into JSON in one of two layouts, chosen by the constructor and recorded
 * in variant. Variant 0 normalizes its strings with TextNormalizer and writes one flat object:
 * time, event_type, url, destination, producer, nested content, and a player object when
 * attachment is set. Variant 1 keeps its strings as given and parses time as the base JSON object.
 * It adds event_time, destination and producer to that base, plus nested app and event objects.
 * Several fields change meaning between the two variants. Errors while building JSON are sent to
 * ErrorReporter, and an object is returned in place of the error.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityEvent extends JsonBackedModel {
   public final byte variant;
   public final String eventType;
   public final String time;
   public final String producer;
   /**
    * Holds a ContentJson in variant 0 and a destination string in variant 1.
    */
   public final Serializable content;
   /**
    * Mutable. In variant 0 it may later hold a ValueWrapper2 whose value becomes
    * player.playhead_position; in variant 1 it is the producer name.
    */
   public Serializable attachment;
   public final String payload;
   public final String type;
   public final String url;

   public ActivityEvent(String payload, String time, String eventType, String url, String type, String producer, ContentJson content) {
      super(ViewMode.ACTIVITY, (String)null);
      this.variant = 0;
      this.content = content;
      String normalizedPayload;
      // Optional values stay null instead of being normalized. Time and eventType are passed to
      // normalize whether or not they are null.
      if (payload != null) {
         normalizedPayload = TextNormalizer.normalize(payload);
      } else {
         normalizedPayload = null;
      }

      this.payload = normalizedPayload;
      this.time = TextNormalizer.normalize(time);
      this.eventType = TextNormalizer.normalize(eventType);
      String normalizedUrl;
      if (url != null) {
         normalizedUrl = TextNormalizer.normalize(url);
      } else {
         normalizedUrl = null;
      }

      this.url = normalizedUrl;
      String normalizedType;
      if (type != null) {
         normalizedType = TextNormalizer.normalize(type);
      } else {
         normalizedType = null;
      }

      this.type = normalizedType;
      String normalizedProducer;
      if (producer != null) {
         normalizedProducer = TextNormalizer.normalize(producer);
      } else {
         normalizedProducer = null;
      }

      this.producer = normalizedProducer;
   }

   @Override
   public final JSONObject toJson() {
      // Variant 0 comes from the ContentJson constructor, and any other value comes from the
      // all-string one.
      switch (this.variant) {
         case 0: {
            Pair[] pairs = new Pair[7];
            ContentJson contentJson = (ContentJson)this.content;
            JSONObject json = new JSONObject();
            // Pairs are put only after all seven exist, so a failure while building them, for
            // example from a null content, leaves json empty. A failure after putAll keeps the
            // keys already added.
            try {
               pairs[0] = new Pair<>("", this.payload);
               pairs[1] = new Pair<>("time", this.time);
               pairs[2] = new Pair<>("event_type", this.eventType);
               pairs[3] = new Pair<>("url", this.url);
               // The type field is written under destination here.
               Pair destinationPair = new Pair<>("destination", this.type);
               Pair producerPair = new Pair<>("producer", this.producer);
               JSONObject contentObject = contentJson.toJson();
               Pair contentPair = new Pair<>("content", contentObject);
               pairs[4] = destinationPair;
               pairs[5] = producerPair;
               pairs[6] = contentPair;
               JsonUtils.putAll(json, pairs);
               ValueWrapper2 player = (ValueWrapper2)this.attachment;
               if (player != null) {
                  JSONObject playerJson = new JSONObject();
                  // A failure writing the player is reported on its own, and the player object,
                  // possibly empty, is still added.
                  try {
                     playerJson.put("playhead_position", (String)player.value);
                  } catch (Exception e) {
                     ErrorReporter.report(new RuntimeException("Unable to write Player to JSON String: " + e.getMessage()));
                  }
                  json.put("player", playerJson);
               }
            } catch (Exception e) {
               ErrorReporter.report(new RuntimeException(Intrinsics.stringPlus("Unable to write Event to JSON String: ", e.getMessage())));
            }
            return json;
         }
         default: {
            JSONObject json;
            try {
               // Time must hold JSON object text in this variant. Only JSONException is caught; on
               // one, the error is reported and an empty object is returned.
               JSONObject base = new JSONObject(this.time);
               Pair[] pairs = new Pair[4];
               pairs[0] = new Pair<>("", this.payload);
               // In this variant producer supplies event_time, content supplies destination, and
               // attachment supplies producer.
               pairs[1] = new Pair<>("event_time", this.producer);
               String destination = (String)this.content;
               pairs[2] = new Pair<>("destination", destination);
               String producerName = (String)this.attachment;
               pairs[3] = new Pair<>("producer", producerName);
               JsonUtils.putAll(base, pairs);
               // Nests app {name: type, type: mobile-app} and event {category: eventType, action:
               // url} into the base object.
               json = JsonUtils.putObject(JsonUtils.putObject(base, "app",
                       JsonUtils.objectOf(new Pair<>("name", this.type), new Pair<>("type", "mobile-app"))), "event",
                       JsonUtils.objectOf(new Pair<>("category", this.eventType), new Pair<>("action", this.url)));
            } catch (JSONException e) {
               ErrorReporter.report(new RuntimeException(Intrinsics.stringPlus("Unable to write SearchAuditEvent to JSON: ", e.getMessage())));
               json = new JSONObject();
            }
            return json;
         }
      }
   }

   public ActivityEvent(String payload, String time, String eventType, String url, String type, String producer, String content, String attachment) {
      super(ViewMode.V1, eventType);
      // A null payload throws NullPointerException before variant or any field is set.
      payload.getClass();
      this.variant = 1;
      this.payload = payload;
      this.time = time;
      this.eventType = eventType;
      this.url = url;
      this.type = type;
      this.producer = producer;
      this.content = content;
      this.attachment = attachment;
   }
}
