/*
 * Shared ValueKey constants built once at class load. They wrap AnalyticsHolder.DEFAULT, a
 * SizePair of two 4096 Pixels values, Boolean.FALSE and Boolean.TRUE.
 */
package unnamed;

public abstract class SerializerConstants {
   public static final ValueKey ANY_SERIALIZER;
   public static final ValueKey MAP_SERIALIZER;
   public static final ValueKey FALSE_SERIALIZER;
   public static final ValueKey TRUE_SERIALIZER;

   static {
      ValueKey anyKey = new ValueKey(AnalyticsHolder.DEFAULT);
      ANY_SERIALIZER = anyKey;
      // checkPositive runs before each Pixels is built, so each size is checked first.
      Pixels.checkPositive(4096);
      Pixels first = new Pixels(4096);
      Pixels.checkPositive(4096);
      Pixels second = new Pixels(4096);
      SizePair pair = new SizePair(first, second);
      MAP_SERIALIZER = new ValueKey(pair);
      Boolean flag = Boolean.FALSE;
      FALSE_SERIALIZER = new ValueKey(flag);
      flag = Boolean.TRUE;
      TRUE_SERIALIZER = new ValueKey(flag);
   }
}
