/*
 * Holds one shared rpc default built from 15, ff3.d and 2.
 */
package unnamed;

public abstract class Defaults3 {
    public static final rpc DEFAULT_CONFIG = new rpc(15, ff3.d, 2);
}
