/*
 * Compiles the regex stored under ConfigKeys.patternKey in remote config once, at construction;
 * when that text is not valid regex syntax, pattern is null, so users must check for null.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RemoteConfigPattern {
   public final Pattern pattern;

   public RemoteConfigPattern() {
      Pattern compiled;
      try {
         ConfigKey patternKey = ConfigKeys.patternKey;
         compiled = Pattern.compile((String)ConfigRegistry.INSTANCE.remoteConfig.get(patternKey));
      } catch (PatternSyntaxException e) {
         compiled = null;
      }

      this.pattern = compiled;
   }
}
