/*
 * A single-method contract that reports whether something is ready.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isReady();
}
