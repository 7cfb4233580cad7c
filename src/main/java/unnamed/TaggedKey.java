/*
 * Wraps a string key and returns the same fixed integer tag for every instance.
 */
package unnamed;

public final class TaggedKey implements Tagged {
   public final String key;

   public TaggedKey(String key) {
      this.key = key;
   }

   @Override
   public final int getTag() {
      return 1852994675;
   }
}
