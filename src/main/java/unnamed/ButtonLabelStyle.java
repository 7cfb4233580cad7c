/*
 * Three button label styles, in ordinal order WithXSmall, WithSmall, Empty.
 */
package unnamed;

public enum ButtonLabelStyle {
    WithXSmall,
    WithSmall,
    Empty
}
