/*
 * Wraps a JSON value as a ContentValue, keeping the value itself for equality and hashing and
 * passing its text form to the superclass.
 */
package unnamed;

public final class JsonWrapper extends ContentValue {
   public final DismissalFlag json;

   public JsonWrapper(JsonSerializable jsonValue) {
      this(jsonValue.toJsonValue());
   }

   private JsonWrapper(DismissalFlag json) {
      super((byte)0, json.toString(), false);
      this.json = json;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         label30: {
            if (other instanceof JsonWrapper) {
               JsonWrapper that = (JsonWrapper)other;
               if (this.json.equals(that.json)) {
                  break label30;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.json.hashCode();
   }

   @Override
   public String toString() {
      return "Json(json=" + this.json + ")";
   }
}
