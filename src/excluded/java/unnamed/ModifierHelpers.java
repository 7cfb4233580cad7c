/*
 * Adds an InsetsElement built from contentSpec and insets to a modifier, and returns the modifier
 * unchanged when insets is null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public abstract class ModifierHelpers {
    public static final LocalHolder defaultInsets;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 24);
        defaultInsets = new LocalHolder(factory, (byte) 0);
    }

    public static final Modifier applyIfNotNull(Modifier modifier, Listener2 contentSpec, InsetsSpec insets) {
        if (insets == null) {
            return modifier;
        }
        return modifier.d(new InsetsElement(contentSpec, insets));
    }
}
