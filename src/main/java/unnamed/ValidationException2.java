/*
 * Checked exception adding nothing to Exception; it only names a distinct failure type.
 */
package unnamed;

public final class ValidationException2 extends Exception {}
