/*
 * Mutable holder for one boolean, false until set.
 */
package unnamed;

public final class Flag {
    public boolean enabled;
}
