/*
 * Holds a key and the two values that collided on it, and builds an IllegalArgumentException
 * describing the collision on demand.
 */
package unnamed;

public final class DuplicateKeyHelper {
   public final Object key;
   public final Object value;
   public final Object otherValue;

   public DuplicateKeyHelper(Object key, Object value, Object otherValue) {
      this.key = key;
      this.value = value;
      this.otherValue = otherValue;
   }

   /**
    * Returns the exception without throwing it, so the caller must throw it; the key text appears
    * twice, once before each value.
    */
   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String valueText = String.valueOf(this.value);
      String repeatedKeyText = String.valueOf(key);
      String otherValueText = String.valueOf(this.otherValue);
      String message = BitUtil.concat("Multiple entries with same key: " + keyText + "=" + valueText + " and ", repeatedKeyText, "=", otherValueText);
      return new IllegalArgumentException(message);
   }
}
