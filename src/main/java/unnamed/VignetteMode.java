/*
 * Chooses between rendering with or without a vignette.
 */
package unnamed;

public enum VignetteMode {
    WithVignette,
    WithoutVignette
}
