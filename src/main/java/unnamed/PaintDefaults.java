/*
 * A single shared Paint, so any change a caller makes to it is seen by all other users.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
