/*
 * Holds a default index of zero, fixed once when the class initializes.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyDefaults
{
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        final TypographyKeyTokens bodyStyle = TypographyKeyTokens.BodyLarge;
    }
}
