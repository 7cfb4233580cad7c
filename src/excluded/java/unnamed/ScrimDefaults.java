/*
 * Holds one constant naming ColorRole.Scrim as the scrim style.
 */
package unnamed;

public abstract class ScrimDefaults {
    public static final ColorRole SCRIM_STYLE = ColorRole.Scrim;
}
