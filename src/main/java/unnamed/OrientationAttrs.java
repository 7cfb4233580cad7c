/*
 * One-element attribute array holding android.R.attr.orientation, in the form used to read styled
 * attributes.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
