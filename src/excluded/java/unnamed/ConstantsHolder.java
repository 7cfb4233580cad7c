/*
 * Exposes one shared constant, DEFAULT, taken from bw1.a.
 */
package unnamed;

public interface ConstantsHolder {
    public static final bw1 DEFAULT = bw1.a;
}
