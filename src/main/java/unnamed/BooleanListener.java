/*
 * Single-method callback that receives a boolean value in onChanged.
 */
package unnamed;

public interface BooleanListener {

    void onChanged(boolean value);
}
