package unnamed;

/**
 * Two constants with ordinals JAVA 0 and KOTLIN 1.
 */
public enum Language {
   JAVA,
   KOTLIN;
}
