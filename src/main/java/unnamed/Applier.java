/*
 * Callback contract with a single no-argument apply method and no result.
 */
package unnamed;

public interface Applier {
    void apply();
}
