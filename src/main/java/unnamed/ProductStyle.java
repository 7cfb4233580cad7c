/*
 * Fixed set of six named product styles, whose declaration order sets each constant's ordinal.
 */
package unnamed;

public enum ProductStyle {
    Fill,
    Promo,
    Badge,
    Gel,
    Letterform,
    Blocks;

    ProductStyle() {
    }
}
