package unnamed;

/**
 * (Named Language in the first commit; that name is the app's content languages, see Language.)
 * Two constants with ordinals JAVA 0 and KOTLIN 1.
 */
public enum CodeLanguage {
   JAVA,
   KOTLIN;
}
