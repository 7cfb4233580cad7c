/*
 * Two-value enum; Min is declared first, so its ordinal is 0.
 */
package unnamed;

public enum SizeBound {
    Min,
    Max
}
