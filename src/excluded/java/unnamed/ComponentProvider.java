/*
 * Hands out a ServiceComponent through a single getter.
 */
package unnamed;

public interface ComponentProvider {
    ServiceComponent getComponent();
}
