/*
 * Two-value enum; Ltr is declared first, so its ordinal is 0.
 */
package unnamed;

public enum TextDirection {
    Ltr,
    Rtl
}
