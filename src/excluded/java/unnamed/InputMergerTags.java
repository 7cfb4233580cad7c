/*
 * Holds the log tag that Loggers.tagWithPrefix builds from the text InputMerger.
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG = Loggers.tagWithPrefix("InputMerger");
}
