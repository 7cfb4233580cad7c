/*
 * Builds an ExpressionContext from a config, a layout URL and two LayoutSource values.
 */
package unnamed;

public interface LayoutFactory {
    ExpressionContext create(BooleanFlagMessage config, String layoutUrl, LayoutSource videoHandler, LayoutSource layoutLoader);
}
