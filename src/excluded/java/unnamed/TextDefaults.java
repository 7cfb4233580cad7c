/*
 * Holds one static minLines value, set to 0.
 */
package unnamed;

public abstract class TextDefaults {
    public static final int minLines;

    static {
        minLines = 0;
        TypographyToken bodyLarge = TypographyToken.BodyLarge;
    }
}
