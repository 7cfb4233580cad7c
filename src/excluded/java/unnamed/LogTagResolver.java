/*
 * Supplies a log tag when none was set explicitly. It walks the current stack to the first frame
 * outside the logging classes and takes that frame's simple class name, with ANONYMOUS_PATTERN
 * matches removed. It then shortens the name where the platform limit applies.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class LogTagResolver extends LoggerBase {

    public static final Pattern ANONYMOUS_PATTERN = Pattern.compile("");
    /**
     * Frames from these four classes are skipped so the tag names the calling class, not the
     * logger.
     */
    public final List ignoredClassNames = kotlin.collections.CollectionsKt.listOf(new String[]{LoggerFacade.class.getName(), LoggerGroup.class.getName(), LoggerBase.class.getName(), LogTagResolver.class.getName()});

    @Override
    public final String takeTag() {
        // A tag set on the base class wins, and the stack is walked only when it is null.
        String tag = super.takeTag();
        if (tag == null) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            stackTrace.getClass();
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (!ignoredClassNames.contains(stackTraceElement.getClassName())) {
                    String className = stackTraceElement.getClassName();
                    className.getClass();
                    // Everything after the last dot, or the whole name when there is no dot:
                    // "a.b.Foo" gives "Foo".
                    String simpleName = StringsKt.substringAfterLast(className, '.', className);
                    Matcher matcher = ANONYMOUS_PATTERN.matcher(simpleName);
                    if (matcher.find()) {
                        simpleName = matcher.replaceAll("");
                        simpleName.getClass();
                    }
                    // Tags are limited to 23 characters before API 26.
                    return (simpleName.length() <= 23 || Build.VERSION.SDK_INT >= 26) ? simpleName : simpleName.substring(0, 23);
                }
            }
            // Reached only when every frame belongs to an ignored class; this reports that no
            // frame matched.
            MultiRoleAdapter.throwNoSuchElementWithMessage("Array contains no element matching the predicate.");
            return null;
        }
        return tag;
    }
}
