// Roles of unnamed.ConverterDispatcher set aside from it until they are joined; not
// built. The code does not show whose they are, and nothing calls or makes them (the one variant the build makes, 25,
// the metrics upload's error filter that PipelineLambda kind 8 builds, stays in the class; its library roles are in
// ConverterDispatcher.library.java). What each block needs that no file declares is named above it.
package unnamed;

import java.util.Collection;

// throwContentFormat, failContentFormat: throw helpers; need ContentFormatException
   public static void throwContentFormat(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new ContentFormatException(message);
   }

   public static void failContentFormat(Object value, String prefix) {
      throw new ContentFormatException(new StringBuilder(prefix).append(value).toString());
   }

// isEnabled: needs EnabledFlag, the interface the class's header named
   @Override
   public final boolean isEnabled() {
      // Returns false for every variant.
      return false;
   }

// apply's default branch (every variant but 8, 9, 20-22, 24 and 25): an items count; needs ItemsResult
         default: {
            ItemsResult result = (ItemsResult)value;
            result.getClass();
            // Returns the item count boxed as an Integer.
            return ((Collection)result.getItems()).size();
         }
