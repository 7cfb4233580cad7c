/*
 * Two styles, Plain and Dash, with ordinals 0 and 1.
 */
package unnamed;

public enum DashStyle {
    Plain,
    Dash
}
