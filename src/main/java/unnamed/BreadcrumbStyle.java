/*
 * Enum of two constants, Breadcrumb and Regular, carrying no fields.
 */
package unnamed;

public enum BreadcrumbStyle {
    Breadcrumb,
    Regular;
}
