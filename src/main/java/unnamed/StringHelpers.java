/*
 * Static helpers of three sorts: mappings from small int codes to booleans or names,
 * hash-combining arithmetic, and StringBuilder shortcuts that join text and numbers. The mappings
 * that use throw null fail with NullPointerException on an unmatched code, while the two name
 * lookups at the end return the text "null" instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class StringHelpers {
    /**
     * Codes 1 to 3 give false, and 4 and 5 give true; any other code throws NullPointerException
     * through throw null.
     */
    public static boolean isOptionalCode(int code) {
      if (code != 1 && code != 2 && code != 3) {
         if (code != 4) {
            if (code != 5) {
               throw null;
            } else {
               return true;
            }
         } else {
            return true;
         }
      } else {
         return false;
      }
   }
    
    /**
     * 1 gives vuid, 2 gives fs_user_id and 3 gives fs-user-id, where the last two differ only in
     * underscore and hyphen; anything else throws NullPointerException.
     */
    public static String getUserIdKey(int source) {
      if (source != 1) {
         if (source != 2) {
            if (source != 3) {
               throw null;
            } else {
               return "fs-user-id";
            }
         } else {
            return "fs_user_id";
         }
      } else {
         return "vuid";
      }
   }
    
    /**
     * 1 is stream and 2 is download; anything else throws NullPointerException.
     */
    public static String getRequestKind(int kind) {
        if (kind != 1) {
          if (kind != 2) {
             throw null;
          } else {
             return "download";
          }
       } else {
          return "stream";
       }
   }
    
    public static int hashSum3(int value, int first, int second) {
        // Adds both ints to HashUtils.hashOf(value); int overflow wraps around without error.
        return HashUtils.hashOf(value) + first + second;
   }

    public static int hashSum4(int value, int first, int second, int third) {
      return HashUtils.hashOfCombined(value) + first + second + third;
   }

    /**
     * Adds seed to the text's hash, then multiplies by factor. For example, seed 0 and factor 31
     * on "a" (hash 97) give 3007. A null text throws.
     */
    public static int hashCombineString(int seed, int factor, String text) {
      return (text.hashCode() + seed) * factor;
   }

    public static int hashCombineList(int seed, int factor, List list) {
      return (list.hashCode() + seed) * factor;
   }

    /**
     * Same add-then-multiply pattern, using the SpacingMode's hash.
     */
    public static int hashCombineObject(SpacingMode mode, int seed, int factor) {
      return (mode.hashCode() + seed) * factor;
   }
    
    public static ClassCastException newClassCastException(Iterator iterator) {
      // Takes one element and dereferences it, so an empty iterator or a null element throws
      // first; the ClassCastException is returned to the caller, not thrown.
      iterator.next().getClass();
      return new ClassCastException();
   }

    public static String buildFiveParts(int first, int second, String prefix, String middle, String suffix) {
      // For example, first 3, second 4, prefix "(", middle "," and suffix ")" give "(3,4)".
      return (new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix).toString();
   }

    public static String concatIntAndStrings(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
    }

    public static String concatLongAndString(long value, String str) {
      return (new StringBuilder(str)).append(value).toString();
    }
    
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
      // Writes into the caller's builder, which keeps the added text after the call.
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
    }

    public static String appendChar(String text, char character) {
      return (new StringBuilder(text)).append(character).toString();
    }

    public static String concat(String first, String second) {
      return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
    }

    public static String concatFiveStrings(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder(first)).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendObjectAndChar(StringBuilder builder, Object value, char character) {
      // Also writes into the caller's builder rather than a new one.
      builder.append(value);
      builder.append(character);
      return builder.toString();
    }

    public static StringBuilder newBuilderFromParts(int first, int second, String prefix, String middle, String suffix) {
      // Same order as buildFiveParts, but returns the builder for further appends.
      return (new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder newBuilderFromThreeParts(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
    }

    public static void sendMessage(String prefix, String suffix, String message) {
      // message is the first argument to Logger3.log, and prefix joined with suffix is the second.
      Logger3.log(message, (new StringBuilder(prefix)).append(suffix).toString());
    }
    
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
      // Multiplies before dividing, so truncation happens once; for example, 7, 3, 2 and 1 give 21
      // / 2 + 1 = 11. value * multiplier can overflow int.
      return value * multiplier / divisor + offset;
   }

    public static String joinStrings(String first, String second, String third) {
      return (first + second + third);
   }
    
    public static String getPlaybackModeName(int mode) {
      // 1 is LIVE, 2 is ON_DEMAND and 3 is DOWNLOAD; anything else returns the text "null", not a
      // null reference.
      if (mode != 1) {
         if (mode != 2) {
            if (mode != 3) {
               return "null";
            } else {
               return "DOWNLOAD";
            }
         } else {
            return "ON_DEMAND";
         }
      } else {
         return "LIVE";
      }
   }
    public static String getMediaTypeName(int mediaType) {
        // 1 is AUDIO and 2 is VIDEO; any other value returns the text "null".
        if (mediaType != 1) {
          if (mediaType != 2) {
             return "null";
          } else {
             return "VIDEO";
          }
       } else {
          return "AUDIO";
       }
    }

}
