/*
 * Visibility stages, declared in order from NotVisible through ServeOnly and Visible to Completed.
 */
package unnamed;

public enum VisibilityState {
    NotVisible,
    ServeOnly,
    Visible,
    Completed
}
