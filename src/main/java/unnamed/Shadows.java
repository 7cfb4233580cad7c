/*
 * Default shadow colors: a base color paired with that color at 40% alpha.
 */
package unnamed;

public abstract class Shadows {

    public static final ColorPair defaultShadow;

    static {
        long colorValue = SuccessContent.color(4282550004L);
        defaultShadow = new ColorPair(colorValue, ColorKt2.withAlpha(0.4f, colorValue));
    }
}
