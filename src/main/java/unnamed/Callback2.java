/*
 * Single-method callback that receives one CallbackValue and returns nothing.
 */
package unnamed;

public interface Callback2 {

    void accept(CallbackValue t);
}
