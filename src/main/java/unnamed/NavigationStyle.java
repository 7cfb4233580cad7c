/*
 * Enumerates two navigation styles, Regular and Breadcrumb, with no fields or behavior.
 */
package unnamed;

public enum NavigationStyle {
    Regular,
    Breadcrumb
}
