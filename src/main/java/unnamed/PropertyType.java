/*
 * Lists the value kinds a property can have: floats, integers, colors and paths.
 */
package unnamed;

public enum PropertyType {
    Float,
    Int,
    Color,
    Path
}
